/*
 * Wraps a VideoData with a mutable selected flag. The companion builds items that start
 * unselected, either one at a time or from a list.
 */
package com.brarefen.fyc.home.ui.sendFiles.contacts

data class VideoItem(val data: VideoData, var selected: Boolean) {
    companion object {
        fun create(data: VideoData) = VideoItem(data,false)

        fun createList(dataArray: List<VideoData>) = dataArray.map { create(it) }
    }

    override fun toString(): String {
        return "VideoItemBean(data=$data, isSelect=$selected)"
    }
}
