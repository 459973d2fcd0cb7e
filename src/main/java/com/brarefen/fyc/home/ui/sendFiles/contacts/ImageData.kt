/*
 * Holds one image entry: an optional bitmap, a name, a url, a size and a time string.
 */
package com.brarefen.fyc.home.ui.sendFiles.contacts

import android.graphics.Bitmap

data class ImageData (val bitmap: Bitmap?, val imgName: String, val url: String, val size: Long,val time: String){
    override fun toString(): String {
        return "ImageData(bitmap=$bitmap, imgName=$imgName, url=$url, size=$size, time=$time)"
    }
}
