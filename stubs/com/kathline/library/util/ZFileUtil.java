package com.kathline.library.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Replacement of a file helper of the file-manager library (com.kathline.library, not served
 * here), written from the app's calls; it keeps the library's names: open a file with
 * the system's viewer, format a size. Files are handed out through the FileProvider that the
 * manifest declares under "<package>.zfileprovider".
 */
public class ZFileUtil {

    /**
     * Opens the file with an app that views its type (taken from its extension).
     */
    public static void openFile(String filePath, View view) {
        openFileByType(filePath, ZFileHelp.getFileTypeBySuffix(filePath), view);
    }

    /**
     * Opens the file as the type of the given extension (for files whose name has none; the app's
     * own, not in the library).
     */
    public static void openFileByType(String filePath, String extension, View view) {
        Context context = view.getContext();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".zfileprovider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The size in B, KB, MB or GB, e.g. 1536 gives "1.50 KB".
     */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2f KB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2f MB", size / (1024.0 * 1024));
        }
        return String.format(Locale.getDefault(), "%.2f GB", size / (1024.0 * 1024 * 1024));
    }
}
