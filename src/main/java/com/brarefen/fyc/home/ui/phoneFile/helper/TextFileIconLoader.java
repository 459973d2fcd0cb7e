/*
 * Shows one fixed text-document icon for any file routed here and never reads the path it is
 * given.
 */
package com.brarefen.fyc.home.ui.phoneFile.helper;

import android.widget.ImageView;

import com.kathline.library.type.OtherType;
import com.brarefen.fyc.home.R;

public class TextFileIconLoader extends OtherType{

    @Override
    public void loadingFile(String filePath, ImageView fileIcon) {
        fileIcon.setImageResource(R.mipmap.ic_my_txt);
    }
}
