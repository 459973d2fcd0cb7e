/*
 * Runs a real file transfer over loopback TCP. A ServerTask on the shared executor hands each
 * accepted socket to a callback, which wraps it in a ReceiveTask, while a ClientTask sends a
 * FileTransfer. Both ends report to an Events listener that queues one word per callback, and
 * trace reads those words in order until a final one. The receiving Events holds the ReceiveTask,
 * so its offer callback can accept or cancel the file. listen must return before any ClientTask is
 * submitted, and the server is cancelled after each test.
 */
package com.brarefen.fyc.home.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.brarefen.fyc.home.common.AppManager;
import com.brarefen.fyc.home.core.transfer.server.TransferRecorder;
import com.brarefen.fyc.home.core.transfer.session.ReceiveSession;
import com.brarefen.fyc.home.core.transfer.task.ReceiveTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A ClientTask sends to a ServerTask + ReceiveTask on 127.0.0.1, joined as ReceiverActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class TransferProtocolTest {
    private final Context context = RuntimeEnvironment.getApplication();

    {
        // Before the recorder below picks its folder: shared storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
    /**
     * The server task holds one thread of this executor for the whole test, so the receive task
     * and the client need other threads of the same pool.
     */
    private final ExecutorService executor = AppManager.Companion.getInstance().getExecutor();
    private final TransferRecorder recorder = new TransferRecorder(context);
    private final Events receiver = new Events();
    private Future<?> server;

    @After
    public void stopServer() {
        // cancel(true) interrupts the server's thread. The recorder is stopped too, since every
        // test instance creates its own.
        if (server != null) server.cancel(true);
        recorder.stop();
    }

    @Test
    public void sentFileIsOfferedAcceptedAndArrivesIdenticalInTheTransferFolder() throws Exception {
        receiver.accept = true;
        listen();
        // 300,000 random bytes seeded by the size, so the content is the same on every run.
        File file = file("contacts.txt", 300_000);
        FileTransfer transfer = new FileTransfer(file);
        transfer.setFileType(3);
        transfer.setNote(null);
        transfer.setExtra("[{\"name\":\"A\"}]");
        Events sender = new Events();
        executor.submit(new ClientTask(transfer, "127.0.0.1", sender));

        // Both sides must report the same order. Repeated progress callbacks collapse into one
        // word, so the trace does not depend on how many chunks were sent.
        assertEquals("offered started progress md5 finished", receiver.trace());
        assertEquals("offered started progress md5 finished", sender.trace());
        assertEquals(100, receiver.progress);
        // The file lands in the package's file_transfer folder on shared storage under its
        // original name, and the receiver's transfer reports that absolute path.
        File received = new File(Environment.getExternalStorageDirectory(), context.getPackageName() + "/file_transfer/contacts.txt");
        assertEquals(received.getAbsolutePath(), receiver.transfer.getFilePath());
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(received.toPath()));
        assertEquals(3, receiver.transfer.getFileType());
        assertEquals("[{\"name\":\"A\"}]", receiver.transfer.getExtra());
        // The type and extra text set by the client reach the receiver unchanged, and the size is
        // the file's length.
        assertEquals(300_000, receiver.transfer.getFileSize());
    }

    @Test
    public void cancelOnTheReceivingSideRefusesTheFile() throws Exception {
        receiver.accept = false;
        listen();
        Events sender = new Events();
        executor.submit(new ClientTask(new FileTransfer(file("a.jpg", 1000)), "127.0.0.1", sender));

        // With accept false, the receiver's offer callback cancels the task. The sender sees the
        // offer and then an error.
        assertEquals("offered failed", sender.trace());
        assertEquals("offered", receiver.seen.poll(5, TimeUnit.SECONDS));
        // No further callback arrives on the receiving side within 200 ms: a refused file never
        // starts, reports progress or fails there.
        assertEquals(null, receiver.seen.poll(200, TimeUnit.MILLISECONDS));
        // The refused transfer is never given a destination path.
        assertEquals(null, receiver.transfer.getFilePath());
    }

    /** Starts the server as ReceiverActivity.createConnect does; returns once it accepts connections. */
    private void listen() throws Exception {
        // The first connection the server accepts is the test's own probe. The latch marks that
        // the server is listening and passing sockets to this callback.
        CountDownLatch probed = new CountDownLatch(1);
        server = executor.submit(new ServerTask(socket -> {
            // While the latch is still up, the socket is the probe, so it is closed rather than
            // run as a session. Every later socket becomes a ReceiveSession.
            if (probed.getCount() > 0) {
                close(socket);
                probed.countDown();
                return;
            }
            ReceiveSession session = new ReceiveSession(context);
            session.task = new ReceiveTask(socket, receiver, recorder, context);
            // Set before the task is submitted, so the offer callback, which runs from that task,
            // already finds the task to accept or cancel.
            receiver.task = session.task;
            session.future = executor.submit(session.task);
        }));
        // Up to 100 tries. A ConnectException means the port is not bound yet, so the loop waits
        // 50 ms. Once a connection is made, it waits up to a second for the callback to count it.
        for (int i = 0; i < 100 && probed.getCount() > 0; i++) {
            try {
                close(new Socket("127.0.0.1", ServerTask.PORT));
                probed.await(1, TimeUnit.SECONDS);
            } catch (ConnectException e) {
                Thread.sleep(50);
            }
        }
        // Fails if the server was never reached, for example after 100 refused tries, about five
        // seconds of sleeping.
        assertEquals(0, probed.getCount());
    }

    private File file(String name, int size) throws IOException {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        // Source files go in Robolectric's temporary folder, apart from the shared storage where
        // received files are written.
        File file = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("send").toFile(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** Records the callbacks under the meanings GUIDE.md gives them. */
    private static class Events implements TransferListener {
        /**
         * Callbacks arrive on executor threads. The queue and the volatile fields let the test
         * thread see what they recorded.
         */
        final BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        volatile boolean accept;
        volatile ReceiveTask task;
        volatile FileTransfer transfer;
        volatile int progress;
        volatile Runnable onProgress = () -> { };

        @Override
        public void onReceiveFileTransfer(FileTransfer transfer) {
            this.transfer = transfer;
            seen.add("offered");
            // Only the receiving listener holds a task; on the sending side the offer is just
            // recorded.
            if (task != null) {
                if (accept) task.accept();
                else task.cancel();
            }
        }

        @Override
        public void onStartTransfer(FileTransfer transfer) {
            seen.add("started");
        }

        @Override
        public void onProgress(FileTransfer transfer, long transferredBytes, int progress, double speed, long remaining, double avgSpeed, long total) {
            // Keeps the latest percentage; the first test expects 100 once the file is done.
            this.progress = progress;
            seen.add("progress");
            onProgress.run();
        }

        @Override
        public void onStartComputeMD5(FileTransfer transfer) {
            seen.add("md5");
        }

        @Override
        public void onTransferSucceed(FileTransfer transfer) {
            seen.add("finished");
        }

        @Override
        public void onError(FileTransfer transfer, Exception e) {
            seen.add("failed");
        }

        /** The callbacks up to finished/failed, repeated progress shown once. */
        String trace() throws InterruptedException {
            StringBuilder trace = new StringBuilder();
            String last = null;
            while (true) {
                // Waits up to ten seconds per callback and fails with the trace so far. A word
                // equal to the previous one is skipped, so offered started progress progress md5
                // finished yields offered started progress md5 finished.
                String s = seen.poll(10, TimeUnit.SECONDS);
                assertNotNull("timed out after: " + trace, s);
                if (!s.equals(last)) trace.append(last == null ? "" : " ").append(s);
                last = s;
                if (s.equals("finished") || s.equals("failed")) return trace.toString();
            }
        }
    }
}
