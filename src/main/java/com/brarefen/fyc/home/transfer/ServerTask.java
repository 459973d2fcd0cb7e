/*
 * Receiver's listening loop. It binds a server channel on the fixed port, accepts connections one
 * after another and passes each socket to the SocketHandler. The loop stops when the thread is
 * interrupted or an I/O error occurs.
 */
package com.brarefen.fyc.home.transfer;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * 接收端服务：在 PORT 上监听，把每个连接交给 SocketHandler。
 * 提交它的 Future 被 cancel(true) 时，中断会关闭监听的 ServerSocket，任务随之结束。
 */
public class ServerTask implements Runnable {
    public static final int PORT = 8988;
    private static final String TAG = ServerTask.class.getSimpleName();
    private final SocketHandler handler;

    public ServerTask(SocketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try (ServerSocketChannel server = ServerSocketChannel.open()) {
            // Reuse-address lets the port be bound again straight after an earlier server closed,
            // even while its old connections are still in TIME_WAIT.
            server.socket().setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
            while (true) {
                SocketChannel channel = server.accept();
                // handleSocket runs on this thread, so the next accept waits until it returns.
                handler.handleSocket(channel.socket());
            }
        } catch (ClosedByInterruptException e) {
            Log.i(TAG, "server stopped");
        } catch (IOException e) {
            Log.e(TAG, "server failed", e);
        }
    }
}
