/*
 * Lists the device's mp4 videos, lets the user pick some, and sends them over Wi-Fi after scanning
 * a QR code. initView asks for storage permission, and only that permission's callback loads the
 * MediaStore rows into the adapter. The checkbox callback in bindEvent keeps selectArray and
 * fileTotalLength current. The send button opens the scanner, and the scan result joins the
 * network it encodes. Once that network is available, its first DNS address and the selection go
 * to TransferActivity. The network callback and ConnectivityManager stay in fields so a later scan
 * or onDestroy can release them.
 */
package com.brarefen.fyc.home.ui.sendFiles.fra

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.brarefen.common.base.BaseFragment
import com.brarefen.common.base.BaseViewModel
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.security.WifiHelper
import com.brarefen.fyc.home.databinding.FragmentVideoListBinding
import com.brarefen.fyc.home.ui.receiveFiles.TransferActivity
import com.brarefen.fyc.home.ui.sendFiles.adapter.VideoAdapter
import com.brarefen.fyc.home.ui.sendFiles.contacts.VideoData
import com.brarefen.fyc.home.ui.sendFiles.contacts.VideoItem
import com.brarefen.fyc.home.ui.sendFiles.helper.PermissionHelper
import com.brarefen.fyc.home.ui.sendFiles.helper.formatSelectedSize
import com.brarefen.fyc.home.utils.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoListFragment :
    BaseFragment<FragmentVideoListBinding, BaseViewModel>() {

    companion object {
        fun newInstance(): VideoListFragment {
            return VideoListFragment()
        }
    }

    /**
     * Set in initView; the send button and the scan result both use it with !!, so those paths
     * rely on initView having run first.
     */
    private var wifiManager: WifiManager? = null
    val adapter = VideoAdapter()
    /**
     * Holds the selected item urls, rebuilt on every checkbox change and passed to
     * TransferActivity as select_path_array.
     */
    private val selectArray = arrayListOf<String>()
    /**
     * Sum of the selected items' sizes from the last checkbox change; it stays 0 until anything is
     * picked.
     */
    private var fileTotalLength = 0L
    /**
     * Receives the QR scanner result; a cancelled scan or a null intent does nothing, otherwise
     * the parsed text drives the Wi-Fi connection.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            if (null != data) {
                wifiManager!!.startScan()
                val content = CameraScan.parseScanResult(data)!!
                connectWifi(content)
            }
        }
    }
    /**
     * Kept so the registered callback can be unregistered by the next connectWifi call and by
     * onDestroy.
     */
    private var cm: ConnectivityManager? = null
    private var callback: ConnectivityManager.NetworkCallback? = null


    /**
     * Reads the selection as it stands when the network comes up, so checkbox changes made after
     * that do not reach the transfer.
     */
    private fun connectServer(ip: String) {
        val bundle = Bundle()
        bundle.putInt("key_type", 1)
        bundle.putInt("key_file_type", 2)
        bundle.putString("ip", ip)
        bundle.putLong("fileTotalLength", fileTotalLength)
        bundle.putStringArrayList("select_path_array", selectArray)
        skipAct(TransferActivity::class.java, bundle)
    }

    /**
     * Expects the helper to return the network name at index 0 and the password at index 1. A
     * network is requested only on Android 10 and later; below that, only the configuration helper
     * runs and nothing here reaches connectServer.
     */
    private fun connectWifi(content: String) {
        val arr: Array<String> = WifiHelper.parseSsidAndPassword(content)
        val ssid = arr[0] //wifi名称
        val pwd = arr[1] //wifi密码
        WifiHelper.createWifiConfiguration(ssid, pwd)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val wifiBuild = WifiNetworkSpecifier.Builder()
            wifiBuild.setSsid(ssid)
            wifiBuild.setWpa2Passphrase(pwd)
            val wifiSpecifier = wifiBuild.build()

            // Asks for a trusted, unrestricted Wi-Fi network matching the specifier's SSID and
            // WPA2 passphrase; the system may ask the user to approve it.
            val request = NetworkRequest.Builder()
            request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability((NetworkCapabilities.NET_CAPABILITY_TRUSTED))
                .setNetworkSpecifier(wifiSpecifier)

            val networkRequest = request.build()
            // A callback from an earlier scan is released before the new request.
            callback?.let { cm!!.unregisterNetworkCallback(it) }
            cm =
                mContext.baseContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm?.let {
                callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // Binding the whole process routes this app's later sockets, including the
                        // transfer, over the requested Wi-Fi network.
                        it.bindProcessToNetwork(network)

                        // The first DNS server reported for the joined link is used as the server
                        // address handed to TransferActivity.
                        val linkProperties = it.getLinkProperties(network)
                        val ip = linkProperties!!.dnsServers[0].hostAddress

                        connectServer(ip!!)

                        super.onAvailable(network)
                    }
                }
                // The callback stays registered until a later connectWifi call or onDestroy
                // unregisters it.
                it.requestNetwork(networkRequest, callback!!)
            }
        }
    }

    @SuppressLint("Recycle", "Range")
    private fun getVideoArray(resolver: ContentResolver?): List<VideoData> {
        val videoGroups = arrayListOf<VideoData>()
        if (null == resolver) return videoGroups
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED
        )

        val bucketOrderBy = MediaStore.Video.Media.DATE_MODIFIED + " desc"

        val cursor = resolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Video.Media.MIME_TYPE + "=?",
            arrayOf("video/mp4"),
            bucketOrderBy
        )

        // A null cursor or zero rows leaves the list empty; close still runs on any non-null
        // cursor.
        if (null != cursor && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                val videoName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                // Rows with a zero size are skipped, so empty files never appear in the list.
                if (size.toInt() == 0) continue
                // MediaStore stores DATE_MODIFIED in seconds since the epoch, and
                // DateUtils.formatDate receives it unchanged.
                val dateModified =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                videoGroups.add(
                    VideoData(
                        null,
                        videoName,
                        path,
                        size,
                        DateUtils.formatDate(dateModified)
                    )
                )
            }
        }
        cursor?.close()
        return videoGroups
    }

    /**
     * Runs from the send button. With Wi-Fi on and something selected, it starts a scan and opens
     * the QR scanner. With Wi-Fi off, it only asks the helper to enable it, so the user must tap
     * again.
     */
    private fun openWifi() {
        if (wifiManager!!.isWifiEnabled) {
            // A size label still showing its default string counts as no selection, so a toast
            // asks the user to pick files first.
            if (binding.tvSelectSize.text == getString(R.string.tv_select_size_label)) {
                ToastUtils.showShort(getString(R.string.file_picker))
            } else {
                wifiManager!!.startScan()
                val intent = Intent(requireContext(), CaptureActivity::class.java)
                launcher.launch(intent)
            }
        } else {
            ToastUtils.showLong("请打开wifi")
            WifiHelper.enableWifi(mContext)
        }
    }

    private fun purviewEnd() {
        // The MediaStore query runs off the main thread, and the result is submitted back on Main.
        // A fragment that has left its activity by then gets an empty list.
        CoroutineScope(Dispatchers.IO).launch {
            val data: List<VideoItem> = VideoItem.createList(
                getVideoArray(activity?.contentResolver)
            )
            withContext(Dispatchers.Main) {
                //刷新适配器
                adapter.submitList(data)
            }
        }
    }

    /**
     * Gets the Wi-Fi service used by the send flow, sets up the list, and loads videos only once
     * the storage permission callback runs.
     */
    override fun initView() {
        wifiManager =
            mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        (binding.rvVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvVideo.itemAnimator?.changeDuration = 0

        binding.rvVideo.adapter = adapter
        binding.rvVideo.layoutManager = LinearLayoutManager(requireContext())

        PermissionHelper
            .requestStorage(mContext) {
                purviewEnd()
            }
    }

    override fun bindEvent() {
        // Each change recomputes from the full set of selected items, not from position and
        // isChecked. For example, with sizes 1000 and 2500 selected, fileTotalLength becomes 3500.
        adapter.setCheckBoxSelect { position, isChecked, selectItems ->
            val selectSize = selectItems.valueIterator().asSequence()
                .map(SelectedSizeMapper).toList()
            binding.tvSelectSize.text = formatSelectedSize(this, selectSize)

            fileTotalLength = selectSize.sum()

            // Cleared and refilled so it mirrors the current selection, with urls in the same
            // order as the sizes.
            selectArray.clear()
            val selectName = selectItems.valueIterator().asSequence()
                .map(SelectedNameMapper)
            selectArray.addAll(selectName)
        }
        binding.btnSend.setOnClickListener { openWifi() }
    }

    override fun onSetLayoutId(): Int = R.layout.fragment_video_list
    override fun onClickCallback(view: View?) {}

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoListBinding = FragmentVideoListBinding.inflate(inflater, container, false)

    /**
     * Drops the network callback and unbinds the process, so the app's traffic is no longer pinned
     * to the transfer Wi-Fi after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        callback?.let {
            cm?.also {
                it.unregisterNetworkCallback(callback!!)
                it.bindProcessToNetwork(null)
            }
        }
    }
}
