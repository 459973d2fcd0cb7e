/*
 * Adds up a list of byte sizes into a readable size string, or returns a placeholder resource
 * string when nothing is selected.
 */
package com.brarefen.fyc.home.ui.sendFiles.tool

import androidx.fragment.app.Fragment
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.utils.SystemUtil

fun countSizeToStr(context: Fragment, array: MutableList<Long>): String {
    return if (array.isEmpty()) {
        context.getString(R.string.tv_select_size_label)
    } else {
        var sumSize = 0L
        array.forEach {
            sumSize += it
        }
        SystemUtil.bytes2kb(sumSize)
    }
}
