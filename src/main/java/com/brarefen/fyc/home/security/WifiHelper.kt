/*
 * Helpers for joining a hotspot read from a scanned QR code. One splits the scanned text into SSID
 * and password, one builds the older-style network configuration, and one switches Wi-Fi on in
 * whatever way the running Android version allows.
 */
package com.brarefen.fyc.home.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

object WifiHelper {

    /**
     * 解析接收方二维码 "WIFI:T:WPA;S:<ssid>;P:<password>;;"，返回 [ssid, password]；缺的一项为 ""。
     */
    fun parseSsidAndPassword(qrText: String): Array<String> {
        var ssid = ""
        var password = ""
        // Removing the prefix and splitting on semicolons yields fields such as "T:WPA", "S:name",
        // "P:secret" and empty trailing strings. Only the S: and P: fields are kept, and a
        // repeated field overwrites the earlier one.
        for (field in qrText.removePrefix("WIFI:").split(";")) {
            if (field.startsWith("S:")) ssid = field.substring(2)
            if (field.startsWith("P:")) password = field.substring(2)
        }
        return arrayOf(ssid, password)
    }

    /**
     * 热点的 WPA2 配置（Android 10 以下连接用）。
     */
    @Suppress("DEPRECATION")
    fun createWifiConfiguration(ssid: String, password: String): WifiConfiguration {
        val config = WifiConfiguration()
        // WifiConfiguration expects a text SSID and passphrase wrapped in double quotes, so both
        // values are quoted here.
        config.SSID = "\"" + ssid + "\""
        config.preSharedKey = "\"" + password + "\""
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        return config
    }

    /**
     * 打开 Wi-Fi。Android 10 起应用不能自己打开，弹出系统的 Wi-Fi 面板让用户打开。
     */
    fun enableWifi(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
        } else {
            @Suppress("DEPRECATION")
            (activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        }
    }
}
