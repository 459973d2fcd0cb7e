/*
 * Holds one video entry: an optional bitmap, a name, a url, a size and a time string, all printed
 * by toString.
 */
package com.brarefen.fyc.home.ui.sendFiles.contacts

import android.graphics.Bitmap

data class VideoData (val bitmap: Bitmap?, val videoName: String, val url: String, val size: Long,val time: String) {
    override fun toString(): String {
        return "VideoData(bitmap=$bitmap, videoName=$videoName, url=$url, size=$size, time=$time)"
    }
}
