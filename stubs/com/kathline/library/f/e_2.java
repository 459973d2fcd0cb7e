package com.kathline.library.f;

import android.widget.ImageView;

import java.io.File;

/**
 * Replacement of the file-manager library's image loader (com.kathline.library, not served here),
 * written from the app's calls, under the obfuscated names the app uses.
 */
public abstract class e_2 {

    /**
     * Shows the image file in the view.
     */
    public abstract void a(ImageView imageView, File imageFile);
}
