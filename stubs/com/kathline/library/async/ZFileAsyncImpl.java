package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Replacement of the file-manager library's storage file loader (com.kathline.library, not served
 * here), written from the app's calls; it keeps the library's names: the files of the
 * whole shared storage whose extension is in the list.
 */
public class ZFileAsyncImpl extends ZFileAsync {

    public ZFileAsyncImpl(Context context, CallBack callback) {
        super(callback);
    }

    @Override
    protected List<File> folders() {
        return Collections.singletonList(Environment.getExternalStorageDirectory());
    }
}
