/*
 * Sends the files whose paths arrive in the launching intent to a peer at a given IP address, with
 * one background ClientTask per existing file. initData, called from initView, copies the IP, a
 * total length and the path list out of the extras. onCreateNew then calls connectServer, which
 * wraps each file in a FileTransfer tagged with the stored user name and submits it to the shared
 * executor. Every task reports through the single onTransferChangeListener, which moves to the UI
 * thread and logs or toasts only while the activity is alive.
 */
package com.brarefen.fyc.home.ui.receive

import android.os.Bundle
import android.preference.PreferenceManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.common.AppManager
import com.brarefen.fyc.home.common.MyBaseAc
import com.brarefen.fyc.home.databinding.ActivityReceiveBinding
import com.brarefen.fyc.home.transfer.ClientTask
import com.brarefen.fyc.home.transfer.FileTransfer
import com.brarefen.fyc.home.transfer.TransferListener
import java.io.File
import java.util.concurrent.Future

class ReceiveActivity : MyBaseAc<ActivityReceiveBinding>() {

    /**
     * Reassigned for every file submitted, so after connectServer it holds the last file's task;
     * taskFuture follows the same pattern.
     */
    private lateinit var task: ClientTask
    private var taskFuture: Future<*>? = null

    companion object {
        const val IP_KEY = "ip"
        const val FILE_TOTAL_LENGTH = "fileTotalLength"
        const val SELECT_PATH_ARRAY = "select_path_array"
    }

    private var ip = ""
    /**
     * Read from the extras but used only in progress logging; it is 0 when the key is absent.
     */
    private var fileTotalLength = 0L
    private var selectPathArray = ArrayList<String>()
    private var sendFileArray: List<File> = ArrayList()


    private fun connectServer(ip: String) {
        // An empty list submits nothing, and paths that no longer exist on disk are skipped
        // without any callback or message.
        for (sendPath in selectPathArray) {
            val file = File(sendPath)
            if (file.exists()) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(mContext)
                val fileTransfer = FileTransfer(file)
                // Falls back to "Unknown" when no user name has been saved, so the note is filled
                // even on a fresh install.
                fileTransfer.note = preferences.getString("username", "Unknown")
                task = ClientTask(fileTransfer,ip,onTransferChangeListener)
                taskFuture = AppManager.getInstance().getExecutor().submit(task)
            }

        }

    }

    private val onTransferChangeListener: TransferListener =
        object : TransferListener {
            override fun onTransferSucceed(fileTransfer: FileTransfer?) {
                runOnUiThread {
                    // The tasks run on the executor and may report after the screen has closed, so
                    // UI work is skipped once the activity is finishing or destroyed.
                    if (!(mContext.isFinishing || mContext.isDestroyed)) {
                        LogUtils.e("发送完成")
                        showToast("发送成功")
                    }
                }
            }

            override fun onStartComputeMD5(fileTransfer: FileTransfer?) {
                ThreadUtils.runOnUiThread {
                    if (!(mContext.isFinishing || mContext.isDestroyed)) {

                    }
                }

            }

            override fun onProgress(
                fileTransfer: FileTransfer,
                transferredBytes: Long,
                progress: Int,
                speedInBytesPerSecond: Double,
                estimatedRemainingTimeInSeconds: Long,
                averageSpeedInBytesPerSecond: Double,
                totalTransferredBytes: Long
            ) {
                runOnUiThread {
                    if (!(mContext.isFinishing || mContext.isDestroyed)) {
                        LogUtils.e("fileMaxSize = ${fileTotalLength}, transferredBytes = ${transferredBytes}, progress1 = ${fileTransfer.downloadedBytes}, progress2 = ${progress}, fileSize = ${fileTransfer.fileName}")

                    }

                }
            }

            override fun onError(
                fileTransfer: FileTransfer?,
                e: Exception
            ) {
                runOnUiThread {
                    LogUtils.e("fileTransfer--->", e.toString())
                    if (!(mContext.isFinishing || mContext.isDestroyed)) {
                        LogUtils.e("发送失败")
                        showToast("发送失败")

                    }
                }
            }

            override fun onReceiveFileTransfer(fileTransfer: FileTransfer) {
                ThreadUtils.runOnUiThread {
                    if (!(mContext.isFinishing || mContext.isDestroyed)) {
                        LogUtils.e("fileReceive---> " + fileTransfer)

                    }
                }
            }

            override fun onStartTransfer(fileTransfer: FileTransfer?) {
                runOnUiThread {
                    LogUtils.e("正在发送")
                }
            }

        }

    private fun initData() {
        val arguments = intent.extras
        // Without extras all three fields keep their defaults: an empty ip, a length of 0 and an
        // empty path list, so connectServer later submits nothing.
        if (arguments != null) {
            ip = arguments.getString(IP_KEY) ?: ""
            fileTotalLength = arguments.getLong(FILE_TOTAL_LENGTH)
            val getSelectPathArray = arguments.getStringArrayList(SELECT_PATH_ARRAY)
            if (getSelectPathArray != null) {
                // Appends rather than replaces, so a second call to initData would list every path
                // twice and send each file twice.
                selectPathArray.addAll(getSelectPathArray)
            }

        }

    }

    override fun initView() {
        initData()
    }

    override fun bindEvent() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_receive
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        super.onCreateNew(savedInstanceState)
        // connectServer reads ip and selectPathArray, so initData must already have run; otherwise
        // the loop sees an empty list and sends nothing.
        connectServer(ip)
    }

}
