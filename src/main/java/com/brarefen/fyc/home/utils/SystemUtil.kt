/*
 * Reports battery level and data partition storage, and formats byte counts for display. The
 * storage methods multiply the block size by a block count from StatFs. The formatter picks the
 * largest decimal unit, with 1000 as the step, where the value is at least 1.
 */
package com.brarefen.fyc.home.utils

import android.content.Context
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import java.text.DecimalFormat

object SystemUtil {


    /**
     * 获取电量
     * @param ctx context
     */

    fun beforeQuantityOfElectricity(ctx: Context): Int {
        val battery = ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        // 电池电量
        return battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /** 获得 data 分区总大小（字节） */
    fun getMemoryTotal(): Long {
        val blockSize: Long
        val totalBlocks: Long
        // /data
        val stat = StatFs(Environment.getDataDirectory().path)
        blockSize = stat.blockSizeLong
        totalBlocks = stat.blockCountLong
        // Total bytes are the block size times the block count, e.g. 4096 × 1,000,000 =
        // 4,096,000,000.
        return blockSize * totalBlocks
    }

    /** 获得 data 分区剩余容量，即可用大小（字节） */
    fun getLeftMemory(): Long {
        val blockSize: Long
        val availableBlocks: Long
        // /data
        val stat = StatFs(Environment.getDataDirectory().path)
        blockSize = stat.blockSizeLong
        availableBlocks = stat.availableBlocksLong
        return blockSize * availableBlocks
    }

    fun bytes2kb(bytes: Long): String {
        // The pattern keeps two decimals. Every scaled branch divides a value of at least 1, so
        // the integer part is never empty.
        val format = DecimalFormat("###.00")
        return when {
            // The checks run from largest to smallest, e.g. 1,500,000 bytes fails the GB check,
            // passes the MB check and becomes "1.50MB".
            bytes / 1000000000 >= 1 -> {
                format.format(bytes.toFloat() / 1000000000) + "GB"
            }
            bytes / 1000000 >= 1 -> {
                format.format(bytes.toFloat() / 1000000) + "MB"
            }
            bytes / 1000 >= 1 -> {
                format.format(bytes.toFloat() / 1000) + "KB"
            }
            else -> {
                "${bytes}B"
            }
        }
    }

}
