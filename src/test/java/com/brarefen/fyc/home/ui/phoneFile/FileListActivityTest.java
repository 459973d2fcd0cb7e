/*
 * Checks the folder browser opened from the phone-file screen: it lists the storage root, enters a
 * folder, steps back up, and deletes a long-press selection after confirmation. files() writes a
 * Docs folder with two files and one file at the root. The helpers force a measure and layout of a
 * RecyclerView at a fixed 1080 by 1920 size, so every row's holder exists before its texts are
 * read.
 */
package com.brarefen.fyc.home.ui.phoneFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.fyc.home.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    private File root;

    @Before
    public void files() throws Exception {
        // Storage must be marked mounted before the root is used for the files below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
        new File(root, "Docs").mkdirs();
        Files.write(new File(root, "Docs/a.txt").toPath(), "a".getBytes());
        Files.write(new File(root, "Docs/b.txt").toPath(), "b".getBytes());
        Files.write(new File(root, "zz.txt").toPath(), "z".getBytes());
    }

    /** The phone-file screen's "file_manage" entry, tapped. */
    private FileListActivity start() {
        return PhoneFilesTest.tap(PhoneFilesTest.phoneFiles().get(), R.id.file_manage, FileListActivity.class);
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Without an explicit measure and layout the list has no bound rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts of the list's rows (folder or file name) or of the path bar. */
    private static List<String> texts(Activity activity, int listId, int... textIds) {
        RecyclerView list = laidOut(activity, listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            for (int textId : textIds) {
                // A row has either a folder name or a file name view, so ids missing from a row
                // are skipped.
                if (row.findViewById(textId) != null) {
                    texts.add(((TextView) row.findViewById(textId)).getText().toString());
                }
            }
        }
        return texts;
    }

    private static List<String> rows(Activity activity) {
        return texts(activity, R.id.zfile_list_listRecyclerView, R.id.item_zfile_list_folderNameTxt, R.id.item_zfile_list_file_nameTxt);
    }

    private static View row(Activity activity, int position) {
        return laidOut(activity, R.id.zfile_list_listRecyclerView).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheRootGoesIntoAFolderAndBackUp() {
        FileListActivity activity = start();
        // The folder comes before the file, and the path bar shows one entry at the root.
        assertEquals(Arrays.asList("Docs", "zz.txt"), rows(activity));
        assertEquals(1, texts(activity, R.id.zfile_list_pathRecyclerView, R.id.item_zfile_path_title).size());

        row(activity, 0).performClick();
        assertEquals(Arrays.asList("a.txt", "b.txt"), rows(activity));
        // Inside Docs the path bar gains a second entry.
        assertEquals(2, texts(activity, R.id.zfile_list_pathRecyclerView, R.id.item_zfile_path_title).size());

        // The first back returns to the parent folder without finishing; only the second back, at
        // the root, finishes the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Arrays.asList("Docs", "zz.txt"), rows(activity));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAfterConfirmationRemovesTheSelectedFile() {
        FileListActivity activity = start();
        row(activity, 0).performClick();
        // Inside Docs, a long press on the second row selects b.txt and brings up the bottom
        // action bar.
        row(activity, 1).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());

        activity.findViewById(R.id.delete).performClick();
        PhoneFilesTest.confirm();

        assertFalse(new File(root, "Docs/b.txt").exists());
        assertTrue(new File(root, "Docs/a.txt").exists());
        // The list reloads to the remaining file after the deletion.
        assertEquals(Arrays.asList("a.txt"), rows(activity));
    }
}
