/*
 * Password prompt that opens the encrypted-files screen. It uses the same centred, screen-wide,
 * untitled window setup as the reminder dialog, with the dialog_pwd binding. In onViewClick,
 * tv_left closes the dialog, tv_right checks the password, and tv_reset_pwd opens ResetPwdActivity
 * and closes. A correct password starts EncryptFileActivity and closes the dialog. A wrong or
 * empty one shows a toast and leaves the dialog open.
 */
package com.brarefen.fyc.home.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.common.preference.ToastHelper;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.DialogPwdBinding;
import com.brarefen.fyc.home.ui.encrypt.EncryptFileActivity;
import com.brarefen.fyc.home.ui.encrypt.ResetPwdActivity;
import com.brarefen.fyc.home.ui.encrypt.SetPwdActivity;

public class PasswordDialog extends Dialog {

    private final Context context;
    private DialogPwdBinding binding;

    public PasswordDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Compares the trimmed input with the string stored under SetPwdActivity.KEY_PWD, so "  1234 "
     * matches a stored "1234". Empty input stops with a prompt before any comparison. If the
     * stored value is null, every nonempty input fails, because TextUtils.equals treats null as
     * unequal to text.
     */
    private void verifyPassword() {
        String pwd = binding.etPwd.getText().toString().trim();
        String password = SpUtils.getString(context, SetPwdActivity.KEY_PWD);
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.show("请输入密码");
            return;
        }
        if (TextUtils.equals(pwd, password)) {
            Intent intent = new Intent(context, EncryptFileActivity.class);
            context.startActivity(intent);
            dismiss();
        } else {
            ToastHelper.show("密码错误，请重新输入");
        }
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_left) {
            dismiss();
        } else if (v.getId() == R.id.tv_right) {
            verifyPassword();
        } else if (v.getId() == R.id.tv_reset_pwd) {
            Intent intent = new Intent(context, ResetPwdActivity.class);
            context.startActivity(intent);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();

        // Keeps the keyboard hidden when the dialog opens and lets the window resize once it shows
        // for the password field.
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

        // requestFeature above runs before setContentView, as Android requires for window
        // features.
        dialogWindow.setAttributes(p);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pwd, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onViewClick);
    }
}
