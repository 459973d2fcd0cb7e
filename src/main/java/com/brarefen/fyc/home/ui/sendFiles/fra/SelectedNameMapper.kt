/*
 * Supplies the function that reads a selected video item's data url, used to build the list of
 * selected names.
 */
package com.brarefen.fyc.home.ui.sendFiles.fra

import com.brarefen.fyc.home.ui.sendFiles.contacts.VideoItem

internal object SelectedNameMapper : (VideoItem) -> String {
    override fun invoke(item: VideoItem): String {
        return item.data.url
    }
}
