/*
 * Gives typed access to the activity_phone_file layout through its one field, the FrameLayout
 * flContainer; there are no bindable variables. Every bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_phone_file and casts the result
 * to this type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

public abstract class ActivityPhoneFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityPhoneFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public static ActivityPhoneFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_phone_file.
    return (ActivityPhoneFileBinding)bind(component, view, R.layout.activity_phone_file);
  }

  @NonNull
  public static ActivityPhoneFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows the caller's flag, and a non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPhoneFileBinding)inflateInternal(inflater, R.layout.activity_phone_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the tree detached and without parent layout params.
    return (ActivityPhoneFileBinding)inflateInternal(inflater, R.layout.activity_phone_file, null, false, component);
  }
}
