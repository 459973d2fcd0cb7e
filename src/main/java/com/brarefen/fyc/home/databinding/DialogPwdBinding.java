/*
 * Declares the dialog_pwd binding: typed fields for the password EditText and three text actions,
 * one shared bindable click listener, and inflate and bind factories for R.layout.dialog_pwd. The
 * subclass assigns the fields from its bindings array in the constructor's parameter order. During
 * a rebind it copies the listener onto all three actions and leaves etPwd without one.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

/**
 * View holder for dialog_pwd: the password field and the three actions of PasswordDialog.
 */
public abstract class DialogPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView tvRight;

  /**
   * One handler for tv_left (取消), tv_right (确定) and tv_reset_pwd (忘记密码); it tells them
   * apart by view id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order. The subclass passes bindings by index in this
   * order.
   */
  protected DialogPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, TextView tvLeft, TextView tvResetPwd, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.tvLeft = tvLeft;
    this.tvResetPwd = tvResetPwd;
    this.tvRight = tvRight;
  }

  /**
   * The implementation stores the listener, flags it, notifies observers and requests a rebind.
   * The value reaches the three actions only when the pending pass runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Can differ from what the views hold until the pending rebind runs.
    return mOnClickListener;
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPwdBinding>inflateInternal(inflater, R.layout.dialog_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<DialogPwdBinding>inflateInternal(inflater, R.layout.dialog_pwd, null, false, component);
  }

  /**
   * The view must be the root of a dialog_pwd layout.
   */
  public static DialogPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // This deprecated form takes an explicit component, while the one-argument bind passes the
    // default component.
    return (DialogPwdBinding)bind(component, view, R.layout.dialog_pwd);
  }
}
