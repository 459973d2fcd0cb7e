/*
 * Lists the device's images newest first, lets the user tick them, and sends them to a receiver
 * reached by joining a Wi-Fi network read from a QR code. initView sets up the list and asks for
 * storage permission, after which purviewEnd queries MediaStore off the main thread and submits
 * the rows. The checkbox callback keeps fileTotalLength and selectArray in step with the ticked
 * items, and connectServer later passes both to TransferActivity. The send button runs openWifi,
 * then the scan launcher, then connectWifi, then the network callback, and finally connectServer.
 * callback and cm are shared by connectWifi and onDestroy, which releases the network request.
 */
package com.brarefen.fyc.home.ui.sendFiles.fra

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.CaptureActivity
import com.king.zxing.CameraScan
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.common.MyBaseFra
import com.brarefen.fyc.home.security.WifiHelper
import com.brarefen.fyc.home.databinding.FragmentPictureListBinding
import com.brarefen.fyc.home.ui.receiveFiles.TransferActivity
import com.brarefen.fyc.home.ui.sendFiles.adapter.ImageAdapter
import com.brarefen.fyc.home.ui.sendFiles.contacts.ImageData
import com.brarefen.fyc.home.ui.sendFiles.contacts.ImageItem
import com.brarefen.fyc.home.ui.sendFiles.helper.PermissionHelper
import com.brarefen.fyc.home.ui.sendFiles.helper.formatSelectedSize
import com.brarefen.fyc.home.utils.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PictureListFragment : MyBaseFra<FragmentPictureListBinding>() {

    // 所有选中的图片大小
    private var fileTotalLength = 0L

    // Wi-Fi 管理类
    private var wifiManager: WifiManager? = null

    // 要显示的图片列表
    val adapter = ImageAdapter()

    private var callback: NetworkCallback? = null  // 网络连接回调类。
    private var cm: ConnectivityManager? = null     // 管理网络连接、Wi-Fi 连接类。

    // 所有选中图片地址
    private val selectArray = ArrayList<String>()

    /**
     * 获取扫描结果。
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled scan, or one that returns no data, does nothing.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                wifiManager!!.startScan() // 扫描可连接 Wi-Fi。
                connectWifi(CameraScan.parseScanResult(it.data)!!) // 连接 Wi-Fi、跳到传送界面。
            }
        }

    /**
     * 跳转到传送界面。
     */
    private fun connectServer(ip: String) {
        skipAct(
            TransferActivity::class.java,
            Bundle().apply {
                putInt("key_type", 1) // 发送
                putInt("key_file_type", 1) // 文件类型：图片
                putString("ip", ip) // IP 地址。
                putLong("fileTotalLength", fileTotalLength) // 要发送的文件大小。
                putStringArrayList("select_path_array", selectArray) // 选中的本地文件地址。
            },
        )
    }

    /**
     * 连接 Wi-Fi。
     * @param content 扫描结果。
     */
    private fun connectWifi(content: String) {
        // The first element is used as the SSID and the second as the WPA2 passphrase.
        val array = WifiHelper.parseSsidAndPassword(content)
        WifiHelper.createWifiConfiguration(array[0], array[1])
        // On versions below Q only the configuration call above runs, so no callback is registered
        // and the transfer screen is not opened from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier =
                WifiNetworkSpecifier.Builder().setSsid(array[0]).setWpa2Passphrase(array[1]).build()
            // 创建一个 WIFI NetworkRequest 对象（指定特定的网络名称）
            val request =
                NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    .setNetworkSpecifier(specifier).build()
            // Only one request stays live, because a repeated scan drops the earlier callback. cm
            // is already set whenever callback is, since callback is assigned only after cm.
            callback?.let { cm!!.unregisterNetworkCallback(it) } // 移除上一次扫描的网络请求回调。
            cm = mContext.baseContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm != null) {
                // 创建一个网络请求回调。
                callback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        cm!!.bindProcessToNetwork(network) // 绑定网络。
                        // 服务端 IP 地址。
                        val ip = cm!!.getLinkProperties(network)!!.dnsServers[0].hostAddress!!
                        // connectServer runs on every onAvailable, so it reads whatever
                        // fileTotalLength and selectArray hold at that moment.
                        connectServer(ip) // 跳到传送界面。
                        super.onAvailable(network)
                    }
                }
                cm!!.requestNetwork(request, callback!!) // 连接 WI-FI。
            }
        }
    }

    /**
     * 获取图片。
     * @param id 图片文件路径。
     */
    private fun getImgFromDesc(id: String): Bitmap? {
        // Returns the decoded bitmap for an existing path, or shows a toast and returns null when
        // the file is missing.
        val file = File(id)
        if (file.exists()) {
            val bm = BitmapFactory.decodeFile(id)
            return bm
        } else {
            ToastUtils.showLong("该图片不存在！")
        }
        return null
    }

    /**
     * 获取所有图片。
     */
    @SuppressLint("Recycle", "Range")
    private fun getPictureArray(resolver: ContentResolver?): List<ImageData> {
        val list = ArrayList<ImageData>()
        // A null resolver, such as when the fragment has no activity, yields an empty list rather
        // than a query.
        if (resolver == null) {
            return list
        }
        val projection =
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED,
            )
        // Sorting by DATE_MODIFIED descending puts the most recently changed images first.
        val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc"
        val cursor =
            resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder,
            )
        // A null or empty cursor produces an empty list, but the cursor is still closed below.
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                // The suffix is everything after the first dot, lowercased, so "a.JPG" gives "jpg"
                // and passes the filter. A name with no dot keeps the whole name and is skipped.
                val suffix = name.substring(name.indexOf(".") + 1, name.length).lowercase()
                if (suffix == "jpg" || suffix == "jpeg" || suffix == "png" || suffix == "gif" || suffix == "bmp") {
                    val blob = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    // The stored DATA bytes are decoded without their final byte to form the file
                    // path.
                    val url: String = String(blob, 0, blob.size - 1)
                    val size =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                    // Entries reporting a size of zero are left out of the list.
                    if (size.toInt() == 0) {
                        continue
                    }
                    val date =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    list.add(
                        ImageData(
                            null,
                            name,
                            url,
                            size,
                            DateUtils.formatDate(date),
                        ),
                    )
                }
            }
        }
        cursor?.close()
        return list
    }

    /**
     * 打开 Wi-Fi。
     */
    private fun openWifi() {
        if (wifiManager!!.isWifiEnabled) { // Wi-Fi 已开。
            // If the size label still shows its initial text, nothing counts as selected, so a
            // toast is shown instead of the scan.
            if (binding.tvSelectSize.text == getString(R.string.tv_select_size_label)) {
                ToastUtils.showShort(getString(R.string.file_picker))
            } else {
                // A scan starts here and again when the QR result arrives, so the target SSID can
                // show up in fresh scan results.
                wifiManager!!.startScan()
                launcher.launch(Intent(requireContext(), CaptureActivity::class.java)) // 跳到扫描界面。
            }
        } else {
            ToastUtils.showLong("请打开wifi")
            // When Wi-Fi is off, the user has to press send again after it has been enabled.
            WifiHelper.enableWifi(mContext)
        }
    }

    /**
     * 权限申请结束 ✨✨✨✨✨❤
     */
    private fun purviewEnd() {
        // 后台线程查询数据库，主线程刷新列表
        CoroutineScope(Dispatchers.IO).launch {
            // The media query runs on the IO dispatcher; the adapter is only touched back on Main.
            // A fragment that has left its activity by then gets an empty list.
            val pictureList = getPictureArray(activity?.contentResolver)
            // The query result is turned into adapter items here. Only submitList is switched to
            // Main, so the adapter is updated on the UI thread.
            val itemList = ImageItem.createList(pictureList)
            withContext(Dispatchers.Main) { adapter.submitList(itemList) }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_picture_list
    }

    override fun bindEvent() {
        adapter.setCheckBoxSelect { _, _, sparseArray ->
            val list = sparseArray.valueIterator().asSequence().map { it.data.size }.toList()
            binding.tvSelectSize.text = formatSelectedSize(this, list)

            fileTotalLength = list.sum()
            // The selection is cleared and then refilled, so the list mirrors the current ticks
            // with no duplicates from earlier callbacks.
            selectArray.clear()
            selectArray.addAll(
                sparseArray.valueIterator().asSequence().map { it.data.url },
            )
        }
        binding.btnSend.setOnClickListener {
            openWifi()
        }
    }

    override fun initView() {
        wifiManager = mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager // 获取 Wi-Fi 管理类。
        (binding.rvPicture.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvPicture.itemAnimator?.changeDuration = 0L
        binding.rvPicture.adapter = adapter
        binding.rvPicture.layoutManager = LinearLayoutManager(requireContext())
        // The picture query starts only from the permission callback, so the list stays empty
        // until storage access is granted.
        PermissionHelper.requestStorage(mContext) {
            purviewEnd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is unregistered and the process is unbound only when a request was made, so
        // later traffic is no longer forced onto the hotspot network.
        if (callback != null && cm != null) {
            cm!!.unregisterNetworkCallback(callback!!) // 移除网络请求回调。
            cm!!.bindProcessToNetwork(null) // 取消绑定网络。
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance() = PictureListFragment()
    }
}
