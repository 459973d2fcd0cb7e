/*
 * Gives typed access to the two fields of the activity_main_home layout, a MyBottom bar and a
 * ViewPager2; there are no bindable variables. Every bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_main_home and casts the result
 * to this type. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.widget.MyBottom;

public abstract class ActivityMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final MyBottom bottom;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Takes views the caller has already located, and stores them once in final fields.
   */
  protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBottom bottom, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.viewpager = viewpager;
  }

  public static ActivityMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main_home.
    return (ActivityMainHomeBinding)bind(component, view, R.layout.activity_main_home);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and it becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainHomeBinding)inflateInternal(inflater, R.layout.activity_main_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return (ActivityMainHomeBinding)inflateInternal(inflater, R.layout.activity_main_home, null, false, component);
  }
}
