/*
 * Shows a two-button alert and routes the buttons to the callback's confirm and cancel.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.listener.DialogCallback;

/**
 * A question with 确定 and 取消.
 */
public class MessageDialog {

    public static void show(Context context, String title, String message, DialogCallback callback) {
        // Only the two buttons are wired to the callback, so closing the dialog with back or a tap
        // outside calls neither method.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> callback.confirm())
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> callback.cancel())
                .show();
    }
}
