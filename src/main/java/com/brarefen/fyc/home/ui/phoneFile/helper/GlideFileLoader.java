/*
 * Supplies thumbnails for the file library's image hook by loading each image file into its
 * ImageView through Glide, with the library's generic-file drawable shown as a placeholder until
 * loading finishes.
 */
package com.brarefen.fyc.home.ui.phoneFile.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kathline.library.R;
import com.kathline.library.listener.ZFileListener;

import java.io.File;

/**
 * 文件加载器
 */
public class GlideFileLoader extends ZFileListener.ZFileImageListener {
    @Override
    public void loadImage(ImageView imageView, File imageFile) {
        Glide.with(imageView.getContext())
                .load(imageFile)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_zfile_other))
                .into(imageView);
    }
}
