/*
 * Requests all-files storage access and fine location through XXPermissions, and runs the given
 * block only when every requested permission is granted.
 */
package com.brarefen.fyc.home.helper

import android.app.Activity

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

import com.blankj.utilcode.util.ToastUtils

object StoragePermissionHelper {

    fun requestStoragePermission(ctx: Activity, block: () -> Unit) {
        XXPermissions.with(ctx).permission(
            android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ).request(PermissionCallback(block, ctx))
    }

    class PermissionCallback(private val block: () -> Unit, private val activity: Activity) : OnPermissionCallback {


        override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
            if (neverAskAgain) {
                ToastUtils.showShort("被永久拒绝授权，请手动授予读写权限")
                // Opens the settings page for the permanently denied permissions so the user can
                // grant them by hand.
                XXPermissions.startPermissionActivity(activity, permissions)
            } else {
                ToastUtils.showShort("获取读写权限失败")
            }
            // Both denial paths close the activity that made the request.
            activity.finish()
        }

        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                block()
            } else {
                // When only some permissions are granted, the block does not run and the activity
                // stays open.
                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
            }
        }
    }

}
