/*
 * Runs the send-files screen end to end in Robolectric. Pictures and contacts are inserted into an
 * in-memory DeviceProvider, a row is checked in a tab and sent, and the scan result and the joined
 * network are handed to the screen by hand. listen() starts a ServerTask and ReceiveTask on the
 * loopback address in this same process, and each file it finishes is queued in received for the
 * test to check. List loads and transfer progress arrive through the main looper, so waitFor keeps
 * idling it while polling a condition. tearDown undoes the server, the recorder and the global Rx
 * hook so they do not carry into the next test.
 */
package com.brarefen.fyc.home.ui.sendFiles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.fyc.fileTransmission.MainActivity;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.common.AppManager;
import com.brarefen.fyc.home.core.transfer.server.TransferRecorder;
import com.brarefen.fyc.home.core.transfer.task.ReceiveTask;
import com.brarefen.fyc.home.transfer.FileTransfer;
import com.brarefen.fyc.home.transfer.ServerTask;
import com.brarefen.fyc.home.transfer.TransferListener;
import com.brarefen.fyc.home.ui.receiveFiles.TransferActivity;
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Job 3 and 4 from SendFilesActivity: pick in a tab, send, hand in the scanned QR code and the
 * joined hotspot, and a receiver (ServerTask + ReceiveTask) on 127.0.0.1 gets the file.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFilesTest {
    /**
     * The same scan result is handed back after every scan, so two scans in one test name the same
     * network.
     */
    private static final String QR = "WIFI:T:WPA;S:DIRECT-send;P:12345678;;";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * App-wide executor from AppManager: the ServerTask and every ReceiveTask run on it, off the
     * main looper, which is why results cross threads through received.
     */
    private final ExecutorService executor = AppManager.getInstance().getExecutor();
    /**
     * Filled by Receiver.onTransferSucceed on a receive thread and read with a timed poll, which
     * gives null if nothing arrived in time.
     */
    private final BlockingQueue<FileTransfer> received = new LinkedBlockingQueue<>();
    /**
     * Created in listen() against the receiver's own storage root; it stays null in tests that
     * never transfer, hence the null check in tearDown.
     */
    private TransferRecorder recorder;
    /**
     * cancel(true) in tearDown interrupts the running ServerTask; null when listen() never ran.
     */
    private Future<?> server;
    /**
     * Kept so a test can check that every cursor handed out by the contacts authority was closed.
     */
    private DeviceProvider contactsProvider;

    @Before
    public void setUp() {
        // Marking storage mounted and registering its root as an external dir makes the screens
        // treat shared storage as present.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Granted up front so the contacts tab queries the provider instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Work scheduled on Schedulers.io() runs on the subscribing thread instead of a pool;
        // RxJavaPlugins is global, hence the reset in tearDown.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Each call makes its own DeviceProvider with its own database.
        // Images.Media.EXTERNAL_CONTENT_URI is under the media authority, while Contacts and Phone
        // URIs are both under the contacts authority, so the contacts and phones tables share one
        // instance.
        Robolectric.setupContentProvider(DeviceProvider.class, MediaStore.AUTHORITY);
        contactsProvider = Robolectric.setupContentProvider(DeviceProvider.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        if (server != null) server.cancel(true);
        if (recorder != null) recorder.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void pictureSelectedAndSentArrivesByteForByte() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "beach.jpg");
        photo.getParentFile().mkdirs();
        // Seed 1 makes the 200000 bytes the same on every run, so a mismatch is reproducible.
        byte[] bytes = new byte[200_000];
        new Random(1).nextBytes(bytes);
        Files.write(photo.toPath(), bytes);
        // date_modified is given in seconds, as MediaStore stores it.
        insertImage(photo, 1_700_000_000L);
        // From the Home tab's 发送文件 entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_send_files).performClick();
        // The intent started by the Home entry is reused, so SendFilesActivity gets whatever
        // extras that entry passes.
        SendFilesActivity activity = Robolectric.buildActivity(SendFilesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Each tab's send button and size label are found from the page holding its list, so these
        // lookups stay in the picture tab.
        View page = (View) activity.findViewById(R.id.rv_picture).getParent();
        View row = row(page.findViewById(R.id.rv_picture), 0);
        // The extension is dropped: beach.jpg is listed as beach.
        assertEquals("beach", text(row, R.id.tv_file_name));
        // 200000 bytes / 1024 = 195.3125, shown with one decimal as 195.3KB.
        assertEquals("195.3KB", text(row, R.id.tv_file_size));
        row.findViewById(R.id.cb_is_select).performClick();
        // With one row checked, the running total equals that row's size.
        assertEquals("195.3KB", text(page, R.id.tv_select_size));
        page.findViewById(R.id.btn_send).performClick();

        // Type 1 is what the picture tab sends, and the same code must reach the receiving side
        // below.
        TransferActivity screen = scanJoinAndTransfer(activity, 1);
        assertEquals("传输完成", text(screen.getWindow().getDecorView(), R.id.tv_tips));
        // The receiver finishes on an executor thread, so this can lag behind the button text;
        // null after 10 seconds fails the next check.
        FileTransfer transfer = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(transfer);
        assertEquals(1, transfer.getFileType());
        // Reading back the file at the path the receiver reports shows the content crossed the
        // socket unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(new File(transfer.getFilePath()).toPath()));
    }

    @Test
    public void secondScanKeepsOneNetworkRequest() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "beach.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[100]);
        insertImage(photo, 1_700_000_000L);
        SendFilesActivity activity = Robolectric.buildActivity(SendFilesActivity.class).setup().get();
        View page = (View) activity.findViewById(R.id.rv_picture).getParent();
        row(page.findViewById(R.id.rv_picture), 0).findViewById(R.id.cb_is_select).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Two full send-and-scan rounds on the same selection, each taking its own scan request
        // off the shadow's queue.
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.btn_send).performClick();
            Intent scan = shadow.getNextStartedActivityForResult().intent;
            shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, QR));
        }
        // Only one callback may remain registered with ConnectivityManager after the second scan,
        // so a repeated scan must not add a second network request.
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());
    }

    @Test
    public void contactsPastANamelessOneAndAKanaNameAreListed() {
        // The nameless contact must be left out and the kana name kept, which the row texts and
        // the count of 2 check.
        insertContact(1, "", "13800000001");
        insertContact(2, "かな", "13800000002");
        insertContact(3, "Tom", "13800000003");
        RecyclerView list = contactList(Robolectric.buildActivity(SendFilesActivity.class).setup().get());
        // Tom is listed before かな although inserted after it, so rows are not in insertion order.
        assertEquals("Tom", text(row(list, 0), R.id.tv_file_name));
        assertEquals("かな", text(row(list, 1), R.id.tv_file_name));
        assertEquals(2, list.getAdapter().getItemCount());
        // Every cursor the contacts authority returned must have been closed by the screen.
        assertTrue("cursors closed", contactsProvider.cursors.stream().allMatch(Cursor::isClosed));
    }

    @Test
    public void selectedContactArrivesAsOneContactsFile() throws Exception {
        insertContact(1, "李雷", "13800000001");
        insertContact(2, "Tom", "13800000002");
        SendFilesActivity activity = Robolectric.buildActivity(SendFilesActivity.class).setup().get();
        RecyclerView list = contactList(activity);

        View first = row(list, 0);
        assertEquals("Tom", text(first, R.id.tv_file_name));
        // For a contact, the size column shows the phone number.
        assertEquals("13800000002", text(first, R.id.tv_file_size));
        first.findViewById(R.id.cb_is_select).performClick();
        // The list is single-select: checking 李雷 drops Tom.
        row(list, 1).findViewById(R.id.cb_is_select).performClick();
        ((View) list.getParent()).findViewById(R.id.btn_send).performClick();

        // Type 3 is what the contacts tab sends.
        scanJoinAndTransfer(activity, 3);
        FileTransfer transfer = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(transfer);
        assertEquals(3, transfer.getFileType());
        String json = new String(Files.readAllBytes(new File(transfer.getFilePath()).toPath()), StandardCharsets.UTF_8);
        // The same JSON reaches the receiver twice: as the file's bytes and as the transfer's
        // extra.
        assertEquals(json, transfer.getExtra());
        // The anonymous TypeToken subclass keeps List<ContactInfo> at run time, so Gson builds
        // ContactInfo objects, not maps.
        List<ContactInfo> contacts = new Gson().fromJson(json, new TypeToken<List<ContactInfo>>() { }.getType());
        // Exactly one entry, 李雷, confirms Tom was unchecked when 李雷 was checked.
        assertEquals(1, contacts.size());
        assertEquals("李雷", contacts.get(0).getName());
        assertEquals("13800000001", contacts.get(0).getPhoneNumber());
    }

    @Test
    public void sendPressedTwiceSendsTheContactsFileOnce() throws Exception {
        insertContact(1, "Tom", "13800000002");
        SendFilesActivity activity = Robolectric.buildActivity(SendFilesActivity.class).setup().get();
        RecyclerView list = contactList(activity);
        row(list, 0).findViewById(R.id.cb_is_select).performClick();
        View send = ((View) list.getParent()).findViewById(R.id.btn_send);
        // The second click must not queue a second send; scanJoinAndTransfer only takes the first
        // scan request.
        send.performClick();
        send.performClick();

        TransferActivity screen = scanJoinAndTransfer(activity, 3);
        // After the double press, the transfer screen gets one path, not two.
        assertEquals(1, screen.getIntent().getStringArrayListExtra(TransferActivity.SELECT_PATH_ARRAY).size());
    }

    @Test
    public void sendWithNothingSelectedShowsToastAndScansNothing() {
        SendFilesActivity activity = Robolectric.buildActivity(SendFilesActivity.class).setup().get();
        ((View) activity.findViewById(R.id.rv_picture).getParent()).findViewById(R.id.btn_send).performClick();
        // The toast is posted to the main looper; idling shows it before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // ToastUtils puts its text into its own view of the toast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.file_picker), toast.getText().toString());
        // Nothing was started, so the scanner never opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Hands the screen the scanned code and the joined hotspot (DNS 127.0.0.1), starts the transfer
     * screen it asks for, and waits until that screen reports the end of the transfer.
     */
    private TransferActivity scanJoinAndTransfer(SendFilesActivity activity, int fileType) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the pending startActivityForResult intent, which must target the zxing
        // CaptureActivity.
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Feeding the result straight back skips the camera; the screen reads the code from
        // CameraScan.SCAN_RESULT.
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, QR));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Network id 1 only has to match between the link properties and the callback fired below.
        Network network = ShadowNetwork.newInstance(1);
        LinkProperties hotspot = new LinkProperties();
        hotspot.addDnsServer(InetAddress.getByName("127.0.0.1"));
        shadowOf(cm).setLinkProperties(network, hotspot);
        // The receiver is started before the network is reported, so it is already listening when
        // the sender reaches it.
        listen();
        // The scan left exactly one callback. Calling onAvailable by hand is what joining the
        // hotspot looks like to the screen.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onAvailable(network);
        // The screen must bind the whole process to the joined network.
        assertEquals(network, cm.getBoundNetworkForProcess());

        Intent start = shadow.getNextStartedActivity();
        assertEquals("127.0.0.1", start.getStringExtra(TransferActivity.IP_KEY));
        // Default 0 matches no file type, so a missing extra fails here.
        assertEquals(fileType, start.getIntExtra(TransferActivity.KEY_FILE_TYPE, 0));
        TransferActivity screen = Robolectric.buildActivity(TransferActivity.class, start).setup().get();
        TextView button = screen.findViewById(R.id.btn);
        // Waits for either end text and then asserts success, so a failed transfer shows up as the
        // wrong text rather than a timeout.
        waitFor(() -> button.getText().toString().matches("传输(完成|失败)"));
        assertEquals("传输完成", button.getText().toString());
        return screen;
    }

    /** The receiving phone: its own storage, a ServerTask on the protocol's port, each offer accepted. */
    private void listen() throws Exception {
        // External storage is switched only while TransferRecorder is built and then restored.
        // Whatever the recorder takes from it at construction is therefore the temp receiver dir,
        // kept apart from the sender's files.
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().create("receiver"));
        recorder = new TransferRecorder(app);
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // The first connection the server accepts is the readiness probe from the loop below; it
        // is dropped without a ReceiveTask.
        AtomicBoolean probed = new AtomicBoolean();
        server = executor.submit(new ServerTask(socket -> {
            if (probed.compareAndSet(false, true)) {
                return;
            }
            // A one-slot array lets the accept callback reach the task it is passed into, since a
            // lambda cannot read a local before it is assigned.
            ReceiveTask[] task = new ReceiveTask[1];
            task[0] = new ReceiveTask(socket, new Receiver(() -> task[0].accept()), recorder, app);
            // Each receive runs as its own executor task, so the ServerTask can keep accepting.
            executor.submit(task[0]);
        }));
        // Up to 100 connects 50 ms apart, about 5 s, while the server socket still refuses.
        for (int i = 0; i < 100 && !probed.get(); i++) {
            try {
                new Socket("127.0.0.1", ServerTask.PORT).close();
            } catch (ConnectException e) {
                Thread.sleep(50);
            }
        }
        // A connect can succeed before the server thread has handled it, so this waits until the
        // probe has been seen.
        waitFor(probed::get);
    }

    /** The 通讯录 tab's list, once its page is up. */
    private static RecyclerView contactList(SendFilesActivity activity) {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // ViewPager2 creates the page at index 2, the third tab, only after a layout pass, so the
        // list can be null at first.
        waitFor(() -> activity.findViewById(R.id.rv) != null);
        return activity.findViewById(R.id.rv);
    }

    private View row(RecyclerView list, int position) {
        // Rows exist only once the adapter has bound them during layout, which idling the looper
        // drives.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (background loads and sends post to it). */
    private static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds with a 25 ms sleep, about 5 s plus idling. The condition is checked
        // once more after the loop, so a miss fails as timed out.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void insertImage(File file, long modifiedSeconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modifiedSeconds);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * A contact row and a Phone row linked by CONTACT_ID; HAS_PHONE_NUMBER 1 marks the contact as
     * having a number.
     */
    private void insertContact(long id, String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts._ID, id);
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        contact.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
        app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
        // Phone.NUMBER and Phone.TYPE are the data1 and data2 columns of the phones table.
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
    }

    /** Receiving side's listener: accepts each offer, hands over each finished file. */
    private class Receiver implements TransferListener {
        private final Runnable accept;

        Receiver(Runnable accept) {
            this.accept = accept;
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer transfer) {
            // Every offer is accepted, with no check on it.
            accept.run();
        }

        @Override
        public void onTransferSucceed(FileTransfer transfer) {
            // Runs on the receive thread; the unbounded queue never blocks it.
            received.add(transfer);
        }

        @Override
        public void onStartTransfer(FileTransfer transfer) {
        }

        @Override
        public void onStartComputeMD5(FileTransfer transfer) {
        }

        @Override
        public void onProgress(FileTransfer transfer, long bytes, int progress, double speed, long remaining, double avgSpeed, long total) {
        }

        /**
         * Errors are ignored, so a failed receive shows only as poll returning null.
         */
        @Override
        public void onError(FileTransfer transfer, Exception e) {
        }
    }

    /** The phone's MediaStore and contacts: one SQLite table per content URI the screens read. */
    public static class DeviceProvider extends ContentProvider {
        /**
         * Holds every cursor query() returned; it is package-visible so the test can check that
         * each was closed.
         */
        final List<Cursor> cursors = new ArrayList<>();
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens a database in memory, so each provider instance starts empty and
            // its data goes with it.
            db = SQLiteDatabase.create(null);
            // Column names are those behind the MediaStore and ContactsContract constants the
            // screens and the insert helpers use.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, date_modified INTEGER)");
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER)");
            db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, data2 INTEGER)");
            return true;
        }

        /**
         * The whole URI must match, so one with an appended id or any other path throws
         * IllegalArgumentException.
         */
        private static String table(Uri uri) {
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return "images";
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) return "contacts";
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) return "phones";
            throw new IllegalArgumentException(uri.toString());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Cursor cursor = db.query(table(uri), projection, selection, args, null, null, sortOrder);
            cursors.add(cursor);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
            // appended to the URI as it is.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
