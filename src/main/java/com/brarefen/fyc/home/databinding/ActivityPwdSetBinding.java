/*
 * Gives typed access to the views of the activity_pwd_set layout: an app bar, a button, two
 * LayoutPwdSetBinding includes and one LayoutPwdAnswerBinding include. Instances come from the
 * inflate overloads, which create the views, or from bind, which attaches to views already
 * inflated. All of them route to a ViewDataBinding helper with R.layout.activity_pwd_set. The
 * subclass implements setOnClickListener, which copies the listener to the button on its next
 * rebind.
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

public abstract class ActivityPwdSetBinding extends ViewDataBinding {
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
   * The subclass passes 3 here: one observed slot for each included binding.
   */
  protected ActivityPwdSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation must also flag the change and request a rebind, which a plain field write
   * would not do.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdSetBinding>inflateInternal(inflater, R.layout.activity_pwd_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdSetBinding>inflateInternal(inflater, R.layout.activity_pwd_set, null, false, component);
  }

  public static ActivityPwdSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_pwd_set for the cast to this type to hold.
   */
  @Deprecated
  public static ActivityPwdSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwdSetBinding)bind(component, view, R.layout.activity_pwd_set);
  }
}
