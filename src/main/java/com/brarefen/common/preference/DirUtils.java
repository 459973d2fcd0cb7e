/*
 * Builds an app-specific folder path under the external-first root reported by PathUtils and makes
 * sure the folder exists.
 */
package com.brarefen.common.preference;

import android.content.Context;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Folders of the app on external storage: "<root>/<package name>/<name>".
 */
public class DirUtils {

    /**
     * Returns the path of the sub folder, creating it if it is missing.
     */
    public static String getSubDir(Context context, String name) {
        File dir = new File(PathUtils.getRootPathExternalFirst() + File.separatorChar
                + context.getPackageName() + File.separatorChar + name);
        // The path is returned even when mkdirs reports false, which also happens when the folder
        // already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
