/*
 * Reminder dialog, centred and as wide as the screen, with a transparent background and no title.
 * Its content is the dialog_encrypt_remind data-binding layout. onCreate applies the window
 * settings first, then inflates the layout and hands it onViewClick as the click listener. Only
 * tv_right closes the dialog, and other clicks do nothing.
 */
package com.brarefen.fyc.home.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.DialogEncryptRemindBinding;

public class EncryptRemindDialog extends Dialog {

    private final Context context;
    private DialogEncryptRemindBinding binding;

    public EncryptRemindDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_right) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();

        // Keeps the keyboard hidden when the dialog opens and lets the window resize if the
        // keyboard appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        /**
         * 位置
         */
        dialogWindow.setGravity(Gravity.CENTER);

        /**
         * 除去Padding
         */
        View v = dialogWindow.getDecorView();
        v.setPadding(0, 0, 0, 0);
        /**
         * 背景透明度
         */
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        /**
         * 隐藏Dialog标题栏
         */
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        /**
         * 宽度
         */
        p.width = ScreenUtils.getScreenWidth();//宽度设置为屏幕宽度

        // Writes back the changed attributes, whose width is now the screen width. Title removal
        // above happens before setContentView, as Android requires window features to be requested
        // before content is added.
        dialogWindow.setAttributes(p);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_encrypt_remind, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onViewClick);
    }
}
