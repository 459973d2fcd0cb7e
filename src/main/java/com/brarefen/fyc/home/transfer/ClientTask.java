/*
 * Sender side of one file transfer. It connects to the receiver, sends the JSON header and waits
 * for the accept byte, then streams the file while hashing it. Finally it sends the MD5 and waits
 * for a second accept. Each stage is reported to the TransferListener, and any exception,
 * including a refusal, ends in onError.
 */
package com.brarefen.fyc.home.transfer;

import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.MessageDigest;

/**
 * 发送一个文件到 ip 的 ServerTask.PORT。Future.cancel(true) 的中断会关闭连接，发送以 onError 结束。
 */
public class ClientTask extends PausableRunnable {
    private final FileTransfer transfer;
    private final String ip;
    private final TransferListener listener;

    public ClientTask(FileTransfer transfer, String ip, TransferListener listener) {
        this.transfer = transfer;
        this.ip = ip;
        this.listener = listener;
    }

    @Override
    public void run() {
        try (SocketChannel channel = SocketChannel.open(new InetSocketAddress(ip, ServerTask.PORT));
             InputStream fileIn = new FileInputStream(transfer.getFilePath())) {
            Socket socket = channel.socket();
            InputStream in = socket.getInputStream();
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            // Only the non-transient fields of FileTransfer go into the JSON, and the int length
            // in front of it lets the receiver read exactly that many header bytes.
            byte[] header = new Gson().toJson(transfer).getBytes(StandardCharsets.UTF_8);
            out.writeInt(header.length);
            out.write(header);
            out.flush();
            listener.onReceiveFileTransfer(transfer);
            // read() returns -1 when the receiver closes the connection, and that fails this check
            // in the same way as an explicit refusal.
            if (in.read() != ACCEPT) {
                throw new IOException("对方拒绝接收");
            }
            listener.onStartTransfer(transfer);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The DigestInputStream feeds every byte copied to the socket into md5, so the digest
            // covers exactly the bytes sent without reading the file a second time.
            copy(new DigestInputStream(fileIn, md5), out, transfer, listener);
            listener.onStartComputeMD5(transfer);
            out.write(md5.digest());
            out.flush();
            if (in.read() != ACCEPT) {
                throw new IOException("对方未完整接收");
            }
            listener.onTransferSucceed(transfer);
        } catch (Exception e) {
            listener.onError(transfer, e);
        }
    }
}
