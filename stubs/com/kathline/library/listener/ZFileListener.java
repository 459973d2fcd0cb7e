package com.kathline.library.listener;

import android.widget.ImageView;

import com.kathline.library.common.ZFileType;
import com.kathline.library.type.OtherType;

import java.io.File;

/**
 * Replacement of the file-manager library's listeners (com.kathline.library, not served here),
 * written from the app's calls; it keeps the library's names.
 */
public class ZFileListener {

    /**
     * The image loader.
     */
    public abstract static class ZFileImageListener {

        /**
         * Shows the image file in the view.
         */
        public abstract void loadImage(ImageView imageView, File file);
    }

    /**
     * The file type chooser. Subclasses pick types for the paths they know.
     */
    public static class ZFileTypeListener {

        /**
         * The type of the file at the path: here every file is of the "other" type.
         */
        public ZFileType getFileType(String filePath) {
            // Every path gets the other type here, unlike the library, which picks by extension.
            return new OtherType();
        }
    }
}
