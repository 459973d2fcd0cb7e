/*
 * Exposes the word-show screen's included toolbar binding, tab layout and pager as final fields,
 * with static inflate and bind factories tied to R.layout.activity_word_show. The include field is
 * itself a binding and not a view, so the toolbar's views are reached through it. The subclass
 * registers it as a contained binding, so the toolbar's pending work runs together with this
 * binding's work.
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

/**
 * View holder for activity_word_show: the toolbar include, one tab per document type and the pager
 * that holds a WordShowFragment per tab. There are no layout variables.
 */
public abstract class ActivityWordShowBinding extends ViewDataBinding {
  /**
   * Created in the same mapBindings pass as this binding. The subclass forwards invalidation and
   * the lifecycle owner to it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters follow alphabetical field order. The subclass passes bindings by index in this
   * order.
   */
  protected ActivityWordShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, TabLayout tabLayout, ViewPager2 viewpager) {
    // The subclass passes 1 for _localFieldCount: one slot, which watches include for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root at once. When it is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordShowBinding>inflateInternal(inflater, R.layout.activity_word_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityWordShowBinding>inflateInternal(inflater, R.layout.activity_word_show, null, false, component);
  }

  /**
   * The view must be the root of a activity_word_show layout.
   */
  public static ActivityWordShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordShowBinding bind(@NonNull View view, @Nullable Object component) {
    // This deprecated overload takes an explicit component, while the one-argument bind passes the
    // default component.
    return (ActivityWordShowBinding)bind(component, view, R.layout.activity_word_show);
  }
}
