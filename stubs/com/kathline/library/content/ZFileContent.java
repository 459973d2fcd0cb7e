package com.kathline.library.content;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Replacement of a helper of the file-manager library (com.kathline.library, not served here),
 * written from the app's calls; it keeps the library's names.
 */
public class ZFileContent {

    /**
     * Removes the activity's fragment with this tag (a folder dialog left from before), so that a
     * new one can be shown under it.
     */
    public static void checkFragmentByTag(Context context, String tag) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}
