/*
 * Builds the size label for selected files: a string resource when nothing is selected, otherwise
 * the formatted sum of all sizes.
 */
package com.brarefen.fyc.home.ui.sendFiles.helper

import androidx.fragment.app.Fragment

import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.utils.FileSizeUtils

fun formatSelectedSize(
    context: Fragment,
    selectedSizes: List<Long>
): String {
    return if (selectedSizes.isEmpty()) {
        context.getString(R.string.tv_select_size_label)
    } else {
        FileSizeUtils.formatFileSize(selectedSizes.sum())
    }

}
