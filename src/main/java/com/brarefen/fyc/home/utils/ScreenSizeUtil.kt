/*
 * Converts between pixels and density-independent or scaled units using the display metrics. A
 * missing context returns the value truncated and unconverted.
 */
package com.brarefen.fyc.home.utils

import android.content.Context

object ScreenSizeUtil {

    /**
     * Reads a dimension resource, which is resolved to pixels, and converts it back to sp.
     */
    fun getSP(context: Context, spSize: Int): Int {

        return px2sp(
            context,
            context.resources.getDimension(spSize)
        )
    }

    fun getDP(context: Context, dpSize: Int): Int {
        return px2dip(
            context,
            context.resources.getDimension(dpSize)
        )
    }


    fun dip2px(context: Context?, dpValue: Float): Int {
        // With no context there is no density, so the value is only truncated.
        if (context == null) return dpValue.toInt()
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context?, pxValue: Float): Int {
        if (context == null) return pxValue.toInt()
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2sp(context: Context?, pxValue: Float): Int {
        if (context == null) return pxValue.toInt()
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }
}
