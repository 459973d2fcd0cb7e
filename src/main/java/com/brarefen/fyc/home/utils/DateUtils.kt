/*
 * Turns second-based timestamps into a date-only or a date-and-minute string through TimeUtil.
 */
package com.brarefen.fyc.home.utils

/**
 * 格式化 MediaStore 的 DATE_MODIFIED（秒）。
 */
object DateUtils {

    fun formatDate(seconds: Long): String {
        return TimeUtil.stampSecondToDate(seconds, "yyyy-MM-dd")
    }

    fun formatTime(seconds: Long): String {
        return TimeUtil.stampSecondToDate(seconds, "yyyy-MM-dd HH:mm")
    }
}
