/*
 * Asks for one runtime permission through XXPermissions and runs a caller's block once it is
 * granted. Each request method sends the result for the given activity to its own callback class,
 * which holds the block and that activity. On denial the callback shows a toast, opens the
 * permission settings page if the denial is permanent, and then finishes the activity. On grant
 * the block runs only when granted is true.
 */
package com.brarefen.fyc.home.ui.sendFiles.helper

import android.Manifest
import android.app.Activity

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback

import com.blankj.utilcode.util.ToastUtils

object PermissionHelper {
    fun requestContacts(
        ctx: Activity,
        block: () -> Unit
    ) {
        // The result goes to ContactsPermissionCallback. block runs only from its onGranted override, and
        // only when granted is true.
        XXPermissions.with(ctx)
            .permission(Manifest.permission.READ_CONTACTS)
            .request(ContactsPermissionCallback(block, ctx))
    }

    /**
     * Follows the same path as requestContacts but asks for MANAGE_EXTERNAL_STORAGE, and the
     * result goes to StoragePermissionCallback.
     */
    fun requestStorage(
        ctx: Activity,
        block: () -> Unit
    ) {
        XXPermissions.with(ctx)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(StoragePermissionCallback(block, ctx))
    }

    /**
     * Holds the block and the activity passed to requestContacts.
     */
    class ContactsPermissionCallback(
        private val block: () -> Unit,
        private val activity: Activity
    ) : OnPermissionCallback {
        override fun onDenied(permissions: List<String>, permanent: Boolean) {
            if (permanent) {
                ToastUtils.showShort("被永久拒绝授权，请手动授予读取联系人权限")
                XXPermissions.startPermissionActivity(activity, permissions)
            } else {
                ToastUtils.showShort("获取读取联系人权限失败")
            }
            // This runs after both branches, so the activity closes even right after the settings
            // page is launched.
            activity.finish()
        }

        /**
         * When granted is false, block is skipped but the activity stays open, unlike in onDenied.
         */
        override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
            if (granted) {
                block()
            } else {
                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
            }
        }

    }


    class StoragePermissionCallback(
        private val block: () -> Unit,
        private val activity: Activity
    ) : OnPermissionCallback {
        /**
         * Like the contacts callback, both branches finish the activity, and block runs only from
         * onGranted.
         */
        override fun onDenied(permissions: List<String>, permanent: Boolean) {
            if (permanent) {
                ToastUtils.showShort("被永久拒绝授权，请手动授予读写权限")
                XXPermissions.startPermissionActivity(activity, permissions)
            } else {
                ToastUtils.showShort("获取读写权限失败")
            }
            activity.finish()
        }

        /**
         * A false granted only shows a toast: block is skipped and the activity is not finished.
         */
        override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
            if (granted) {
                block()
            } else {
                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
            }
        }

    }
}
