/*
 * Lists the device's contacts so the user can check some, then sends them to a hotspot host whose
 * Wi-Fi details come from a scanned QR code. Each checkbox toggle rewrites extra as JSON of the
 * checked contacts. The send button checks Wi-Fi and the selection, builds one transfer file from
 * extra, and opens the QR scanner. The scan result feeds connectWifi, and connectServer hands the
 * host ip, the file path and extra to TransferActivity. Contacts load on an IO thread only after
 * the contacts permission request in onResume.
 */
package com.brarefen.fyc.home.ui.sendFiles.fra

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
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
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.king.zxing.CaptureActivity
import com.king.zxing.CameraScan
import com.brarefen.common.base.BaseFragment
import com.brarefen.common.base.BaseViewModel
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.security.WifiHelper
import com.brarefen.fyc.home.databinding.FragmentContactsListBinding
import com.brarefen.fyc.home.ui.receiveFiles.TransferActivity
import com.brarefen.fyc.home.ui.sendFiles.adapter.ContactsAdapter
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactsLoader
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo
import com.brarefen.fyc.home.ui.sendFiles.contacts.VideoData
import com.brarefen.fyc.home.ui.sendFiles.helper.PermissionHelper
import com.brarefen.fyc.home.utils.DateUtils
import com.brarefen.fyc.home.utils.TransferFileUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

class ContactsListFragment : BaseFragment<FragmentContactsListBinding, BaseViewModel>() {

    /**
     * Receives the loaded contacts and reports checkbox changes back through setCheckBoxSelect.
     */
    private val adapter = ContactsAdapter()
    /**
     * Holds the paths handed to TransferActivity. openWifi refills it with exactly one path per
     * press.
     */
    private val selectArray = ArrayList<String>()
    private var fileTotalLength = 0L
    /**
     * JSON array of the checked contacts, or empty when none are checked.
     */
    private var extra = ""
    /**
     * True only until the first onResume finishes, so the permission request always runs once.
     */
    private var firstEnter = true
    /**
     * One list instance that each load clears and refills before it goes to the adapter.
     */
    private var contacts = ArrayList<ContactInfo>()
    private var wifiManager: WifiManager? = null
    private var cm: ConnectivityManager? = null
    /**
     * The live request callback, kept so the next scan and onDestroy can unregister it.
     */
    private var callback: NetworkCallback? = null

    companion object

    /**
     * Created as a field initialiser because AndroidX requires result launchers to be registered
     * before the fragment reaches CREATED. A cancelled scan or a scan with no data returns without
     * connecting.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        if (result.data == null) return@registerForActivityResult
        wifiManager!!.startScan()
        // The scanned text is expected to hold the SSID and password that
        // WifiHelper.parseSsidAndPassword splits.
        val text = CameraScan.parseScanResult(result.data)!!
        connectWifi(text)
    }

    private fun connectWifi(qrText: String) {
        // Index 0 is used as the SSID and index 1 as the WPA2 passphrase below.
        val dataArray = WifiHelper.parseSsidAndPassword(qrText)
        //配对wifi
        WifiHelper.createWifiConfiguration(
            dataArray[0], dataArray[1]
        )
        // Below Android Q only the WifiHelper call above runs, so this method never reaches
        // connectServer there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(dataArray[0])
                .setWpa2Passphrase(dataArray[1])
                .build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .setNetworkSpecifier(specifier)
                .build()
            // A callback left from an earlier scan is released before the new request.
            callback?.let { cm!!.unregisterNetworkCallback(it) }
            // callback is only ever set after cm has been assigned, so the cm!! just above cannot
            // run while cm is still null.
            cm =
                mContext.baseContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm?.let {
                callback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // Binds the whole process to this network so later sockets go over the
                        // hotspot rather than the default network.
                        cm!!.bindProcessToNetwork(network)
                        val prop = cm!!.getLinkProperties(network)
                        // Takes the first DNS server as the host address. A network that reports
                        // no DNS servers would throw here.
                        val address = prop!!.dnsServers[0]
                        // 热点主机的地址即为服务端地址
                        val ip = address.hostAddress!!
                        connectServer(ip)
                        super.onAvailable(network)
                    }

                }
                it.requestNetwork(request, callback!!)
            }
        }
    }

    private fun connectServer(ip: String) {
        // Carries the host ip, the selected file paths and the serialised contacts to
        // TransferActivity through skipAct.
        val bundle = Bundle().apply {
            putInt("key_type", 1)
            putInt("key_file_type", 3)
            putString("ip", ip)
            putLong("fileTotalLength", fileTotalLength)
            putStringArrayList("select_path_array", selectArray)
            putString("key_extra", extra)
        }
        skipAct(TransferActivity::class.java, bundle)
    }

    /**
     * Returns the mp4 videos in MediaStore, newest modification first. A null resolver, a null
     * cursor or an empty cursor each give an empty list.
     */
    @SuppressLint("Recycle", "Range")
    private fun getVideoArray(contentResolver: ContentResolver?): List<VideoData> {
        val videoData: MutableList<VideoData> = ArrayList()
        if (contentResolver == null) return videoData
        var thumbId: Int
        var title: String
        var filePath: String
        var size: Long
        var time: String
        var modify: Long
        val projections = arrayOf(
            MediaStore.Video.Media.DATA,  //视频文件地址
            MediaStore.Video.Media._ID,  //视频缩略图id
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED
        )
        // The selection keeps only rows whose mime type is video/mp4, and rows are sorted by
        // DATE_MODIFIED descending.
        val cursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projections,
            MediaStore.Images.Media.MIME_TYPE + "=?", arrayOf("video/mp4"),
            MediaStore.Video.Media.DATE_MODIFIED + " desc"
        )
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                thumbId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE))
                //过滤大小等于0的视频
                if (size.toInt() == 0) continue
                modify =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                // The raw DATE_MODIFIED value goes to DateUtils.formatTime, and only the formatted
                // string is stored.
                time = DateUtils.formatTime(modify)
                val data =
                    VideoData(null, title, filePath, size, time)
                videoData.add(data)
            }
        }
        return videoData
    }

    override fun onClickCallback(view: View?) {
    }

    override fun onSetLayoutId(): Int {
        return R.layout.fragment_contacts_list
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContactsListBinding {
        return FragmentContactsListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        wifiManager = mContext.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //防止item闪烁
        binding.rv.itemAnimator?.changeDuration = 0
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun openWifi() {
        // With Wi-Fi off the method stops after asking WifiHelper to enable it, so the user must
        // press send again.
        if (!wifiManager!!.isWifiEnabled) {
            ToastUtils.showLong("请打开wifi")
            WifiHelper.enableWifi(mContext)
            return
        }
        // extra stays empty while no contact is checked.
        if (TextUtils.isEmpty(extra)) {
            ToastUtils.showShort("请选择联系人")
            return
        }
        //通过联系人id获取路径
        val transferFile = TransferFileUtils.createTransferFile(
            requireContext(),
            EncryptUtils.encryptMD5ToString(extra),
            extra
        )
        // selectArray is cleared first, so it holds only this press's file.
        selectArray.clear()
        selectArray.add(transferFile)
        // A scan is started before the QR scanner opens, and again when its result arrives.
        wifiManager!!.startScan()
        val intent = Intent(requireContext(), CaptureActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * Wires the selection callback and the send button. Sending depends on extra, which only the
     * callback sets.
     */
    override fun bindEvent() {
        adapter.setCheckBoxSelect { position: Int, isChecked: Boolean, sparseArray: SparseArray<ContactInfo> ->
            extra = ""
            // The whole checked set is serialised on every toggle, not only the changed position.
            // A selection that ends up empty leaves extra empty.
            val dataString = Gson().toJson(sparseArray.valueIterator().asSequence().toList())
            // Example: checking two contacts gives a two-element JSON array, and unchecking both
            // leaves extra empty.
            if (sparseArray.size() > 0) extra = dataString
        }
        //连接wifi
        binding.btnSend.setOnClickListener {
            openWifi()
        }
    }

    private fun purviewEnd() {
        // Runs only from the callback given to PermissionHelper.requestContacts in onResume.
        initObs()
    }

    fun initObs() {
        // Loads contacts on an IO scheduler and delivers them on the main thread. A JSONException
        // from the loader is printed and an empty list is emitted, so the list is cleared rather
        // than left stale.
        Observable.create<List<ContactInfo>> { emitter: ObservableEmitter<List<ContactInfo>> ->
            var dataArray: List<ContactInfo> = ArrayList()
            val loader = ContactsLoader(mContext)
            try {
                dataArray = loader.loadContacts(false)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            emitter.onNext(dataArray)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: List<ContactInfo>? ->
                contacts.clear()
                // The emitter always sends a non-null list, so the assertion holds.
                contacts.addAll(t!!)
                adapter.submitList(contacts)
            }
    }

    override fun onResume() {
        super.onResume()
        val granted = XXPermissions.isGranted(mContext, Manifest.permission.READ_CONTACTS)
        // The first resume always asks. Later resumes ask again only while granted is false, so
        // returning with granted true does not reload the list.
        if (firstEnter || !granted) {
            PermissionHelper.requestContacts(mContext) {
                purviewEnd()
            }
        }
        // Cleared after the first resume whatever the permission result, so later resumes rely on
        // granted alone.
        firstEnter = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (callback != null) {
            cm?.let {
                it.unregisterNetworkCallback(callback!!)
                // Passing null removes the process binding made in onAvailable, so sockets use the
                // default network again.
                it.bindProcessToNetwork(null)
            }
        }
    }
}
