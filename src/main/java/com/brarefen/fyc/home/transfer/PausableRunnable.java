/*
 * Shared base of the send and receive tasks. It holds the reply byte values and the copy loop that
 * both sides use to move exactly fileSize bytes while reporting progress.
 */
package com.brarefen.fyc.home.transfer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 发送任务和接收任务的基类。两边都在文件头之后停下：发送方等对方答复，接收方等 accept() 或 cancel()。
 * 协议：文件头（int 长度 + UTF-8 JSON）→ 接收方回 ACCEPT/REFUSE → 文件内容 → 16 字节 MD5 → 接收方校验后回 ACCEPT。
 */
public abstract class PausableRunnable implements Runnable {
    protected static final int ACCEPT = 1;
    protected static final int REFUSE = 0;

    /**
     * 从 in 复制 transfer.getFileSize() 个字节到 out，百分比每变一次就回调一次进度。
     */
    protected void copy(InputStream in, OutputStream out, FileTransfer transfer, TransferListener listener) throws IOException {
        byte[] buffer = new byte[8192];
        long size = transfer.getFileSize();
        long done = 0;
        long step = 0;
        long start = System.currentTimeMillis();
        long last = start;
        int lastProgress = -1;
        while (done < size) {
            // Each read is capped at the bytes still owed, so the loop never consumes past the
            // file content into the MD5 that follows on the same stream.
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, size - done));
            if (n < 0) {
                throw new EOFException("连接已断开: " + done + "/" + size);
            }
            out.write(buffer, 0, n);
            done += n;
            step += n;
            transfer.setDownloadedBytes(done);
            // Progress is reported only when the whole percent changes, at most 101 times.
            // Example: for a 1,000,000 byte file the first read reports 0, and later reports come
            // about every 10,000 bytes. A size of 0 skips the loop entirely, so this division
            // never sees zero.
            int progress = (int) (done * 100 / size);
            if (progress != lastProgress) {
                long now = System.currentTimeMillis();
                // speed counts only the bytes since the last report, while avgSpeed counts
                // everything since the start. max(...,1) avoids dividing by a zero interval, and
                // the remaining seconds are (size - done) / avgSpeed, truncated.
                double speed = step * 1000.0 / Math.max(now - last, 1);
                double avgSpeed = done * 1000.0 / Math.max(now - start, 1);
                listener.onProgress(transfer, step, progress, speed, (long) ((size - done) / avgSpeed), avgSpeed, done);
                lastProgress = progress;
                last = now;
                step = 0;
            }
        }
        out.flush();
    }
}
