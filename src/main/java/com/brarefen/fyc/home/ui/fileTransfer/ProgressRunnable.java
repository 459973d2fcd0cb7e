package com.brarefen.fyc.home.ui.fileTransfer;

import com.brarefen.fyc.home.transfer.FileTransfer;

/**
 * Carries one progress snapshot from the transfer thread to the UI thread.
 */
public final class ProgressRunnable implements Runnable {
    /**
     * All fields are final, so the values are fixed when the update is posted and later progress
     * cannot change them.
     */
    public final ReceiverActivity.ReceiveListener listener;
    public final FileTransfer              transfer;
    public final long              totalSize;
    public final int               rate;
    public final double            percent;
    public final long              time;
    public final double            avgSpeed;
    public final long              eta;

    public ProgressRunnable(ReceiverActivity.ReceiveListener listener, FileTransfer transfer, long totalSize, int rate, double percent, long time, double avgSpeed, long eta) {
        this.listener = listener;
        this.transfer = transfer;
        this.totalSize = totalSize;
        this.rate = rate;
        this.percent = percent;
        this.time = time;
        this.avgSpeed = avgSpeed;
        this.eta = eta;
    }

    @Override
    public final void run() {
        listener.reportProgress(transfer, totalSize, rate, percent, time, avgSpeed, eta);
    }
}
