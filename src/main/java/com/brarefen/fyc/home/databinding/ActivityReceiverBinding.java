/*
 * Declares the typed view fields for the receiver screen and the static factories that create or
 * find its binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_receiver, and every bind overload casts what the base class bind returns for
 * that same layout. The concrete subclass's constructor fills the final fields from the views
 * found in the inflated tree.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

/**
 * Views of R.layout.activity_receiver: back button, hotspot QR code, hotspot name and password,
 * and the container the transfer fragment is added to. There are no variables.
 */
public abstract class ActivityReceiverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtHotSpotName;

  @NonNull
  public final TextView txtHotSpotPs;

  /**
   * _localFieldCount is the number of observed local fields the subclass watches. The view
   * arguments arrive already found in the tree, so this constructor only stores them.
   */
  protected ActivityReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView imgBack, ImageView imgQr, TextView txtHotSpotName,
      TextView txtHotSpotPs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.imgBack = imgBack;
    this.imgQr = imgQr;
    this.txtHotSpotName = txtHotSpotName;
    this.txtHotSpotPs = txtHotSpotPs;
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiverBinding>inflateInternal(inflater, R.layout.activity_receiver, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from XML are not applied. Set params when
    // adding the view, or use the overload that takes a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiverBinding>inflateInternal(inflater, R.layout.activity_receiver, null, false, component);
  }

  public static ActivityReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_receiver layout, because the base
    // bind looks the binding up by that layout id.
    return (ActivityReceiverBinding)bind(component, view, R.layout.activity_receiver);
  }
}
