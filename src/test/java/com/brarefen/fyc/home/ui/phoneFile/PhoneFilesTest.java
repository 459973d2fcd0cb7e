/*
 * Tests the phone-file home screen and the image and document screens it opens, and also holds
 * static helpers that the other screen tests call. The helpers create files on the storage root,
 * idle the main looper until a condition holds, start the screen an entry asked for, read list
 * rows and the last toast, and answer the confirmation dialog and the folder picker. Robolectric's
 * main looper is paused, so every helper idles it before reading views or dialogs. The qualifiers
 * fix the screen size that the layouts measure against.
 */
package com.brarefen.fyc.home.ui.phoneFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.ui.phoneFile.media.MediaActivity;
import com.brarefen.fyc.home.ui.phoneFile.media.WordShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

/**
 * Phone files, from the screen the File tab opens: the 图片 entry, the recent list, the edit bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PhoneFilesTest {

    /**
     * Both storage permissions, granted by phoneFiles before setup and used as the answer to the
     * prompt in the first test.
     */
    public static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void storage() {
        // Storage must be marked mounted before any file helper writes to the root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    public static File file(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // The path is relative to the storage root, and the content is the path itself, so each
        // file is non-empty and distinct.
        FileIOUtils.writeFileFromString(file, path);
        return file;
    }

    /** Idles the main looper (and lets the io threads run) until done, for at most 5 s. */
    public static void waitUntil(BooleanSupplier done) {
        // At most 250 rounds of 50 ms of looper time plus a 20 ms sleep, about 5 s of wall time;
        // the sleep lets background io threads make progress.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Taps the entry of a screen and starts the screen it asked for. */
    public static <T extends Activity> T tap(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Checking the target class first makes a wrong screen fail with a clear mismatch rather
        // than a broken build.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    public static ActivityController<PhoneFileActivity> phoneFiles() {
        // Granting before setup means the screen starts without asking for storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        return Robolectric.buildActivity(PhoneFileActivity.class).setup();
    }

    /** Runs what the main looper has due in the next frames (bindings, layout). */
    public static void settle() {
        // idleFor advances the clock by 50 ms and runs delayed tasks due in that window, which a
        // plain idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The names the list shows, in order. */
    public static List<String> rows(RecyclerView list) {
        // Only laid-out children are read, so rows outside the visible area are not counted.
        settle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.media_name)).getText().toString());
        }
        return names;
    }

    public static void waitForRows(RecyclerView list, String... names) {
        // The names must match exactly and in the same order, not just be present.
        waitUntil(() -> rows(list).equals(List.of(names)));
    }

    public static View row(RecyclerView list, String name) {
        waitUntil(() -> rows(list).contains(name));
        // The position in rows equals the child index because rows reads the children in order.
        return list.getChildAt(rows(list).indexOf(name));
    }

    public static View withText(View view, String text) {
        // Depth-first search returning the first match; contentEquals compares any CharSequence
        // the TextView holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts have their own view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns "" when no toast was shown, so a comparison fails instead of throwing.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers the confirmation dialog that the last action opened. */
    public static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the folder picker that the last action opened, enters a folder of the storage root and confirms. */
    public static void chooseFolder(String folder) {
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is the latest dialog, and its folder list is found by searching its view
        // tree.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView folders = findList(picker);
        for (int i = 0; i < folders.getAdapter().getCount(); i++) {
            // Items are compared as folder names; clicking a match enters that folder.
            if (folder.equals(folders.getAdapter().getItem(i))) {
                folders.performItemClick(null, i, i);
            }
        }
        // The confirm button is found by its label text.
        withText(picker, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The ViewGroup check stops recursion on leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void photoEntryOpensOnTheTapThatGrantsAndListsExactlyTheImages() {
        file("DCIM/a.jpg");
        file("Pictures/b.PNG");
        file("Pictures/c.gif");
        file("Download/d.txt");
        file("Movies/e.mp4");
        PhoneFileActivity home = Robolectric.buildActivity(PhoneFileActivity.class).setup().get();

        // Without permission the first tap asks for storage access instead of opening the screen.
        home.findViewById(R.id.tv_photo).performClick();
        // the storage permission is asked; the user grants it
        int request = shadowOf(home).getLastRequestedPermission().requestCode;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Delivering the granted result completes the same tap, so the image screen starts without
        // a second tap.
        home.onRequestPermissionsResult(request, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());

        MediaActivity images = Robolectric.buildActivity(MediaActivity.class, next).setup().get();
        // Only image files are listed, including the upper-case .PNG extension, while the .txt and
        // .mp4 files are left out.
        waitForRows(images.findViewById(R.id.ry), "a.jpg", "b.PNG", "c.gif");
    }

    @Test
    public void theFileOpenedLastComesFirstInTheRecentList() {
        file("DCIM/a.jpg");
        file("DCIM/b.jpg");
        ActivityController<PhoneFileActivity> home = phoneFiles();
        MediaActivity images = tap(home.get(), R.id.tv_photo, MediaActivity.class);
        RecyclerView list = images.findViewById(R.id.ry);

        row(list, "b.jpg").performClick();
        // Opening a row hands the file to a viewer through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(images).getNextStartedActivity().getAction());
        row(list, "a.jpg").performClick();

        // Pausing and resuming the home screen reloads its recent list, which shows the last
        // opened file first.
        home.pause().resume();
        waitForRows(home.get().findViewById(R.id.ry_history), "a.jpg", "b.jpg");
    }

    @Test
    public void editBarZipsTheSelectionIntoTheChosenFolderAndDeletesAfterConfirmation() throws Exception {
        File a = file("DCIM/a.jpg");
        file("DCIM/b.jpg");
        new File(Environment.getExternalStorageDirectory(), "Zips").mkdirs();
        MediaActivity images = tap(phoneFiles().get(), R.id.tv_photo, MediaActivity.class);
        RecyclerView list = images.findViewById(R.id.ry);
        waitForRows(list, "a.jpg", "b.jpg");

        // The toolbar's right button turns on selection mode before the rows are tapped.
        images.findViewById(R.id.iv_toolbar_right).performClick();
        row(list, "a.jpg").performClick();
        row(list, "b.jpg").performClick();
        images.findViewById(R.id.pass).performClick();
        chooseFolder("Zips");
        // The archive is named after the first selected file and must hold both selected images as
        // entries.
        try (ZipFile zip = new ZipFile(new File(Environment.getExternalStorageDirectory(), "Zips/a.jpg.zip"))) {
            assertEquals(2, zip.size());
            assertTrue(zip.getEntry("a.jpg") != null && zip.getEntry("b.jpg") != null);
        }

        images.findViewById(R.id.iv_toolbar_right).performClick();
        row(list, "a.jpg").performClick();
        images.findViewById(R.id.delete).performClick();
        // Delete only asks first; the file stays until the dialog is confirmed.
        assertTrue(a.exists());
        confirm();
        assertFalse(a.exists());
        waitForRows(list, "b.jpg");
    }

    @Test
    public void aCopyOrMoveIntoTheFilesOwnFolderIsReportedAsFailed() {
        File a = file("DCIM/a.jpg");
        file("Documents/r.docx");
        MediaActivity images = tap(phoneFiles().get(), R.id.tv_photo, MediaActivity.class);
        RecyclerView list = images.findViewById(R.id.ry);
        // The document screen's first fragment holds the full list used below.
        WordShowActivity documents = tap(phoneFiles().get(), R.id.tv_word, WordShowActivity.class);
        View all = documents.getSupportFragmentManager().getFragments().get(0).requireView();
        // Both actions are tried from both screens; choosing the folder a file already lives in
        // must report failure each time.
        for (int action : new int[]{R.id.copy, R.id.move}) {
            String failed = action == R.id.copy ? "复制失败" : "移动失败";
            images.findViewById(R.id.iv_toolbar_right).performClick();
            row(list, "a.jpg").performClick();
            images.findViewById(action).performClick();
            chooseFolder("DCIM");
            assertEquals(failed, toast());

            // In the document list a long press selects, with no toolbar toggle.
            row(all.findViewById(R.id.ry), "r.docx").performLongClick();
            all.findViewById(action).performClick();
            chooseFolder("Documents");
            assertEquals(failed, toast());
        }
        // The failed copies and moves must leave the source file in place.
        assertTrue(a.exists());
    }
}
