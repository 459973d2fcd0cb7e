/*
 * Gives typed access to the views of the activity_pwd_reset layout: an app bar, a button, and
 * three bindings for included layouts (two LayoutPwdSetBinding and one LayoutPwdAnswerBinding).
 * Callers get an instance from an inflate overload, which builds the view tree, or from bind,
 * which wraps a tree that already exists. Each overload ends in a ViewDataBinding helper given
 * R.layout.activity_pwd_reset. The click listener is stored here, but it reaches the button only
 * through the subclass setter and the rebind pass that follows it.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.widget.MyAppBar;

public abstract class ActivityPwdResetBinding extends ViewDataBinding {
  @NonNull
  public final MyAppBar appBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final LayoutPwdSetBinding include1;

  @NonNull
  public final LayoutPwdSetBinding include2;

  @NonNull
  public final LayoutPwdAnswerBinding include3;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observed objects it tracks; the subclass passes
   * 3, one per included binding.
   */
  protected ActivityPwdResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, Button btn, LayoutPwdSetBinding include1, LayoutPwdSetBinding include2,
      LayoutPwdAnswerBinding include3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btn = btn;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
  }

  /**
   * Abstract so that the subclass can mark the listener dirty and schedule a rebind as well as
   * storing it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdResetBinding>inflateInternal(inflater, R.layout.activity_pwd_reset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdResetBinding>inflateInternal(inflater, R.layout.activity_pwd_reset, null, false, component);
  }

  public static ActivityPwdResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwdResetBinding)bind(component, view, R.layout.activity_pwd_reset);
  }
}
