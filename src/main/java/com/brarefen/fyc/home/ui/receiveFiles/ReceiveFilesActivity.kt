/*
 * Lets this device receive files: it starts a local-only hotspot, shows that network as a QR code,
 * and once the reservation arrives it runs a ServerTask on the shared executor. For each socket
 * the server hands back, a ReceiveSession is built on the UI thread. The session holds its own
 * ReceiveTask and future, plus a ReceiveCallback that shows toasts for results. The
 * TransferRecorder is shared by all sessions, and onDestroy cancels the server, stops the recorder
 * and releases the hotspot reservation.
 */
package com.brarefen.fyc.home.ui.receiveFiles

import android.net.wifi.WifiManager
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.brarefen.common.preference.ToastHelper
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.helper.HotspotHelper
import com.brarefen.fyc.home.core.transfer.task.ReceiveTask
import com.brarefen.fyc.home.core.transfer.session.ReceiveSession
import com.brarefen.fyc.home.common.AppManager
import com.brarefen.fyc.home.common.MyBaseAc
import com.brarefen.fyc.home.databinding.ActivityReceiveFilesBinding
import com.brarefen.fyc.home.security.QrCodeGenerator
import com.brarefen.fyc.home.transfer.FileTransfer
import com.brarefen.fyc.home.core.transfer.server.TransferRecorder as Recorder
import com.brarefen.fyc.home.transfer.ServerTask
import com.brarefen.fyc.home.transfer.TransferListener
import java.util.concurrent.Future

/**
 * 接收界面     第一步：开热点     第二步：生成二维码   第三步：开socket
 */
class ReceiveFilesActivity : MyBaseAc<ActivityReceiveFilesBinding>() {
    private var wifiManager: WifiManager? = null
    private var serviceFuture: Future<*>? = null
    private var recorder: Recorder? = null
    /**
     * Holds its own session so that an offered file cancels only that connection's task.
     */
    private class ReceiveCallback(private val session: ReceiveSession) : TransferListener {
        override fun onTransferSucceed(fileTransfer: FileTransfer) {
            ThreadUtils.runOnUiThread {
                ToastHelper.show("文件路径-->" + fileTransfer.filePath)
            }
        }

        override fun onStartComputeMD5(fileTransfer: FileTransfer?) {
            ThreadUtils.runOnUiThread {

            }
        }

        override fun onProgress(fileTransfer: FileTransfer?,transferredBytes: Long,progress: Int,speedInBytesPerSecond: Double,estimatedRemainingTimeInSeconds: Long,averageSpeedInBytesPerSecond: Double,totalTransferredBytes: Long) {
            ThreadUtils.runOnUiThread {
            }
        }

        override fun onError(fileTransfer: FileTransfer?,e: Exception     ) {
            ThreadUtils.runOnUiThread {
                ToastHelper.show("接收失败,请重新发送")
            }
        }

        override fun onReceiveFileTransfer(fileTransfer: FileTransfer?) {
            ThreadUtils.runOnUiThread {
                // Reads session.task on the UI thread, where createConnect assigned it before
                // submitting, so the field is already set when this runs.
                session.task.cancel()
            }
        }

        override fun onStartTransfer(fileTransfer: FileTransfer?) {
            ThreadUtils.runOnUiThread {
            }
        }
    }

    private fun createConnect() {
        // Created before the server starts because every ReceiveTask is handed this same recorder.
        recorder = Recorder(this) //建立socket
        serviceFuture = AppManager.getInstance().getExecutor().submit(ServerTask { socket ->
            runOnUiThread {
                // The session must exist before its callback is built, and its task must be
                // assigned before submission, so the callback never finds session.task unset.
                val session = ReceiveSession(mContext)
                session.task =
                    ReceiveTask(socket, ReceiveCallback(session), recorder,mContext)
                session.future =
                    AppManager.getInstance().getExecutor().submit(session.task)
            }
        })

    }

    private var reserva: WifiManager.LocalOnlyHotspotReservation? = null
    private fun enableHotSpot() {
      wifiManager =  HotspotHelper.startHotspot(
            applicationContext
        ) { reservation: WifiManager.LocalOnlyHotspotReservation ->
            reserva = reservation
            // Throws if the reservation carries no configuration, since the SSID and key are
            // needed for the QR code.
            val wifiConfiguration = reservation.wifiConfiguration!!
            val ssid = wifiConfiguration.SSID
            val password = wifiConfiguration.preSharedKey
            // Standard Wi-Fi QR payload with WPA security; for example, SSID demo with key abc123
            // gives WIFI:T:WPA;S:demo;P:abc123;;.
            val wifiInfo = "WIFI:T:WPA;S:$ssid;P:$password;;"
            val qrCodeImage = QrCodeGenerator.generateQrCode(wifiInfo, 500)
            binding.ivQr.setImageBitmap(qrCodeImage)
            // The socket server starts only after the hotspot is up, so peers scanning the code
            // have a network to join.
            createConnect()
        }

    }
    override fun initView() {
        binding.appBar.setTitle("接收文件")
        binding.appBar.setBackClick { finish() }
        enableHotSpot()

    }

    override fun bindEvent() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_receive_files
    }
    override fun onDestroy() {
        super.onDestroy()
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程")
            // Passing true interrupts the server thread if it is still running.
            serviceFuture!!.cancel(true)
        }
        if (recorder != null) {
            recorder!!.stop()
        }
        if(reserva != null){
            // Closing the reservation turns the local-only hotspot off; clearing the field keeps a
            // later call from closing it again.
            reserva!!.close()
            reserva = null
        }
    }

}
