/*
 * Abstract holder for the four toolbar views of view_toolbar, with static factories that either
 * inflate the layout or bind a view that is already inflated. Every factory passes
 * R.layout.view_toolbar to ViewDataBinding, which builds the concrete binding through the
 * registered binder mappers. The overloads that take no component pass DataBindingUtil's default
 * component. The view fields are final and set once by the constructor, so a binding always points
 * at the views it was built with.
 */
package com.brarefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * View holder for view_toolbar. The layout declares no variables, so this class holds only view
 * references.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only subclasses construct this, passing the views they found in the inflated layout.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarLeft, ImageView ivToolbarRight, TextView tvToolbarRight,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Wraps a view that is already the root of an inflated view_toolbar instead of inflating a new
   * one.
   */
  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated toolbar is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewToolbarBinding)inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewToolbarBinding)inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }
}
