package com.brarefen.fyc.home.ui.fileTransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;

import com.brarefen.fyc.fileTransmission.MainActivity;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.common.AppManager;
import com.brarefen.fyc.home.dao.DatabaseManager;
import com.brarefen.fyc.home.model.TransferRecord;
import com.brarefen.fyc.home.transfer.ClientTask;
import com.brarefen.fyc.home.transfer.FileTransfer;
import com.brarefen.fyc.home.transfer.ServerTask;
import com.brarefen.fyc.home.transfer.TransferListener;
import com.brarefen.fyc.home.ui.phoneFile.PhoneFilesTest;
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Random;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** Job 5: ReceiverActivity with a hotspot handed in by the test, a ClientTask sending to it on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReceiverActivityTest.Hotspot.class)
public class ReceiverActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so teardown can drive the activity through pause, stop and destroy.
     */
    private ActivityController<ReceiverActivity> controller;
    private ReceiverActivity activity;
    /**
     * A second Room instance on the activity's database file, used only to read the records the
     * activity writes; closed in leave.
     */
    private DatabaseManager db;

    /** The hotspot is a device: it keeps the callback the activity registers, and whether it was closed. */
    @Implements(WifiManager.class)
    public static class Hotspot extends ShadowWifiManager {
        /**
         * Static because Robolectric creates the shadow itself; it stays null until the activity
         * asks for a hotspot during setup, and openReceiver depends on that request having been
         * made.
         */
        static WifiManager.LocalOnlyHotspotCallback callback;
        /**
         * Static like the callback, so it survives between tests and is reset in openReceiver.
         */
        static boolean stopped;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            // Starts nothing; keeping the callback lets the test decide when and with what
            // configuration the hotspot comes up.
            Hotspot.callback = callback;
        }

        @Implementation
        protected void stopLocalOnlyHotspot() {
            stopped = true;
        }
    }

    @Before
    public void openReceiver() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A previous test's server may still hold the port, and a new server could not bind it.
        waitFor(ReceiverActivityTest::portFree);
        // Location permission, all-files access and an enabled GPS provider are what the Home
        // tab's entry checks before it starts the receiver.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath()); // all-files access granted
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Hotspot.stopped = false;
        // From the Home tab's 接收文件 entry, past its location and permission checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_receive_files).performClick();
        controller = Robolectric.buildActivity(ReceiverActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        activity = controller.get();
        SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid("AndroidShare_4821")
                .setPassphrase("k3y-pass8", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        // The reservation's constructor is not public, so it is called reflectively with the
        // WifiManager and the configuration; delivering it through onStarted is what makes the
        // activity show the hotspot name and QR code.
        Hotspot.callback.onStarted(ReflectionHelpers.callConstructor(WifiManager.LocalOnlyHotspotReservation.class,
                ClassParameter.from(WifiManager.class, app.getSystemService(WifiManager.class)),
                ClassParameter.from(SoftApConfiguration.class, config)));
        db = Room.databaseBuilder(app, DatabaseManager.class, "fileTransmission.db").allowMainThreadQueries().build();
    }

    @After
    public void leave() {
        // Destroying the activity each time keeps one receiver per test.
        controller.pause().stop().destroy();
        db.close();
    }

    @Test
    public void qrCodeCarriesTheHotspotAndBackClosesItAndTheServer() throws Exception {
        // Reads the QR image's pixels so ZXing can decode them; HybridBinarizer turns the RGB
        // luminance into black and white modules.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected text follows the common Wi-Fi QR payload form with security type, SSID and
        // passphrase fields.
        assertEquals("WIFI:T:WPA;S:AndroidShare_4821;P:k3y-pass8;;", text);
        assertEquals("热点名称: AndroidShare_4821", text(R.id.txt_hot_spot_name));

        activity.onBackPressed();
        assertTrue(Hotspot.stopped);
        assertTrue(activity.isFinishing());
        // The server must release the port within the 10 s limit after back is pressed.
        waitFor(ReceiverActivityTest::portFree);
    }

    @Test
    public void twoSentFilesLandCompleteAndAreRecorded() throws Exception {
        File a = file("a.jpg", 300_000);
        File b = file("b.jpg", 20_000);
        // Each send waits for the sender's outcome, so the second file starts only after the first
        // has ended.
        assertEquals("finished", send(a, 1, false));
        assertEquals("finished", send(b, 1, false));
        waitFor(() -> records(1).size() == 2);

        for (File sent : new File[]{a, b}) {
            // Received files are expected under a file_transfer folder inside a folder named after
            // the package on external storage.
            File received = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/file_transfer/" + sent.getName());
            assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(received.toPath()));
            // Each saved file must be announced to the media scanner with its file URI.
            assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(received).equals(i.getData())));
            // The record must hold the absolute path, the sent name and the exact byte size.
            assertTrue(records(1).stream().anyMatch(r -> r.getFilePath().equals(received.getAbsolutePath())
                    && r.getFileName().equals(sent.getName()) && r.getFileSize() == sent.length()));
        }
        assertEquals("接收完成", text(R.id.btn));
    }

    @Test
    public void contactsFileBecomesOneRecordPerContact() throws Exception {
        File contacts = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("send").toFile(), "contacts.txt");
        // A JSON array of two objects with name and phoneNumber fields, sent as type 3.
        Files.write(contacts.toPath(), "[{\"name\":\"张三\",\"phoneNumber\":\"13800000001\"},{\"name\":\"李四\",\"phoneNumber\":\"13800000002\"}]".getBytes("UTF-8"));
        assertEquals("finished", send(contacts, 3, false));
        waitFor(() -> records(3).size() == 2);

        Set<String> names = new HashSet<>();
        for (TransferRecord record : records(3)) {
            // Each contact record stores one ContactInfo as JSON in its content URI field, so two
            // contacts give two records.
            names.add(new Gson().fromJson(record.getContentUri(), ContactInfo.class).getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("张三", "李四")), names);
    }

    @Test
    public void anUnreadableContactsFileIsReportedAndRecordsNothing() throws Exception {
        File contacts = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("send").toFile(), "contacts.txt");
        // Plain text that is not JSON, so the receiver cannot parse contacts from it.
        Files.write(contacts.toPath(), "张三 13800000001".getBytes("UTF-8"));
        // The transfer itself still succeeds on the sender's side; the failure shows only as a
        // toast and no records.
        assertEquals("finished", send(contacts, 3, false));
        waitFor(() -> "记录保存失败".equals(PhoneFilesTest.toast()));
        assertTrue(records(3).isEmpty());
    }

    @Test
    public void senderDroppingMidFileLeavesFailureAndNoRecord() throws Exception {
        // Cancelling on the first progress callback breaks the connection partway through a
        // 2,000,000-byte file.
        assertEquals("failed", send(file("big.mp4", 2_000_000), 2, true));
        waitFor(() -> "接收失败".equals(text(R.id.btn)));

        assertTrue(records(2).isEmpty());
        // No partial file may remain where completed files are saved.
        assertFalse(new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/file_transfer/big.mp4").exists());
    }

    /** Sends one file as TransferFragment does, retrying while the server is not listening yet; returns the sender's end. */
    private String send(File file, int type, boolean dropMidFile) throws Exception {
        FileTransfer transfer = new FileTransfer(file);
        transfer.setFileType(type);
        // Retries only while the connection is refused, 50 ms apart and at most 100 attempts,
        // because the server may not be listening yet when the test starts sending.
        for (int attempt = 0; ; attempt++) {
            assertTrue("the server never listened", attempt < 100);
            // A fresh listener and task per attempt, so a previous attempt's outcome cannot be
            // read as this one's.
            Sender sender = new Sender();
            // Wrapping ClientTask in a FutureTask lets cancel(true) interrupt the executor thread
            // that is running it.
            FutureTask<?> sending = new FutureTask<>(new ClientTask(transfer, "127.0.0.1", sender), null);
            if (dropMidFile) sender.onProgress = () -> sending.cancel(true);
            AppManager.getInstance().getExecutor().execute(sending);
            // Polling through waitFor also idles the main looper, so the activity's main-thread
            // work during receiving keeps running.
            waitFor(() -> sender.end != null);
            // Any outcome other than a refused connection, success or failure, is returned as is.
            if (!(sender.error instanceof ConnectException)) return sender.end;
            Thread.sleep(50);
        }
    }

    private List<TransferRecord> records(int type) {
        return db.getReceiveRecordEntityDao().getByFileType(type);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding Random with the size makes the content repeatable, e.g. file("a.jpg", 300_000)
        // always holds the same bytes.
        new Random(size).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("send").toFile(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static boolean portFree() {
        // Binding succeeds only when nothing else holds the port, and try-with-resources closes
        // the probe at once so it never keeps the port itself.
        try (ServerSocket socket = new ServerSocket(ServerTask.PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked before each idle, so a condition that never holds fails after 10 s.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs what the final poll left posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Sender implements TransferListener {
        /**
         * Volatile because the callbacks run on the executor thread while the test thread polls.
         */
        volatile String end;
        volatile Exception error;
        volatile Runnable onProgress = () -> { };

        @Override public void onTransferSucceed(FileTransfer transfer) { end = "finished"; }
        @Override public void onStartComputeMD5(FileTransfer transfer) { }
        @Override public void onProgress(FileTransfer transfer, long bytes, int progress, double speed, long eta, double avg, long total) { onProgress.run(); }
        /**
         * error is written before end, so a reader that sees end set to "failed" also sees the
         * exception through the volatile write order.
         */
        @Override public void onError(FileTransfer transfer, Exception e) { error = e; end = "failed"; }
        @Override public void onReceiveFileTransfer(FileTransfer transfer) { }
        @Override public void onStartTransfer(FileTransfer transfer) { }
    }
}
