/*
 * Exposes the views of the layout_pwd_set layout (a password field, an image and a title) as final
 * fields, together with one bindable click listener. Static factories inflate the layout or attach
 * to an existing tree through ViewDataBinding, which returns the concrete subclass. That subclass
 * implements the abstract listener setter and decides when the listener reaches a view.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

public abstract class LayoutPwdSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass setter stores a listener; getOnClickListener only reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are handed in already resolved from the tree, and the local field count sizes the base
   * class's observer tracking.
   */
  protected LayoutPwdSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPwdSetBinding>inflateInternal(inflater, R.layout.layout_pwd_set, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is left unattached.
    return ViewDataBinding.<LayoutPwdSetBinding>inflateInternal(inflater, R.layout.layout_pwd_set, null, false, component);
  }

  public static LayoutPwdSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPwdSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree whose layout id is layout_pwd_set; otherwise the cast or the base
    // lookup fails.
    return (LayoutPwdSetBinding)bind(component, view, R.layout.layout_pwd_set);
  }
}
