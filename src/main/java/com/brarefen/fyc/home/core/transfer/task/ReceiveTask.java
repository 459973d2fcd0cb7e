/*
 * Runs one incoming transfer on a worker thread while other threads decide through accept or
 * cancel, with the latch joining them. The stream must hold a big-endian int length, that many
 * bytes of UTF-8 JSON header, the body consumed by copy, and then 16 MD5 bytes. The task answers
 * once after the decision and again after a matching digest. It always unregisters and closes the
 * socket when run ends.
 */
package com.brarefen.fyc.home.core.transfer.task;

import android.content.Context;

import com.brarefen.fyc.home.core.transfer.server.TransferRecorder;
import com.brarefen.fyc.home.transfer.FileTransfer;
import com.brarefen.fyc.home.transfer.PausableRunnable;
import com.brarefen.fyc.home.transfer.TransferListener;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * 接收一个连接发来的文件：读文件头，onReceiveFileTransfer 后等 accept() 或 cancel()，接受则写入接收目录并校验 MD5。
 * 失败或取消时删掉不完整的文件；取消不回调 onError。
 */
public class ReceiveTask extends PausableRunnable {
    private final Socket socket;
    private final TransferListener listener;
    private final TransferRecorder recorder;
    /**
     * It has a count of one, so the first of accept or cancel releases run; run then reads the
     * flags, and cancelled wins if both are set.
     */
    private final CountDownLatch decision = new CountDownLatch(1);
    private volatile boolean accepted;
    private volatile boolean cancelled;

    public ReceiveTask(Socket socket, TransferListener listener, TransferRecorder recorder, Context context) {
        this.socket = socket;
        this.listener = listener;
        this.recorder = recorder;
        recorder.add(this);
    }

    public void accept() {
        accepted = true;
        decision.countDown();
    }

    /**
     * 等待中则拒收；已在接收则断开连接。
     */
    public void cancel() {
        cancelled = true;
        decision.countDown();
        // Once the transfer is accepted, closing the socket makes the blocking reads in run throw,
        // which ends the copy.
        if (accepted) {
            close();
        }
    }

    @Override
    public void run() {
        FileTransfer transfer = null;
        File file = null;
        try {
            if (cancelled) {
                return;
            }
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            OutputStream out = socket.getOutputStream();
            // The sender gives the length; for example, 300 reads exactly 300 header bytes, and a
            // negative value throws and reaches the catch below.
            byte[] header = new byte[in.readInt()];
            in.readFully(header);
            transfer = new Gson().fromJson(new String(header, StandardCharsets.UTF_8), FileTransfer.class);
            listener.onReceiveFileTransfer(transfer);
            decision.await();
            if (cancelled) {
                out.write(REFUSE);
                return;
            }
            out.write(ACCEPT);
            // The file is created only after the accept reply, so a refused transfer leaves
            // nothing on disk.
            file = recorder.createFile(transfer.getFileName());
            transfer.setFilePath(file.getAbsolutePath());
            listener.onStartTransfer(transfer);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The digest covers exactly the bytes written to the file, and try-with-resources
            // closes the file before it is checked or deleted.
            try (OutputStream fileOut = new DigestOutputStream(new FileOutputStream(file), md5)) {
                copy(in, fileOut, transfer, listener);
            }
            listener.onStartComputeMD5(transfer);
            byte[] expected = new byte[16];
            in.readFully(expected);
            if (!MessageDigest.isEqual(expected, md5.digest())) {
                throw new IOException("MD5 校验失败");
            }
            out.write(ACCEPT);
            listener.onTransferSucceed(transfer);
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            // A cancel closes the socket and makes the reads fail; this check keeps that expected
            // failure from being reported as an error.
            if (!cancelled) {
                listener.onError(transfer, e);
            }
        } finally {
            recorder.remove(this);
            close();
        }
    }

    private void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
