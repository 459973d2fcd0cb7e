/*
 * Requests a single runtime permission through XXPermissions and runs the caller's block only when
 * it is fully granted. Each method follows the same pattern for a different permission. A partial
 * grant only shows a toast and the block is skipped. Any denial shows a toast and then finishes
 * the calling activity. A permanent denial also opens the system permission settings first.
 */
package com.brarefen.fyc.home.ui.sendFiles.tool

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object EmpowerTool {
    fun getReadAndWritePurview(ctx: Activity, block: () -> Unit) {
        XXPermissions.with(ctx)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                // The block runs only when allGranted is true, so a partial grant never reaches
                // the caller.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        block()
                    } else {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予读写权限")
                        // A permanent denial cannot be asked for again, so this opens the settings
                        // page where the user can grant it by hand.
                        XXPermissions.startPermissionActivity(ctx, permissions)
                    } else {
                        ToastUtils.showShort("获取读写权限失败")
                    }
                    // The activity is finished on every denial, including right after launching
                    // the settings page.
                    ctx.finish()
                }
            })
    }


    fun getContacts(ctx: Activity, block: () -> Unit) {
        XXPermissions.with(ctx)
            .permission(Manifest.permission.READ_CONTACTS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        block()
                    } else {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予读取联系人权限")
                        XXPermissions.startPermissionActivity(ctx, permissions)
                    } else {
                        ToastUtils.showShort("获取读取联系人权限失败")
                    }
                    // As with storage, the host activity closes whenever contacts access is
                    // refused.
                    ctx.finish()
                }
            })
    }
}
