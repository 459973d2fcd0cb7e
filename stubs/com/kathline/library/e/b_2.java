package com.kathline.library.e;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Replacement of the file-manager library's storage file loader (com.kathline.library, not served
 * here), written from the app's calls, under the obfuscated names the app uses: the files of the
 * whole shared storage whose extension is in the list.
 */
public class b_2 extends a {

    public b_2(Context context, a.b_2 callback) {
        super(callback);
    }

    @Override
    protected List<File> folders() {
        return Collections.singletonList(Environment.getExternalStorageDirectory());
    }
}
