package com.brarefen.fyc.home.utils

import com.blankj.utilcode.util.TimeUtils

/**
 * 格式化 MediaStore 的 DATE_MODIFIED（秒）。
 */
object DateUtils {

    fun formatDate(seconds: Long): String {
        return TimeUtils.millis2String(seconds * 1000, "yyyy-MM-dd")
    }

    fun formatTime(seconds: Long): String {
        return TimeUtils.millis2String(seconds * 1000, "yyyy-MM-dd HH:mm")
    }
}
