/*
 * Fragment with send and receive entry points and two device values from SystemUtil, which are
 * formatted into text views when initView runs. The title is read by reflection and falls back to
 * a resource. Sending opens its activity directly. Receiving goes through LocationGuard, so
 * ReceiverActivity opens only after location services are on and all permissions are granted.
 * onResume notifies EventBus each time the fragment resumes.
 */
package com.brarefen.fyc.home.ui.home

import android.widget.TextView

import com.brarefen.basecore.EventBus
import com.brarefen.basecore.EventType
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.helper.LocationGuard
import com.brarefen.fyc.home.common.MyBaseFra
import com.brarefen.fyc.home.databinding.FragmentHomeBinding
import com.brarefen.fyc.home.ui.fileTransfer.ReceiverActivity
import com.brarefen.fyc.home.ui.sendFiles.SendFilesActivity
import com.brarefen.fyc.home.utils.SystemUtil

class HomeFragment: MyBaseFra<FragmentHomeBinding>() {
    companion object{
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getInstance().notifyResume(activity, EventType.DEFAULT)
    }

    override fun bindEvent() {
        binding.flSendFiles.setOnClickListener {
            skipAct(SendFilesActivity::class.java)
        }
        binding.flReceiveFiles.setOnClickListener {
            // If location is off, this block is not run at all, so the user has to tap again after
            // coming back from settings.
            LocationGuard.checkLocation(mContext) {
                // 参数是lambda表达式，需要小括号
                    skipAct(ReceiverActivity::class.java)
                }
        }
    }

    override fun initView() {
        // 动态加载app的自定义名称
        setTitleName()
        // Both values are read only when initView runs, so they do not refresh while the view
        // stays up.
        setQuantityElectricity(SystemUtil.beforeQuantityOfElectricity(requireContext()))
        setInternalStorage(getInternalStorage())

        EventBus.getInstance().attachToHomeContainer(activity, binding.container5)
    }

    /**
     * Turns the byte count from getMemoryTotal into the string shown in the storage label.
     */
    private fun getInternalStorage() = SystemUtil.bytes2kb(SystemUtil.getMemoryTotal())

    private fun setInternalStorage(internalStorage: String){
        binding.tvInternalStorage.text = String.format(
            resources.getString(R.string.text_internal_storage),
            internalStorage
        )
    }

    private fun setQuantityElectricity(quantityElectricity: Int){
        binding.tvQuantityElectricity.text = String.format(
            resources.getString(R.string.text_num_quantity_of_electricity),
            quantityElectricity
        )
    }

    private fun setTitleName(){
        //动态加载自定义的标题
        try {
            // Uses the same reflective lookup as FileTransferFragment and falls back to the
            // bundled label on any exception.
            val appNameClass = Class.forName("com.brarefen.fyc.fileTransmission.a")
            val appName = appNameClass.getDeclaredField("APP_NAME").get(appNameClass) as String
            binding.tvLabelFileTransfer.text = appName
        }catch (e: Exception){
            e.printStackTrace()
            binding.tvLabelFileTransfer.text = resources.getString(R.string.tv_label_file_transfer)
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_home
    }
}
