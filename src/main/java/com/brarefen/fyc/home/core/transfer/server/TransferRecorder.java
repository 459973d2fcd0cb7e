/*
 * Tracks the receive tasks still alive and places incoming files in one folder. A ReceiveTask
 * registers itself here when constructed and unregisters when its run ends.
 */
package com.brarefen.fyc.home.core.transfer.server;

import android.content.Context;

import com.brarefen.common.preference.DirUtils;
import com.brarefen.fyc.home.core.transfer.task.ReceiveTask;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 记下正在接收的任务，并给收到的文件定位置：根目录/包名/file_transfer（DirUtils 的 file_transfer 子目录）。
 * stop() 取消所有还在接收的任务。
 */
public class TransferRecorder {
    private final File dir;
    /**
     * Copy-on-write lets stop iterate while tasks remove themselves from other threads, without a
     * ConcurrentModificationException.
     */
    private final List<ReceiveTask> tasks = new CopyOnWriteArrayList<>();

    public TransferRecorder(Context context) {
        dir = new File(DirUtils.getSubDir(context, "file_transfer"));
    }

    /**
     * 同名文件会被覆盖；名称只取最后一段，发送方给的路径不会离开接收目录。
     */
    public File createFile(String fileName) {
        // Recreates the folder in case it was deleted after the constructor ran.
        dir.mkdirs();
        return new File(dir, new File(fileName).getName());
    }

    public void add(ReceiveTask task) {
        tasks.add(task);
    }

    public void remove(ReceiveTask task) {
        tasks.remove(task);
    }

    public void stop() {
        for (ReceiveTask task : tasks) {
            task.cancel();
        }
    }
}
