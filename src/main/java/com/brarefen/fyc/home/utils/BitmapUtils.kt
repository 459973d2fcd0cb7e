/*
 * Produces a full-screen-size still frame from a video file path, using the platform thumbnail
 * helper.
 */
package com.brarefen.fyc.home.utils

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore

class BitmapUtils {

    fun getVideoImg(path: String): Bitmap? {

        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
    }

}
