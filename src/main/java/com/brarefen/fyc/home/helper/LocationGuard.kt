/*
 * Puts an action behind two checks: location services first, then storage and location
 * permissions. On Android 10 and above, if both the GPS and network providers are off,
 * checkLocation opens the system location settings and returns true without running the block.
 * Otherwise it hands off to StoragePermissionHelper and returns false.
 */
package com.brarefen.fyc.home.helper

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Build

import com.blankj.utilcode.util.ToastUtils

object LocationGuard {

    fun checkLocation(ctx: Activity, block: (() -> Unit)): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q&& !isLocationEnabled(ctx)){
            openLocationSettings(ctx)
            return true
        }
        StoragePermissionHelper.requestStoragePermission(ctx, block)
        return false
    }

    // 检查定位服务是否开启
    private fun isLocationEnabled(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location counts as enabled when either provider is on.
        return gps || network
    }

    // 打开位置服务设置页面
    private fun openLocationSettings(activity: Activity) {
        ToastUtils.showShort("当前应用缺少必要权限。请点击设置-权限-打开所需权限")
        activity.startActivityForResult(
            android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            3000
        )
    }
}
