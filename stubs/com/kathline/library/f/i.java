package com.kathline.library.f;

import com.kathline.library.common.c_2;
import com.kathline.library.g.g;

/**
 * Replacement of the file-manager library's file type chooser (com.kathline.library, not served
 * here), written from the app's calls, under the obfuscated names the app uses. Subclasses pick
 * types for the paths they know.
 */
public class i {

    /**
     * The type of the file at the path: here every file is of the "other" type.
     */
    public c_2 a(String filePath) {
        return new g();
    }
}
