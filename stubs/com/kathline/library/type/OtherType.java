package com.kathline.library.type;

import android.widget.ImageView;

import com.kathline.library.R;
import com.kathline.library.common.ZFileType;

/**
 * Replacement of the file-manager library's "other" file type (com.kathline.library, not served
 * here), written from the app's calls; it keeps the library's names.
 */
public class OtherType extends ZFileType {

    @Override
    public void loadingFile(String filePath, ImageView pic) {
        pic.setImageResource(R.drawable.ic_zfile_other);
    }
}
