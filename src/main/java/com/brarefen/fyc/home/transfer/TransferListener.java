/*
 * Event contract for the transfer tasks. In ClientTask the order is onReceiveFileTransfer,
 * onStartTransfer, repeated onProgress from copy, onStartComputeMD5, then onTransferSucceed. If
 * anything fails, onError replaces the remaining calls.
 */
package com.brarefen.fyc.home.transfer;

/**
 * 传输回调，在传输线程上调用：onReceiveFileTransfer 收到（发出）文件，接收方据此 accept()；
 * onStartTransfer 传输开始；onProgress 进度；onStartComputeMD5 开始校验 MD5；onTransferSucceed 传输完成；
 * onError 传输失败。
 */
public interface TransferListener {

    void onTransferSucceed(FileTransfer transfer);

    void onStartComputeMD5(FileTransfer transfer);

    /**
     * @param transferredBytes                本次回调新传的字节数
     * @param progress                        百分比 0..100
     * @param estimatedRemainingTimeInSeconds 按平均速度估算的剩余秒数
     * @param totalTransferredBytes           已传总字节数
     */
    void onProgress(FileTransfer transfer, long transferredBytes, int progress, double speedInBytesPerSecond,
                    long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes);

    /**
     * Receives every exception from the task, including the IOException raised when the peer
     * refuses or does not confirm the file.
     */
    void onError(FileTransfer transfer, Exception e);

    void onReceiveFileTransfer(FileTransfer transfer);

    void onStartTransfer(FileTransfer transfer);
}
