/*
 * Holds typed references to the send-files screen's app bar, tab strip and pager, and offers the
 * inflate and bind factories for R.layout.activity_send_files. The factories all funnel into the
 * base class, which creates the concrete subclass and hands it the views found in the tree.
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

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.widget.MyAppBar;

/**
 * Views of R.layout.activity_send_files: the app bar, the tabs and the pager of the picture, video
 * and contacts pages. There are no variables.
 */
public abstract class ActivitySendFilesBinding extends ViewDataBinding {
  @NonNull
  public final MyAppBar appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored as given. The subclass casts them from its bindings array, so their order
   * must stay appBar, tabLayout, viewPager.
   */
  protected ActivitySendFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySendFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component. When attachToParent is true the root is added to parent, and
    // the returned binding still refers to the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendFilesBinding>inflateInternal(inflater, R.layout.activity_send_files, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySendFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped, so the caller must supply params
    // when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendFilesBinding>inflateInternal(inflater, R.layout.activity_send_files, null, false, component);
  }

  public static ActivitySendFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_send_files layout, so that the lookup by that layout id
    // yields this type.
    return (ActivitySendFilesBinding)bind(component, view, R.layout.activity_send_files);
  }
}
