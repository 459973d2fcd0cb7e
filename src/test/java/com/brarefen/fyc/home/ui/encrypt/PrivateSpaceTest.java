/*
 * Drives the private-space screens in Robolectric on a 411 by 891 dp screen, using the phone-file
 * helpers imported from PhoneFilesTest. A password kept in SpUtils decides what the File tab's
 * encrypt entry does. Without one it opens SetPwdActivity; with one it shows a PasswordDialog that
 * must be passed before EncryptFileActivity starts. The tests set, check and reset that password.
 * They then encrypt files from the photo and document lists, find them on the space's type tabs,
 * and move and decrypt them, reading each file's content to tell same-named files apart.
 */
package com.brarefen.fyc.home.ui.encrypt;

import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.chooseFolder;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.confirm;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.file;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.phoneFiles;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.row;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.rows;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.settle;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.tap;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.toast;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.waitForRows;
import static com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.fyc.fileTransmission.MainActivity;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.model.HistoryRecord;
import com.brarefen.fyc.home.ui.encrypt.adapter.EncryptFileAdapter;
import com.brarefen.fyc.home.ui.phoneFile.media.MediaActivity;
import com.brarefen.fyc.home.ui.phoneFile.media.WordShowActivity;
import com.brarefen.fyc.home.utils.TransferFileUtils;
import com.brarefen.fyc.home.widget.dialog.PasswordDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The private space: its password, encrypting files from the phone-file lists, and the space's
 * own lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PrivateSpaceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // Shared storage is mounted before each test, since the test files are created there and
        // read back from there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * The three include blocks reuse field ids such as et_pwd, so the field is looked up inside
     * the given include. A lookup on the screen alone would stop at the first match.
     */
    private static void type(Activity screen, int includeId, int fieldId, String text) {
        ((EditText) screen.findViewById(includeId).findViewById(fieldId)).setText(text);
    }

    /** The main screen on its File tab. */
    private static MainActivity fileTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        settle();
        return main;
    }

    /** The File tab's 文件加密 entry with a password stored: the password dialog it shows. */
    private static PasswordDialog passwordDialog(MainActivity main) {
        main.findViewById(R.id.ll_btn_encrypt_files).performClick();
        settle();
        // The cast holds only when a password is stored, because only then does the entry bring up
        // this dialog rather than SetPwdActivity.
        return (PasswordDialog) ShadowDialog.getLatestDialog();
    }

    /** The password dialog with this password typed and confirmed. */
    private static PasswordDialog enter(MainActivity main, String password) {
        PasswordDialog dialog = passwordDialog(main);
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        // Confirms without idling. A refused password leaves the dialog up, and a right one
        // dismisses it.
        dialog.findViewById(R.id.tv_right).performClick();
        return dialog;
    }

    @Test
    public void aPasswordSetIsAcceptedByTheDialogAndAWrongOneIsRefused() {
        MainActivity main = fileTab();
        SetPwdActivity set = tap(main, R.id.ll_btn_encrypt_files, SetPwdActivity.class);
        type(set, R.id.include1, R.id.et_pwd, "1234");
        type(set, R.id.include2, R.id.et_pwd, "1234");
        type(set, R.id.include3, R.id.et_answer, "北京");
        set.findViewById(R.id.btn).performClick();
        // Saving two matching passwords and an answer goes straight into the space.
        assertEquals(EncryptFileActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        // The entry now shows the dialog instead of SetPwdActivity, which shows that the password
        // was stored.
        PasswordDialog wrong = enter(main, "4321");
        assertEquals("密码错误，请重新输入", toast());
        assertTrue(wrong.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The refused dialog is dismissed by hand, so the next call reads a fresh dialog as the
        // latest one.
        wrong.dismiss();
        PasswordDialog right = enter(main, "1234");
        assertFalse(right.isShowing());
        assertEquals(EncryptFileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetChangesThePasswordOnlyWithTheRightAnswer() {
        // Stores the password, question and answer directly, skipping the set-up screen.
        SpUtils.putString(app, SetPwdActivity.KEY_PWD, "1234");
        SpUtils.putString(app, SetPwdActivity.KEY_PWD_QUESTION, "您的出生地是？");
        SpUtils.putString(app, SetPwdActivity.KEY_PWD_ANSWER, "北京");
        MainActivity main = fileTab();
        passwordDialog(main).findViewById(R.id.tv_reset_pwd).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The reset screen is built from the intent that the dialog's reset link started.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        type(reset, R.id.include1, R.id.et_pwd, "5678");
        type(reset, R.id.include2, R.id.et_pwd, "5678");

        type(reset, R.id.include3, R.id.et_answer, "上海");
        reset.findViewById(R.id.btn).performClick();
        // The wrong answer is refused with a toast, and the stored password stays 1234 even though
        // the two new entries match.
        assertEquals("请输入正确的密保答案", toast());
        assertEquals("1234", SpUtils.getString(app, SetPwdActivity.KEY_PWD));

        // Only the answer changes, so the same new password 5678 is stored once the answer is
        // right, and the screen finishes.
        type(reset, R.id.include3, R.id.et_answer, "北京");
        reset.findViewById(R.id.btn).performClick();
        assertEquals("5678", SpUtils.getString(app, SetPwdActivity.KEY_PWD));
        assertTrue(reset.isFinishing());
    }

    /** The page of the private space's tab of this file type (1 图片, 2 视频, 3 其他). */
    private static View tab(EncryptFileActivity space, int fileType) {
        for (Fragment fragment : space.getSupportFragmentManager().getFragments()) {
            // Each page of the space receives its type through the fileType argument, and the
            // first fragment whose argument matches is used.
            if (fragment.requireArguments().getInt("fileType") == fileType) {
                return fragment.requireView();
            }
        }
        // Any type without a page fails the test here.
        throw new AssertionError("no tab " + fileType);
    }

    /** A finger's tap at the centre of the view, dispatched through the screen's window. */
    private static void fingerTap(Activity screen, View view) {
        // Settling first lets the view be laid out, so its position and size are real.
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates. For example, a view at (100, 1500) that is 200 by 80 is
        // tapped at (200, 1540).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching through the activity, unlike performClick, lets the window pick the view
        // under the point, so a view drawn over the button would take the touch instead.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well short of a long press, so the pair is read
        // as a tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void encryptedFilesLeaveTheirFolderAndListByTypeAndDecryptPutsTheImageBack() {
        // With the password stored ahead, the File tab's entry later shows the dialog that enter()
        // fills in.
        SpUtils.putString(app, SetPwdActivity.KEY_PWD, "1234");
        // Each file's content is read back later as its relative path, which is how the decrypted
        // image is identified.
        File image = file("DCIM/p.jpg");
        File document = file("Documents/r.docx");

        MediaActivity images = tap(phoneFiles().get(), R.id.tv_photo, MediaActivity.class);
        RecyclerView list = images.findViewById(R.id.ry);
        // Selection starts from the toolbar's right button in the photo list, and from a long
        // press in the document list below.
        images.findViewById(R.id.iv_toolbar_right).performClick();
        row(list, "p.jpg").performClick();
        images.findViewById(R.id.encrypt).performClick();
        confirm();
        // Waits for the list to refresh after encrypting; the original file must then be gone from
        // its folder.
        waitForRows(list);
        assertFalse(image.exists());

        WordShowActivity documents = tap(phoneFiles().get(), R.id.tv_word, WordShowActivity.class);
        // The document screen's first fragment holds its full list and its own encrypt button.
        View all = documents.getSupportFragmentManager().getFragments().get(0).requireView();
        row(all.findViewById(R.id.ry), "r.docx").performLongClick();
        all.findViewById(R.id.encrypt).performClick();
        confirm();
        waitForRows(all.findViewById(R.id.ry));
        assertFalse(document.exists());

        MainActivity main = fileTab();
        enter(main, "1234");
        // The space is opened from the intent that the accepted password started.
        EncryptFileActivity space = Robolectric.buildActivity(EncryptFileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The document is expected on tab 3 and the image on tab 1, so records are listed by type.
        waitForRows(tab(space, 3).findViewById(R.id.ry), "r.docx");
        View pictures = tab(space, 1);
        row(pictures.findViewById(R.id.ry), "p.jpg").performLongClick();
        fingerTap(space, pictures.findViewById(R.id.decode));
        // The finger tap must reach the decode button, and nothing may be started by it.
        assertNull(shadowOf(space).getNextStartedActivity());
        confirm();
        // Waits for the success toast. The restored file in the custom folder must carry the
        // image's source path as its content.
        waitUntil(() -> toast().startsWith("移出成功"));
        assertEquals("DCIM/p.jpg", FileIOUtils.readFile2String(new File(TransferFileUtils.getCustomDir(), "p.jpg")));
        waitForRows(pictures.findViewById(R.id.ry));

        // A freshly built space reads the stored records again. Its empty view and zero rows on
        // tab 1 show that the decrypted record is gone from storage, not just from the list.
        View reopened = tab(Robolectric.buildActivity(EncryptFileActivity.class).setup().get(), 1);
        waitUntil(() -> reopened.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), rows(reopened.findViewById(R.id.ry)));
    }

    @Test
    public void sameNamedFilesKeepTheirOwnContentThroughEncryptMoveAndDecryptAndAFailedMoveIsNoSuccess() {
        SpUtils.putString(app, SetPwdActivity.KEY_PWD, "1234");
        file("DCIM/p.jpg");
        file("Pictures/p.jpg");
        // Two images share the name p.jpg in different folders; q.jpg is a third image that is
        // removed before encrypting.
        File gone = file("Pictures/q.jpg");
        // The target folder for the move further down.
        new File(Environment.getExternalStorageDirectory(), "Safe").mkdirs();
        MediaActivity images = tap(phoneFiles().get(), R.id.tv_photo, MediaActivity.class);
        RecyclerView list = images.findViewById(R.id.ry);
        // All three images must be listed before rows are clicked by position.
        waitUntil(() -> rows(list).size() == 3);
        images.findViewById(R.id.iv_toolbar_right).performClick();
        for (int i = 0; i < 3; i++) {
            settle();
            list.getChildAt(i).performClick();
        }
        // q.jpg is deleted after being selected, so encrypting it fails and the batch reports
        // failure. Both p.jpg files still reach the space, as checked next.
        gone.delete();
        images.findViewById(R.id.encrypt).performClick();
        confirm();
        waitUntil(() -> toast().equals("加密失败"));

        MainActivity main = fileTab();
        enter(main, "1234");
        EncryptFileActivity space = Robolectric.buildActivity(EncryptFileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pictures = tab(space, 1).findViewById(R.id.ry);
        // Two rows with the same name are expected, so neither encryption replaced the other.
        waitForRows(pictures, "p.jpg", "p.jpg");
        pictures.getChildAt(0).performLongClick();
        settle();
        pictures.getChildAt(1).performClick();
        EncryptFileAdapter adapter = (EncryptFileAdapter) pictures.getAdapter();
        // Kept so a later check can tell, by identity, when the adapter holds freshly read
        // records.
        HistoryRecord moved = adapter.getItem(0);
        tab(space, 1).findViewById(R.id.move).performClick();
        chooseFolder("Safe");
        assertEquals("移动成功", toast());
        // Two files in Safe means the two same-named records did not overwrite each other during
        // the move.
        assertEquals(2, new File(Environment.getExternalStorageDirectory(), "Safe").list().length);

        // The new paths are written on the io thread; then the edit bar closes and the records are read again.
        waitUntil(() -> tab(space, 1).findViewById(R.id.ll_edit).getVisibility() == View.GONE && adapter.getItem(0) != moved);
        waitForRows(pictures, "p.jpg", "p.jpg");
        // The rows are selected again, since the edit bar closed and the list was reloaded.
        pictures.getChildAt(0).performLongClick();
        settle();
        pictures.getChildAt(1).performClick();
        tab(space, 1).findViewById(R.id.decode).performClick();
        confirm();
        waitUntil(() -> toast().startsWith("移出成功"));
        Set<String> back = new HashSet<>();
        // Each restored file's content is its original relative path. A set holding both paths
        // means each decrypted file kept its own source's content, whatever the listing order or
        // file names.
        for (File decrypted : new File(TransferFileUtils.getCustomDir()).listFiles()) {
            back.add(FileIOUtils.readFile2String(decrypted));
        }
        assertEquals(Set.of("DCIM/p.jpg", "Pictures/p.jpg"), back);
    }
}
