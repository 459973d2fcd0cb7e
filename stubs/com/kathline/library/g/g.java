package com.kathline.library.g;

import android.widget.ImageView;

import com.kathline.library.R;
import com.kathline.library.common.c_2;

/**
 * Replacement of the file-manager library's "other" file type (com.kathline.library, not served
 * here), written from the app's calls, under the obfuscated names the app uses.
 */
public class g extends c_2 {

    @Override
    public void c(String filePath, ImageView icon) {
        icon.setImageResource(R.drawable.ic_zfile_other);
    }
}
