package com.kathline.library.util;

/**
 * Replacement of a file helper of the file-manager library (com.kathline.library, not served
 * here), written from the app's calls; it keeps the library's names.
 */
public class ZFileHelp {

    /**
     * The file's extension without the dot, as written ("a/b.TXT" gives "TXT"); a name without a
     * dot gives the whole path.
     */
    public static String getFileTypeBySuffix(String filePath) {
        return filePath.substring(filePath.lastIndexOf('.') + 1);
    }
}
