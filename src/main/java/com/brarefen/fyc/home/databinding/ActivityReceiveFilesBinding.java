/*
 * Gives typed access to the activity_receive_files layout: an app bar and the image view ivQr. It
 * has no variables or listeners to bind. Callers obtain it through an inflate overload or through
 * bind, and both paths hand R.layout.activity_receive_files to a ViewDataBinding helper.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.widget.MyAppBar;

public abstract class ActivityReceiveFilesBinding extends ViewDataBinding {
  @NonNull
  public final MyAppBar appBar;

  /**
   * This binding assigns no image; the caller sets what this view shows.
   */
  @NonNull
  public final AppCompatImageView ivQr;

  protected ActivityReceiveFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, AppCompatImageView ivQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivQr = ivQr;
  }

  @NonNull
  public static ActivityReceiveFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveFilesBinding>inflateInternal(inflater, R.layout.activity_receive_files, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveFilesBinding>inflateInternal(inflater, R.layout.activity_receive_files, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_receive_files, using the default component.
   */
  public static ActivityReceiveFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveFilesBinding)bind(component, view, R.layout.activity_receive_files);
  }
}
