/*
 * Gives typed, public final access to a layout's views and a bindable click listener, with static
 * ways to create that access or attach it to an existing view. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Every path passes R.layout.fragment_file_transfer to
 * inflateInternal or bind. The subclass supplies the views and routes the listener to them.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

/**
 * Views of R.layout.fragment_file_transfer plus one bindable click listener. The subclass applies
 * that listener to the three entry buttons.
 */
public abstract class FragmentFileTransferBinding extends ViewDataBinding {
  /**
   * Found by id. The binding sets nothing on it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llBtnEncryptFiles;

  @NonNull
  public final LinearLayout llBtnFileManage;

  @NonNull
  public final LinearLayout llBtnPhoneFile;

  @NonNull
  public final TextView tvLabelFileTransfer;

  /**
   * Written only through setOnClickListener, so that the change is flagged for the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout llBtnEncryptFiles, LinearLayout llBtnFileManage,
      LinearLayout llBtnPhoneFile, TextView tvLabelFileTransfer) {
    // The subclass passes 0 here, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llBtnEncryptFiles = llBtnEncryptFiles;
    this.llBtnFileManage = llBtnFileManage;
    this.llBtnPhoneFile = llBtnPhoneFile;
    this.tvLabelFileTransfer = tvLabelFileTransfer;
  }

  /**
   * Must mark the binding dirty and request a rebind. Otherwise the new listener never reaches the
   * buttons.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value passed to setOnClickListener, or null before that.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the layout is added to parent. With false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentFileTransferBinding>inflateInternal(inflater, R.layout.fragment_file_transfer, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are dropped.
    return ViewDataBinding.<FragmentFileTransferBinding>inflateInternal(inflater, R.layout.fragment_file_transfer, null, false, component);
  }

  public static FragmentFileTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_file_transfer.
    return (FragmentFileTransferBinding)bind(component, view, R.layout.fragment_file_transfer);
  }
}
