/*
 * Gives data-binding fragments the same setup as BaseActivity. onAttach keeps the host activity in
 * mContext, and onCreateView inflates the binding through getViewBinding and returns its root.
 * onViewCreated then calls initView and bindEvent, so both hooks can use binding. It adds helpers
 * to start activities, show toasts and show one loading dialog created on first use.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.brarefen.common.R;
import com.brarefen.common.preference.ToastHelper;
import com.brarefen.common.widget.dialog.ProgressDialog;

/**
 * Base of the data-binding fragments. The view is bound from getViewBinding, then initView and
 * after it bindEvent run.
 */
public abstract class BaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected BD binding;
    protected AppCompatActivity mContext;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other context throws
        // ClassCastException on attach.
        mContext = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        // getViewBinding must not return null here, or getRoot throws.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    /**
     * Inflates the layout of onSetLayoutId. Subclasses whose binding is inflated otherwise
     * override it.
     */
    public BD getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Starts cls from the host activity with every entry of bundle as an extra.
     */
    public void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String message) {
        ToastHelper.show(message);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog is built with the host activity, so this must run after onAttach.
            loadingDialog = new ProgressDialog(mContext, getString(R.string.common_loading));
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
