/*
 * Gives typed access to the views of the home fragment layout and builds the binding either by
 * inflating that layout or by binding a root that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. The library then creates
 * the concrete subclass, which finds the views and passes them to the constructor here. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

/**
 * Views of R.layout.fragment_home: title, battery level, storage size, the send and receive
 * entries and the ad container. There are no variables; the fragment sets its own listeners.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final FrameLayout flReceiveFiles;

  @NonNull
  public final FrameLayout flSendFiles;

  @NonNull
  public final TextView tvInternalStorage;

  @NonNull
  public final TextView tvLabelFileTransfer;

  @NonNull
  public final TextView tvQuantityElectricity;

  /**
   * Receives the views the subclass has already found and stores each one once, so the fields stay
   * fixed for the life of the binding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, FrameLayout flReceiveFiles, FrameLayout flSendFiles,
      TextView tvInternalStorage, TextView tvLabelFileTransfer, TextView tvQuantityElectricity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.flReceiveFiles = flReceiveFiles;
    this.flSendFiles = flSendFiles;
    this.tvInternalStorage = tvInternalStorage;
    this.tvLabelFileTransfer = tvLabelFileTransfer;
    this.tvQuantityElectricity = tvQuantityElectricity;
  }

  /**
   * With attachToParent true the new root is added to parent; otherwise parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home layout; the result is a cast of the
   * library's generic bind.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
