/*
 * Gives typed access to the activity_encrypt_file layout: an included toolbar binding, an add
 * image, a tab strip, a ViewPager2 and one bindable click listener. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result to this type. Overloads that take no component fill in DataBindingUtil's default
 * component. Subclasses supply setOnClickListener, and the getter only returns the stored field.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.brarefen.fyc.home.R;

public abstract class ActivityEncryptFileBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Read back by getOnClickListener, and it stays null until a subclass setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes views the caller has already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields this binding watches.
   */
  protected ActivityEncryptFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivAdd, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAdd = ivAdd;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityEncryptFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEncryptFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_encrypt_file.
    return (ActivityEncryptFileBinding)bind(component, view, R.layout.activity_encrypt_file);
  }

  @NonNull
  public static ActivityEncryptFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, this reaches the component overload at the end of the
    // class.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEncryptFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEncryptFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEncryptFileBinding)inflateInternal(inflater, R.layout.activity_encrypt_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEncryptFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, so LayoutInflater
    // has no parent to build layout params from.
    return (ActivityEncryptFileBinding)inflateInternal(inflater, R.layout.activity_encrypt_file, null, false, component);
  }
}
