/*
 * Declares the binding for the fragment_video_list layout, exposing a send TextView, a
 * RecyclerView and a size TextView, with no bindable variables. The inflate and bind factories all
 * resolve through ViewDataBinding with R.layout.fragment_video_list. The variants without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.fyc.home.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvSelectSize;

  /**
   * Stores each view passed in by the subclass, which read them from the inflated layout, in the
   * matching final field.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, RecyclerView rvVideo, TextView tvSelectSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rvVideo = rvVideo;
    this.tvSelectSize = tvSelectSize;
  }

  /**
   * When attachToParent is true the root is added to parent, so parent must then be non-null.
   */
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding produced for fragment_video_list, typed as this class.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_video_list layout.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
