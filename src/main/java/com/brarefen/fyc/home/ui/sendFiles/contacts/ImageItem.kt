/*
 * Wraps an ImageData with a mutable selected flag. The companion builds items that start
 * unselected, either one at a time or from a list.
 */
package com.brarefen.fyc.home.ui.sendFiles.contacts

data class ImageItem(val data: ImageData, var selected: Boolean){

    companion object {
        fun create(data: ImageData) = ImageItem(data, false)

        fun createList(dataArray: List<ImageData>) = dataArray.map { create(it) }
    }

    override fun toString(): String {
        return "ImageItemBean(data=$data, isSelect=$selected)"
    }


}
