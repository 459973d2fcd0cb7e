/*
 * Callback through which ServerTask hands over each accepted sender connection.
 */
package com.brarefen.fyc.home.transfer;

import java.net.Socket;

/**
 * ServerTask 每接到一个发送方的连接就交给它处理。
 */
public interface SocketHandler {
    void handleSocket(Socket socket);
}
