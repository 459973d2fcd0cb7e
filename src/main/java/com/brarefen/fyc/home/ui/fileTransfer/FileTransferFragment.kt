/*
 * Fragment with three entry points: transfer records, the phone file browser and file encryption.
 * initView sets the title and attaches EventBus content to the container. bindEvent sends clicks
 * from the binding to onClickCallback, which picks an activity by view id. The encryption path
 * goes through EventBus.runWithCallback first, and only in its onFinish does it check the saved
 * password to decide between setting a password and entering one.
 */
package com.brarefen.fyc.home.ui.fileTransfer

import android.text.TextUtils
import android.view.View

import com.brarefen.basecore.EventBus
import com.brarefen.common.preference.SpUtils
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.common.MyBaseFra
import com.brarefen.fyc.home.databinding.FragmentFileTransferBinding
import com.brarefen.fyc.home.ui.encrypt.SetPwdActivity
import com.brarefen.fyc.home.ui.phoneFile.PhoneFileActivity
import com.brarefen.fyc.home.widget.dialog.PasswordDialog

class FileTransferFragment: MyBaseFra<FragmentFileTransferBinding>() {

    companion object{
        fun create(): FileTransferFragment {
            return FileTransferFragment()
        }
    }

    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
    }

    override fun initView() {
        // 动态加载app的自定义名称
        setTitleName()
        EventBus.getInstance().attachToContainer(activity, binding.container)
    }

    private fun setTitleName(){
        //动态加载自定义的标题
        try {
            // Reads a static APP_NAME string by reflection. If anything fails, such as a missing
            // class or field or a value that is not a String, the bundled label is used instead.
            val appNameClass = Class.forName("com.brarefen.fyc.fileTransmission.a")
            val appName = appNameClass.getDeclaredField("APP_NAME").get(appNameClass) as String
            binding.tvLabelFileTransfer.text = appName
        }catch (e: Exception){
            e.printStackTrace()
            binding.tvLabelFileTransfer.text = resources.getString(R.string.tv_label_file_transfer)
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_file_transfer
    }

    override fun onClickCallback(view: View?) {
        // A null view or an id that matches none of these branches does nothing.
        if (view?.id == R.id.ll_btn_file_manage){
            // 跳转文件传输记录界面
            skipAct(ReceiveRecordActivity::class.java)
        } else if (view?.id == R.id.ll_btn_encrypt_files) {
            // 跳转文件加密界面
            EventBus.getInstance().runWithCallback(activity, object : EventBus.Callback{
                override fun onFinish() {
                    go2FileEncrypt()
                }
            })
        } else if (view?.id == R.id.ll_btn_phone_file) {
            // 跳转手机文件界面
            skipAct(PhoneFileActivity::class.java)
        }
    }

    private fun go2FileEncrypt() {
        val pwd = SpUtils.getString(requireContext(), SetPwdActivity.KEY_PWD)
        // TextUtils.isEmpty treats both a null and an empty stored password as "no password set".
        if (TextUtils.isEmpty(pwd)){
            // 没有设置过密码
            skipAct(SetPwdActivity::class.java)
        }else{
            // 设置过密码 弹框提示输入密码
            PasswordDialog(requireContext()).show()
        }
    }

}
