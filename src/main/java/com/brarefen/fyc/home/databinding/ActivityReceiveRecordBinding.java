/*
 * Declares the public face of the activity_receive_record binding: the two mapped views as final
 * fields, the stored listener, and static inflate and bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, which returns the concrete
 * subclass for the layout.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.brarefen.fyc.home.R;

/**
 * Views of R.layout.activity_receive_record: the tabs and the pager of the three record pages.
 * The included view_toolbar has no id and so no field; WrapperBaseActivity finds its binding. The
 * onClickListener variable is only kept: no view of the layout binds it.
 */
public abstract class ActivityReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stored by setOnClickListener. No expression reads it, so setting it triggers no rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Called by a subclass after it has mapped the views. _localFieldCount is the number of observed
   * fields that subclass tracks.
   */
  protected ActivityReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass; setVariable with BR.onClickListener also ends up here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which may be null if none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityReceiveRecordBinding>inflateInternal(inflater, R.layout.activity_receive_record, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container's layout params and is left
    // detached.
    return ViewDataBinding.<ActivityReceiveRecordBinding>inflateInternal(inflater, R.layout.activity_receive_record, null, false, component);
  }

  public static ActivityReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_receive_record, because the binding is chosen by that
    // layout id.
    return (ActivityReceiveRecordBinding)bind(component, view, R.layout.activity_receive_record);
  }
}
