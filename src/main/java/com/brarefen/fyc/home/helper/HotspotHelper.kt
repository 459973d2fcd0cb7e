/*
 * Starts a local-only Wi-Fi hotspot and passes its reservation to the caller's block, showing a
 * toast if the hotspot stops or fails. startHotspot needs fine-location permission and returns
 * null without it. Otherwise it returns the WifiManager, and on API 26 and above it also starts
 * the hotspot with a HotspotCallback that reports the outcome.
 */
package com.brarefen.fyc.home.helper

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler

import androidx.core.content.ContextCompat

import com.brarefen.common.preference.ToastHelper

object HotspotHelper {

    fun startHotspot(ctx: Context, block:((WifiManager.LocalOnlyHotspotReservation) -> Unit)):WifiManager?{
        if (ContextCompat.checkSelfPermission(
                ctx,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val wifiManager = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Below API 26 the WifiManager is still returned, but no hotspot is requested and the
        // block never runs.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            // Handler() binds to the calling thread's Looper, so the callbacks are delivered on
            // that thread.
            wifiManager.startLocalOnlyHotspot(HotspotCallback(block), Handler())
        }
        return wifiManager
    }

    class HotspotCallback(private val block: ((WifiManager.LocalOnlyHotspotReservation) -> Unit)) : WifiManager.LocalOnlyHotspotCallback(){
            @TargetApi(Build.VERSION_CODES.O)
            override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                super.onStarted(reservation)
                block(reservation)
            }

            override fun onStopped() {
                super.onStopped()
                ToastHelper.show("热点已关闭请重新进入此页面")
            }

            override fun onFailed(reason: Int) {
                super.onFailed(reason)
                ToastHelper.show("热点开启失败请重新进入此页面")
            }
        }
}
