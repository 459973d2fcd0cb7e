package com.kathline.library.common;

import android.widget.ImageView;

/**
 * Replacement of the file-manager library's file type (com.kathline.library, not served here),
 * written from the app's calls, under the obfuscated names the app uses.
 */
public abstract class c_2 {

    /**
     * Shows the icon of a file of this type.
     */
    public abstract void c(String filePath, ImageView icon);
}
