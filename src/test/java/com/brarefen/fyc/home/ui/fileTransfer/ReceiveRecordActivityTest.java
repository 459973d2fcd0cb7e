/*
 * Drives the received-files screen under Robolectric against the same Room database file the app
 * opens, with files seeded in a "received" folder on emulated external storage and a matching
 * record for each inserted through the DAO. Each test seeds data, builds ReceiveRecordActivity,
 * and waits through names until a page's list shows the expected rows. It then taps through edit
 * mode, row selection and the bottom actions, and checks both the files on disk and what the DAO
 * returns afterwards. The record type picks the page: type 1 rows appear on page 0, type 2 on page
 * 1 and type 3 on page 2, as the first test asserts.
 */
package com.brarefen.fyc.home.ui.fileTransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brarefen.fyc.fileTransmission.MainActivity;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest;
import com.brarefen.fyc.home.dao.DatabaseManager;
import com.brarefen.fyc.home.dao.ReceiveRecordEntityDao;
import com.brarefen.fyc.home.model.TransferRecord;
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ReceiveRecordActivityTest {
    /**
     * Built in setUp on the database name the activity uses, so records inserted here are the ones
     * the screen reads.
     */
    private ReceiveRecordEntityDao dao;
    private File received;

    @Before
    public void setUp() {
        // Storage must be marked mounted before getExternalStorageDirectory is used, or the folder
        // and files below would not be writable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        received = new File(Environment.getExternalStorageDirectory(), "received");
        received.mkdirs();
        // Main-thread queries are allowed because the tests call the DAO directly on the test
        // thread, including inside waitFor conditions polled between looper idles.
        dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class, "fileTransmission.db")
                .allowMainThreadQueries().build().getReceiveRecordEntityDao();
    }

    /** A received file and its record, stored the way ReceiverActivity stores them. */
    private File receive(int type, String name, String content) {
        File file = new File(received, name);
        // The length is read after the write, so the record's size matches the content, e.g. 1
        // byte for "a".
        FileIOUtils.writeFileFromString(file, content);
        dao.insertRecordsArray(new TransferRecord(type, name, file.getPath(), file.length(), 1L, "1970-01-01", null));
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper and sleeps 50 ms, at most 100 rounds (about 5 s), so a
        // condition that never holds fails the assertion instead of hanging.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The last idle runs whatever the final round posted before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** A tap, then the frame that follows it (the lists re-lay out their rows). */
    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs the posted adapter updates and layout, so child views looked
        // up next reflect the tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(ReceiveRecordActivity activity, int page) {
        // The page's fragment must already exist under this tag, otherwise requireView is reached
        // on null.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        return fragment.requireView().findViewById(R.id.rv);
    }

    /** The names shown by the rows of a page, once it shows the given number of rows. */
    private static List<String> names(ReceiveRecordActivity activity, int page, int rows) throws InterruptedException {
        RecyclerView rv = list(activity, page);
        // Both counts are awaited because the adapter can report rows before the RecyclerView has
        // created their views, and reading children earlier would miss names.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_file_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachTabListsOnlyTheRecordsOfItsType() throws InterruptedException {
        receive(1, "a.jpg", "a");
        receive(2, "v.mp4", "v");
        receive(1, "b.jpg", "b");
        // A type 3 record carries a contact serialized as JSON instead of a file path, so it has
        // no file on disk.
        dao.insertRecords(Collections.singletonList(new TransferRecord(3, 1L, new Gson().toJson(new ContactInfo("张三", "13800000000", true)))));

        // From the File tab's 收到的文件 entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the File tab first so the entry button below is the one that opens the
        // received-files screen.
        tap(main.findViewById(R.id.rb_two));
        main.findViewById(R.id.ll_btn_file_manage).performClick();
        // Building from the started intent gives the activity the same extras it gets in the app.
        Intent next = shadowOf(main).getNextStartedActivity();
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class, next).setup().get();
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), names(activity, 0, 2));
        assertEquals(Collections.singletonList("v.mp4"), names(activity, 1, 1));
        assertEquals(Collections.singletonList("张三"), names(activity, 2, 1));
    }

    @Test
    public void deletingTwoSelectedRowsRemovesTheirFilesAndRecordsOnly() throws InterruptedException {
        File a = receive(1, "a.jpg", "a");
        File b = receive(1, "b.jpg", "b");
        File c = receive(1, "c.jpg", "c");
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class).setup().get();
        // Waits for all three rows to exist before any of them is tapped.
        names(activity, 0, 3);
        RecyclerView rv = list(activity, 0);

        // The right title turns on selection mode; the next two taps then select the first two
        // rows, a.jpg and b.jpg, in insertion order.
        tap(activity.getRightTitle());
        tap(rv.getChildAt(0));
        tap(rv.getChildAt(1));
        // The delete button is looked up from the list's parent layout, where the page's bottom
        // bar sits.
        tap(((View) rv.getParent()).findViewById(R.id.btn_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Deletion finishes off the test thread, so the DAO is polled until only one type 1 record
        // is left.
        waitFor(() -> dao.getByFileType(1).size() == 1);
        assertEquals("c.jpg", dao.getByFileType(1).get(0).getFileName());
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertEquals(Collections.singletonList("c.jpg"), names(activity, 0, 1));
    }

    @Test
    public void copyWritesTheSameBytesIntoTheChosenFolder() throws InterruptedException {
        // Distinct content makes the byte comparison below prove the copy is exact.
        File v = receive(2, "v.mp4", "video bytes");
        File dst = new File(Environment.getExternalStorageDirectory(), "dst");
        dst.mkdirs();
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class).setup().get();
        names(activity, 1, 1);
        RecyclerView rv = list(activity, 1);
        // Selecting tab 1 makes the video page the current one, so the right-title tap and the
        // bottom bar act on it.
        tap(((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).view);

        tap(activity.getRightTitle());
        tap(rv.getChildAt(0));
        tap(((View) rv.getParent()).findViewById(R.id.copy));
        PhoneFilesTest.chooseFolder("dst");

        assertArrayEquals(FileIOUtils.readFile2BytesByStream(v), FileIOUtils.readFile2BytesByStream(new File(dst, "v.mp4")));
        // A copy leaves the source in place, unlike a move.
        assertTrue(v.exists());
    }

    @Test
    public void aMovedFileKeepsItsRecordAtTheNewPath() throws InterruptedException {
        receive(1, "a.jpg", "a");
        File dst = new File(Environment.getExternalStorageDirectory(), "dst");
        dst.mkdirs();
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class).setup().get();
        names(activity, 0, 1);
        RecyclerView rv = list(activity, 0);

        tap(activity.getRightTitle());
        tap(rv.getChildAt(0));
        tap(((View) rv.getParent()).findViewById(R.id.move));
        PhoneFilesTest.chooseFolder("dst");
        assertEquals("移动成功", PhoneFilesTest.toast());
        // The record is updated asynchronously, so the DAO is polled until its path equals the
        // file's new location inside dst.
        waitFor(() -> new File(dst, "a.jpg").getPath().equals(dao.getByFileType(1).get(0).getFilePath()));
    }

    @Test
    public void tappingARowWhoseFileIsGoneSaysSo() throws InterruptedException {
        // The record stays while its file is deleted, so the row is still listed but points at
        // nothing.
        receive(1, "a.jpg", "a").delete();
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class).setup().get();
        names(activity, 0, 1);

        tap(list(activity, 0).getChildAt(0));
        assertEquals("文件不存在", PhoneFilesTest.toast());
    }
}
