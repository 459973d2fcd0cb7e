package com.kathline.library.common;

import android.widget.ImageView;

/**
 * Replacement of the file-manager library's file type (com.kathline.library, not served here),
 * written from the app's calls; it keeps the library's names.
 */
public abstract class ZFileType {

    /**
     * Shows the icon of a file of this type.
     */
    public abstract void loadingFile(String filePath, ImageView pic);
}
