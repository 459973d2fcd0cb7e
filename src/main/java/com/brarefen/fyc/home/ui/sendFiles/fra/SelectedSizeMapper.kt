/*
 * Supplies the function that reads a selected video item's data size, used to total and label the
 * current selection.
 */
package com.brarefen.fyc.home.ui.sendFiles.fra

import com.brarefen.fyc.home.ui.sendFiles.contacts.VideoItem

internal object SelectedSizeMapper : (VideoItem) -> Long {
    override fun invoke(item: VideoItem): Long {
        return item.data.size
    }
}
