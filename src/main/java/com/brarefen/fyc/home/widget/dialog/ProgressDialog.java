/*
 * Full-screen progress dialog made through its Builder. create inflates dialog_progress into a
 * dialog themed ActionSheetDialogStyle, stretches the window to fill the parent, makes the status
 * bar transparent on newer releases and wires up the cancel button. Each create call looks up the
 * title, progress text and progress bar views and stores them in Builder fields, replacing any
 * from an earlier call.
 */
package com.brarefen.fyc.home.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarefen.fyc.home.R;

import java.lang.reflect.Field;

public class ProgressDialog extends Dialog {

    public ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private TextView titleView;
        private TextView progressView;
        private ProgressBar progressBar;


        /**
         * The click handler reads this field when the button is clicked, so a listener set after
         * create still takes effect.
         */
        private View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public ProgressDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final ProgressDialog dialog = new ProgressDialog(context, R.style.ActionSheetDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_progress, null);
            dialog.setContentView(layout);
            android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(lp);
            dialog.setCancelable(true);

            // From API 21 the window draws the status bar background itself, in a transparent
            // colour. From API 24 it also sets the private DecorView field
            // mSemiTransparentStatusBarColor to transparent by reflection. Any failure there is
            // ignored and the earlier settings stay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }

            //初始化控件
            titleView = layout.findViewById(R.id.tv_title);
            progressView = layout.findViewById(R.id.tv_progress);

            Button cancelView = layout.findViewById(R.id.btn_cancel);

            progressBar = layout.findViewById(R.id.progressBar);

            //cancelView
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the cancel button does nothing and the dialog stays
                    // open. With a listener, the listener runs first and then the dialog is
                    // dismissed.
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                        //点击后关闭dialog
                        dialog.dismiss();
                    }
                }
            });
            // Returning false leaves every key to default handling, and because the dialog is
            // cancelable, Back closes it.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });
            return dialog;
        }
    }

}
