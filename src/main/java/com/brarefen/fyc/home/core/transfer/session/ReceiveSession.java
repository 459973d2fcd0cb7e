/*
 * Plain holder pairing a ReceiveTask with a Future; both public fields start null and are set by
 * the caller.
 */
package com.brarefen.fyc.home.core.transfer.session;

import android.content.Context;

import com.brarefen.fyc.home.core.transfer.task.ReceiveTask;

import java.util.concurrent.Future;

/**
 * 一个发送方连接：它的接收任务和任务的 Future。
 */
public class ReceiveSession {
    public ReceiveTask task;
    public Future future;

    public ReceiveSession(Context context) {
    }
}
