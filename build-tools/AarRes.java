/*
 * Prepares the resources of unpacked Android libraries so that an old aapt can compile them
 * together with the app's resources in one run. main may first unzip AAR files. It reads the
 * framework's resource names into fw, copies each library's res folder into the work tree without
 * folders qualified above maxApi, and collects every <macro> into the shared macros map. Only
 * after that does it rewrite every copied XML file, because an expansion can need a macro from any
 * library. It then runs aapt package over all res folders and packages, and finally patches the
 * generated R.java files with styleable aliases read from each library's R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper run by exec-maven-plugin as a Java single-file program (java AarRes.java ...).
 *
 * Debian's aapt (v1, Android 10) cannot read resources of AARs built by recent AGP versions
 * (aapt2-only syntax) and links against the API 29 framework-res.apk. This tool copies the res/
 * folder of every unpacked AAR into a work folder, rewrites what aapt v1 rejects, then runs
 * "aapt package" once over the app's res and all AAR res folders, generating R.java for the app
 * package and for every AAR package (--extra-packages) plus a resource apk for Robolectric.
 *
 * Rewrites: <id name=x/> -> <item type="id" name=x/>; <macro> definitions removed and @macro/x
 * references expanded; duplicate <attr> children of one declare-styleable removed and format
 * dropped from android: attrs there; <dimen>NN%</dimen> turned into <item type="dimen">; @id/x in layouts turned into @+id/x; res folders
 * qualified for an API level above the framework's (-v30 and up) dropped; android: attributes and
 * @android:/?android: references unknown to the framework-res.apk dropped.
 *
 * Arguments (all required): --aapt BIN --framework APK --manifest FILE --app-res DIR
 *   --aars DIR (one sub folder per unpacked AAR) --work DIR --gen DIR --apk FILE
 * Optional: --max-api N (default 29), --extra-res DIR (repeatable, after app res),
 *   --package PKG (repeatable: another package that gets an R of the app's resources),
 *   --unpack AAR_FILES_DIR=AARS_DIR[=CLASSES_DIR] (repeatable, runs first; see unpack()).
 */
public class AarRes {
    /**
     * Filled once by loadFramework before any rewrite. unknownFrameworkRef and
     * unknownFrameworkName treat any type/name missing here as absent from the framework, so an
     * empty set would drop every android: attribute; loadFramework throws instead of leaving it
     * empty.
     */
    static Set<String> fw = new HashSet<>();            // "attr/name", "color/name", ...
    /**
     * Shared by all libraries: collectMacros fills it before rewriteTree reads it. A macro of the
     * same name in a library visited later, in sorted folder order, replaces the earlier one.
     */
    static Map<String, String> macros = new HashMap<>(); // name -> raw value
    /**
     * Highest -vNN qualifier that copyRes keeps; --max-api sets it before any copy.
     */
    static int maxApi = 29;
    static final Pattern REF = Pattern.compile("^[@?](\\*)?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)$");
    /**
     * The lookahead makes the digits end a qualifier segment: values-v31 and drawable-v30-land
     * give 31 and 30, but digits followed by letters do not match.
     */
    static final Pattern VQ = Pattern.compile("-v(\\d+)(?=$|-)");

    public static void main(String[] a) throws Exception {
        Map<String, List<String>> opt = new LinkedHashMap<>();
        // Arguments are read strictly in pairs, so a trailing flag without a value is ignored. A
        // flag given twice collects all its values in order; one() reads only the first, and the
        // repeatable options read all of them.
        for (int i = 0; i + 1 < a.length; i += 2) opt.computeIfAbsent(a[i], k -> new ArrayList<>()).add(a[i + 1]);
        String aapt = one(opt, "--aapt"), framework = one(opt, "--framework");
        Path aars = Paths.get(one(opt, "--aars")), work = Paths.get(one(opt, "--work"));
        Path gen = Paths.get(one(opt, "--gen")), apk = Paths.get(one(opt, "--apk"));
        // Must be set before unpack and copyRes run, since copyRes filters folders by it.
        if (opt.containsKey("--max-api")) maxApi = Integer.parseInt(one(opt, "--max-api"));

        // Unpacking runs first because it fills the --aars folder that is listed below.
        for (String spec : opt.getOrDefault("--unpack", List.of())) unpack(spec);
        // The framework names must be loaded before any rewrite consults fw.
        loadFramework(aapt, framework);
        // The work folder is cleared so that res folders of libraries no longer present do not
        // reach aapt.
        deleteTree(work);
        Files.createDirectories(work);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());

        List<Path> libs = new ArrayList<>();
        // Sorted so that the -S order, the package order and which duplicate macro wins are the
        // same on every run.
        try (Stream<Path> s = Files.list(aars)) { s.filter(Files::isDirectory).sorted().forEach(libs::add); }
        List<String> packages = new ArrayList<>(opt.getOrDefault("--package", List.of())); // the app's own R packages
        List<Path> resDirs = new ArrayList<>();
        for (Path lib : libs) {
            Path man = lib.resolve("AndroidManifest.xml"), res = lib.resolve("res");
            // A folder without a manifest is skipped entirely, contributing neither res nor a
            // package.
            if (!Files.isRegularFile(man)) continue;
            String pkg = manifestPackage(man);
            // A library with a non-empty R.txt contributes its package even if it has no res
            // folder. The contains check keeps --extra-packages free of duplicates.
            if (Files.isRegularFile(lib.resolve("R.txt")) && Files.size(lib.resolve("R.txt")) > 0
                    && pkg != null && !packages.contains(pkg)) packages.add(pkg); // its classes may use pkg.R
            if (!Files.isDirectory(res)) continue;
            Path dst = work.resolve(lib.getFileName().toString()).resolve("res");
            copyRes(res, dst);
            // Macros are collected from the copy, from every library, before any rewrite runs.
            collectMacros(dst);
            if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            resDirs.add(dst);
        }
        // Rewriting happens only after the loop, so a @macro/ reference in one library can expand
        // to a macro defined in a library listed later.
        for (Path d : resDirs) rewriteTree(d);

        // -m creates the package folders under gen, -I links against the given framework apk, and
        // --auto-add-overlay lets resources that exist only in later -S folders be added.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
            "-M", one(opt, "--manifest"), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        // The app's res comes first, then any --extra-res folders, then the library folders, in
        // that order of -S arguments.
        cmd.add("-S"); cmd.add(one(opt, "--app-res"));
        for (String extra : opt.getOrDefault("--extra-res", List.of())) { cmd.add("-S"); cmd.add(extra); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // All packages go into one colon-joined --extra-packages argument, and aapt writes an
        // R.java for each of them.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        System.out.println("[AarRes] " + resDirs.size() + " AAR res folders, packages: " + packages);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A failing aapt ends the program with aapt's own exit code after printing the full
        // command, so no aliases are added.
        if (rc != 0) { System.err.println("[AarRes] aapt failed: " + String.join(" ", cmd)); System.exit(rc); }
        // Runs only after aapt has written the R.java files that it patches.
        aliasStyleables(libs, gen);
        System.out.println("[AarRes] wrote " + apk + " and R.java files under " + gen);
    }

    /**
     * Styleable index fields that an AAR's R.txt lists but the generated R lacks because their
     * android: attribute is newer than the framework (e.g. ColorStateListItem_android_lStar) would
     * give NoSuchFieldError at run time. Each is added as an alias of the same styleable's app
     * attribute of the same name (ColorStateListItem_lStar) when that exists.
     */
    static void aliasStyleables(List<Path> libs, Path gen) throws IOException {
        int added = 0, missing = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(rtxt) || !Files.isRegularFile(man)) continue;
            String pkg = manifestPackage(man);
            Path rj = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.isRegularFile(rj)) continue;
            String src = Files.readString(rj);
            Map<String, String> fields = new HashMap<>(); // simple name -> value (all R classes)
            // Only int constants with a hex or decimal literal are matched. putIfAbsent keeps the
            // first value when two nested R classes share a simple name.
            Matcher fm = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);").matcher(src);
            while (fm.find()) fields.putIfAbsent(fm.group(1), fm.group(2));
            Set<String> arrays = new HashSet<>();
            // Array fields are recorded by name only, so an int[] entry of R.txt that already
            // exists is skipped.
            Matcher am = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=").matcher(src);
            while (am.find()) arrays.add(am.group(1));
            StringBuilder extra = new StringBuilder();
            Pattern androidAttr = Pattern.compile("^(\\w+)_android_(\\w+)$");
            for (String line : Files.readAllLines(rtxt)) {
                // An R.txt line such as "int styleable ColorStateListItem_android_lStar 3" splits
                // into the Java type, the resource type, the field name and the value. Lines with
                // fewer than four tokens are skipped.
                String[] p = line.trim().split("\\s+");
                if (p.length < 4) continue;
                String type = p[1], name = p[2];
                if (fields.containsKey(name) || arrays.contains(name)) continue;
                Matcher m = androidAttr.matcher(name);
                // For ColorStateListItem_android_lStar, group 1 is ColorStateListItem and group 2
                // is lStar, so the alias looked up is ColorStateListItem_lStar. The new field
                // takes that field's value, which is the index of the app attribute in the same
                // styleable array.
                if (p[0].equals("int") && type.equals("styleable") && m.matches()) {
                    String alias = fields.get(m.group(1) + "_" + m.group(2));
                    if (alias != null) {
                        extra.append("        public static final int ").append(name).append(" = ").append(alias).append(";\n");
                        // Recorded so that a repeated R.txt line does not add the same field
                        // twice.
                        fields.put(name, alias);
                        added++;
                        continue;
                    }
                }
                // Counts every R.txt field still absent, whether it is not a styleable index or
                // has no same-named app attribute to alias.
                missing++;
            }
            if (extra.length() == 0) continue;
            // The aliases are inserted right after the line that opens the styleable class, so
            // they become members of R.styleable.
            int at = src.indexOf("public static final class styleable {");
            at = src.indexOf('\n', at) + 1;
            Files.writeString(rj, src.substring(0, at) + extra + src.substring(at));
        }
        System.out.println("[AarRes] styleable aliases added: " + added + "; R.txt fields without a resource (older or"
            + " newer library versions, dropped -v30+ resources): " + missing);
    }

    /**
     * spec "AAR_FILES_DIR=AARS_DIR[=CLASSES_DIR]": unzip every *.aar of AAR_FILES_DIR into
     * AARS_DIR/name/ and, if CLASSES_DIR is given, the entries of its classes.jar and libs/*.jar
     * into CLASSES_DIR (Maven's unpack goals have no archiver for the aar type).
     */
    static void unpack(String spec) throws IOException {
        // A spec such as libs/aar=target/aars=target/classes gives files, out and classes. Without
        // the third part, only the AARs are unzipped.
        String[] p = spec.split("=");
        Path files = Paths.get(p[0]), out = Paths.get(p[1]);
        Path classes = p.length > 2 ? Paths.get(p[2]) : null;
        // A missing source folder is not an error; nothing is unpacked.
        if (!Files.isDirectory(files)) return;
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(files)) { aarFiles = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve(name);
            // Each AAR's folder is cleared before unzipping, so files absent from the current AAR
            // do not remain.
            deleteTree(dir);
            // Every entry of the AAR is kept.
            unzip(Files.readAllBytes(aar), dir, n -> true);
            if (classes == null) continue;
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            // From the jars, META-INF entries are skipped except service files and .kotlin_module
            // files. All jars unzip into the same classes folder, so a later jar's entry replaces
            // an earlier entry with the same path.
            for (Path jar : jars)
                unzip(Files.readAllBytes(jar), classes, n -> !n.startsWith("META-INF/") || n.startsWith("META-INF/services/")
                        || n.endsWith(".kotlin_module")); // kotlinc finds top-level functions (core-ktx) through these
        }
        System.out.println("[AarRes] unpacked " + aarFiles.size() + " AARs from " + files + (classes != null ? ", classes to " + classes : ""));
    }

    /**
     * Extracts every entry whose name keep accepts into dest. An entry whose normalized path would
     * leave dest, such as ../x, is skipped. Files are overwritten, and their parent folders are
     * created because an entry can arrive without its directory entry.
     */
    static void unzip(byte[] zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new ByteArrayInputStream(zip))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!keep.test(e.getName())) continue;
                Path t = dest.resolve(e.getName()).normalize();
                if (!t.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the first value given for k. A missing required option stops the program with
     * IllegalArgumentException.
     */
    static String one(Map<String, List<String>> o, String k) {
        List<String> v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k);
        return v.get(0);
    }

    /**
     * Runs aapt dump resources on the framework apk and keeps the type/name of each spec resource
     * line, so "spec resource 0x... android:attr/textColor" adds attr/textColor. Output and errors
     * share one stream, read to the end before waitFor, so the process cannot block on a full
     * pipe. An empty result throws.
     */
    static void loadFramework(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = sp.matcher(l); if (m.find()) fw.add(m.group(1)); }
        }
        p.waitFor();
        if (fw.isEmpty()) throw new IllegalStateException("no resources read from " + framework);
    }

    /**
     * Takes the first package attribute found by a plain text match and returns null when the
     * manifest has none.
     */
    static String manifestPackage(Path man) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Copies only the files directly inside each resource folder of src, skipping folders whose
     * -vNN qualifier exceeds maxApi. Files at the top of src are ignored, and a file of the same
     * name replaces an earlier copy. dst is created even when nothing was copied, so aapt always
     * gets an existing -S folder.
     */
    static void copyRes(Path src, Path dst) throws IOException {
        try (Stream<Path> dirs = Files.list(src)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                if (!Files.isDirectory(d)) continue;
                Matcher m = VQ.matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) continue; // framework too old
                Path t = dst.resolve(d.getFileName().toString());
                Files.createDirectories(t);
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : fs.collect(Collectors.toList())) Files.copy(f, t.resolve(f.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.createDirectories(dst);
    }

    /**
     * Lists every .xml file under res in sorted order, except those in folders starting with raw,
     * whose files aapt stores as they are and so are never rewritten.
     */
    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().getFileName().toString().startsWith("raw"))
                    .sorted().collect(Collectors.toList());
        }
    }

    /**
     * Only direct <macro> children of the root of values files count. The value is stored trimmed,
     * so an expansion carries no surrounding whitespace.
     */
    static void collectMacros(Path res) throws Exception {
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Document doc = parse(f);
            NodeList nl = doc.getDocumentElement().getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                if (nl.item(i) instanceof Element && ((Element) nl.item(i)).getTagName().equals("macro")) {
                    Element e = (Element) nl.item(i);
                    macros.put(e.getAttribute("name"), e.getTextContent().trim());
                }
            }
        }
    }

    static String expand(String v) {
        for (int depth = 0; depth < 10 && v != null && v.startsWith("@macro/"); depth++) {
            String r = macros.get(v.substring(7));
            if (r == null) return v;
            v = r;
        }
        return v;
    }

    /** true if v references a framework resource that the framework-res.apk lacks. */
    static boolean unknownFrameworkRef(String v) {
        if (v == null) return false;
        Matcher m = REF.matcher(v.trim());
        if (!m.matches()) return false;
        String type = m.group(2);
        // Without an explicit type, only the ? form counts, as attr; a typeless @android:name is
        // never reported.
        if (type == null) type = v.trim().startsWith("?") ? "attr" : null;
        if (type == null) return false;
        // The private * marker is ignored, so @*android:string/x is looked up as string/x.
        return !fw.contains(type + "/" + m.group(3));
    }

    /**
     * True for an android:-prefixed name absent from the framework's attrs, for example
     * android:lStar when fw has no attr/lStar. Names without the prefix are never reported.
     */
    static boolean unknownFrameworkName(String name) {
        return name != null && name.startsWith("android:") && !fw.contains("attr/" + name.substring(8));
    }

    /**
     * Values folders get the element-level rewrite and every other folder gets the attribute walk.
     * Each file is written back even when nothing changed.
     */
    static void rewriteTree(Path res) throws Exception {
        for (Path f : xmlFiles(res)) {
            Document doc = parse(f);
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) rewriteValues(doc); else rewriteXml(doc.getDocumentElement());
            write(doc, f);
        }
    }

    /**
     * Iterates over a snapshot list of the root's elements, so removing or replacing one during
     * the loop does not skip its neighbour.
     */
    static void rewriteValues(Document doc) {
        Element root = doc.getDocumentElement();
        List<Element> kids = elements(root);
        for (Element e : kids) {
            String tag = e.getTagName();
            // Definitions are deleted only here, after collectMacros has already recorded them.
            if (tag.equals("macro")) { root.removeChild(e); continue; }
            // The new item keeps only the name; other attributes and any text of the <id> are not
            // carried over.
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                continue;
            }
            if (tag.equals("declare-styleable")) {
                // The first <attr> of a name wins. Of two android:textColor entries, the second is
                // removed.
                Set<String> seen = new HashSet<>();
                for (Element at : elements(e)) {
                    String n = at.getAttribute("name");
                    if (!seen.add(n) || unknownFrameworkName(n)) { e.removeChild(at); continue; }
                    if (n.startsWith("android:")) { // aapt v1: no format on framework attrs
                        // Removing the format and the enum or flag children leaves a bare
                        // reference to the framework attribute.
                        at.removeAttribute("format");
                        for (Element c : elements(at)) at.removeChild(c);
                    }
                }
                continue;
            }
            if (tag.equals("style")) {
                // A style whose parent is missing from the framework is removed as a whole,
                // including its items.
                if (unknownFrameworkRef(e.getAttribute("parent"))) { root.removeChild(e); continue; }
                for (Element it : elements(e)) {
                    // Item values are expanded before the check, so a macro that expands to an
                    // unknown framework reference also removes the item.
                    String text = expand(it.getTextContent().trim());
                    if (!text.equals(it.getTextContent().trim())) it.setTextContent(text);
                    if (unknownFrameworkName(it.getAttribute("name")) || unknownFrameworkRef(text)) e.removeChild(it);
                }
                continue;
            }
            // Leaf elements such as string, color, dimen or integer are expanded and checked in
            // place.
            if (elements(e).isEmpty()) {
                String text = e.getTextContent().trim();
                String x = expand(text);
                if (!x.equals(text)) e.setTextContent(x);
                if (unknownFrameworkRef(x)) { root.removeChild(e); continue; }
                if (tag.equals("dimen") && x.endsWith("%")) { // aapt v1: fractions only as <item type="dimen">
                    // <dimen name="x">50%</dimen> becomes <item type="dimen" name="x">50%</item>.
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "dimen");
                    item.setAttribute("name", e.getAttribute("name"));
                    item.setTextContent(x);
                    root.replaceChild(item, e);
                }
            } else {
                for (Element c : elements(e)) { // arrays, plurals, attr enums
                    // Only leaf children are expanded and checked; children that contain elements
                    // are left as they are.
                    if (elements(c).isEmpty()) {
                        String text = c.getTextContent().trim(), x = expand(text);
                        if (!x.equals(text)) c.setTextContent(x);
                        if (unknownFrameworkRef(x)) e.removeChild(c);
                    }
                }
            }
        }
    }

    static void rewriteXml(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Attributes to drop are collected first and removed after the loop, because removing from
        // the live NamedNodeMap would shift the indexes being iterated.
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr at = (Attr) attrs.item(i);
            String v = at.getValue(), x = expand(v);
            if (x.startsWith("@id/")) x = "@+id/" + x.substring(4); // aapt v1 needs ids declared
            if (!x.equals(v)) at.setValue(x);
            // The namespace URI is compared rather than the prefix, so the check also works when
            // the android namespace is bound to another prefix; this relies on parse() being
            // namespace-aware.
            boolean androidNs = "http://schemas.android.com/apk/res/android".equals(at.getNamespaceURI());
            if ((androidNs && !fw.contains("attr/" + at.getLocalName())) || unknownFrameworkRef(x)) drop.add(at);
        }
        for (Attr at : drop) e.removeAttributeNode(at);
        for (Element c : elements(e)) rewriteXml(c);
        // Only leaf elements have their text expanded, since for a parent getTextContent would
        // merge the text of all descendants.
        if (elements(e).isEmpty() && e.getTextContent() != null) {
            String t = e.getTextContent().trim(), x = expand(t);
            if (!x.equals(t)) e.setTextContent(x);
        }
    }

    /**
     * Returns a new list of the element children, skipping text and comment nodes. Callers rely on
     * it being a separate list they can iterate while removing nodes.
     */
    static List<Element> elements(Node n) {
        List<Element> out = new ArrayList<>();
        NodeList nl = n.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) if (nl.item(i) instanceof Element) out.add((Element) nl.item(i));
        return out;
    }

    /**
     * Namespace awareness is what gives rewriteXml its getNamespaceURI and getLocalName values. A
     * new factory is made for each file.
     */
    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f.toFile());
    }

    /**
     * Serialises the whole document back over f as UTF-8 with the transformer's default settings.
     */
    static void write(Document doc, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        try (OutputStream os = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    /**
     * Deletes children before parents by walking the paths in reverse sorted order. A missing path
     * is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
