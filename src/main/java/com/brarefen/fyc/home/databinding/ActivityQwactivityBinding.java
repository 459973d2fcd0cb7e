/*
 * Gives typed access to the activity_qwactivity layout: an included toolbar binding, a TabLayout
 * and a ViewPager2. It declares no variables, so there is nothing to bind beyond reaching the
 * views. Every inflate and bind overload passes R.layout.activity_qwactivity to a ViewDataBinding
 * helper, and the object returned is a subclass that fills these final fields.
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

import com.google.android.material.tabs.TabLayout;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.brarefen.fyc.home.R;

public abstract class ActivityQwactivityBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout, not a view; its getRoot() returns the toolbar's
   * views.
   */
  @NonNull
  public final ViewToolbarBinding include;

  /**
   * Only exposed here. Linking these tabs to the pager's pages is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityQwactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityQwactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQwactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQwactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQwactivityBinding>inflateInternal(inflater, R.layout.activity_qwactivity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the root.
   */
  @NonNull
  @Deprecated
  public static ActivityQwactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQwactivityBinding>inflateInternal(inflater, R.layout.activity_qwactivity, null, false, component);
  }

  public static ActivityQwactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQwactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQwactivityBinding)bind(component, view, R.layout.activity_qwactivity);
  }
}
