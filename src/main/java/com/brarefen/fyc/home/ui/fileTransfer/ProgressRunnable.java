/*
 * Packages one progress update's values into a Runnable so a transfer thread can hand them to the
 * UI thread through runOnUiThread. When run, it passes the stored values, in the same order, to
 * the listener's reportProgress.
 */
package com.brarefen.fyc.home.ui.fileTransfer;

import com.brarefen.fyc.home.transfer.FileTransfer;

public final class ProgressRunnable implements Runnable {
    /**
     * Every field is final and set once in the constructor, so the UI thread reads the values
     * captured at post time even if later updates follow.
     */
    public final ReceiverActivity.ReceiveListener listener;
    public final FileTransfer              transfer;
    public final long              transferredBytes;
    public final int               progress;
    public final double            speedInBytesPerSecond;
    public final long              estimatedRemainingTimeInSeconds;
    public final double            averageSpeedInBytesPerSecond;
    public final long              totalTransferredBytes;

    public ProgressRunnable(ReceiverActivity.ReceiveListener listener, FileTransfer transfer, long transferredBytes, int progress, double speedInBytesPerSecond, long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes) {
        this.listener = listener;
        this.transfer = transfer;
        this.transferredBytes = transferredBytes;
        this.progress = progress;
        this.speedInBytesPerSecond = speedInBytesPerSecond;
        this.estimatedRemainingTimeInSeconds = estimatedRemainingTimeInSeconds;
        this.averageSpeedInBytesPerSecond = averageSpeedInBytesPerSecond;
        this.totalTransferredBytes = totalTransferredBytes;
    }

    @Override
    public final void run() {
        listener.reportProgress(transfer, transferredBytes, progress, speedInBytesPerSecond, estimatedRemainingTimeInSeconds, averageSpeedInBytesPerSecond, totalTransferredBytes);
    }
}
