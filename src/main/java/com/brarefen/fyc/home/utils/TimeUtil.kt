/*
 * Formats Unix timestamps as date strings in a chosen zone, with GMT+8 as the default. The seconds
 * variant scales its input to milliseconds and delegates to the millisecond formatter.
 */
package com.brarefen.fyc.home.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {

    /**
     * @param timeStamp：时间戳（秒）
     * @param format：要格式化的格式 默认为：yyyy-MM-dd HH:mm:ss
     * @param zone：时区数。默认值为 GMT+8:00
     **/
    fun stampSecondToDate(timeStamp: Long, format: String = "yyyy-MM-dd HH:mm:ss", zone: String = "GMT+8:00"): String {
        // Seconds are multiplied by 1000 because Date expects milliseconds.
        return stampToDate(
            timeStamp * 1000,
            format,
            zone
        )
    }


    fun stampToDate(timeStamp: Long, format: String = "yyyy-MM-dd HH:mm:ss", zone: String = "GMT+8:00"): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone(zone)
        // For example, a timestamp of 0 with the default zone gives "1970-01-01 08:00:00".
        return simpleDateFormat.format(Date(timeStamp))
    }
}
