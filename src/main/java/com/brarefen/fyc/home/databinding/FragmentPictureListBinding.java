/*
 * Gives typed access to the picture list layout's views: the RecyclerView, the size label and the
 * send TextView. It builds the binding by inflating that layout or by binding an existing root.
 * Each factory passes R.layout.fragment_picture_list to the library, which creates the concrete
 * subclass. The overloads without a component use DataBindingUtil's default.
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

/**
 * Views of R.layout.fragment_picture_list: the picture list, the selected size and the send
 * button. There are no variables.
 */
public abstract class FragmentPictureListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvSelectSize;

  /**
   * Stores the views the subclass found. The subclass must pass them in this parameter order,
   * which differs from their slot order: the send view is slot 3 and the list is slot 1.
   */
  protected FragmentPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, RecyclerView rvPicture, TextView tvSelectSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rvPicture = rvPicture;
    this.tvSelectSize = tvSelectSize;
  }

  /**
   * When attachToParent is false, parent is used only to give the root its layout params.
   */
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, R.layout.fragment_picture_list, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the layout params in the root's XML are not applied and the
   * caller must attach the view.
   */
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, R.layout.fragment_picture_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_picture_list layout.
   */
  public static FragmentPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPictureListBinding)bind(component, view, R.layout.fragment_picture_list);
  }
}
