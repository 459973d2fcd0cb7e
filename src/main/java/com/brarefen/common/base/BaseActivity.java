/*
 * Gives data-binding activities a common setup. onCreate stores the activity in mContext, and
 * setDataBindingLayout binds the layout and then calls the subclass hooks initView and bindEvent
 * in that order. onClick forwards every click this activity receives as a listener to
 * onClickCallback. It also offers toasts through ToastHelper and one loading dialog created on
 * first use.
 */
package com.brarefen.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;
import com.brarefen.common.preference.ToastHelper;
import com.brarefen.common.widget.dialog.ProgressDialog;

/**
 * Base of the data-binding activities. Subclasses call setDataBindingLayout from onCreate; the
 * clicks they route to this activity arrive in onClickCallback.
 */
public abstract class BaseActivity<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements View.OnClickListener {

    protected BD binding;
    protected AppCompatActivity mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Sets the layout as content view and binds it, then runs initView and after it bindEvent.
     */
    public void setDataBindingLayout(int layoutId) {
        // binding stays null until this runs, so initView and bindEvent may use it, but code that
        // runs before this call cannot.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void showToast(String message) {
        ToastHelper.show(message);
    }

    public void showLoadingDialog() {
        // One dialog is created on first use, with the common_loading text, and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this, getString(R.string.common_loading));
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Calling this before any showLoadingDialog does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
