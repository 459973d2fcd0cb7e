/*
 * Gives typed access to the activity_media layout's views: five action TextViews, an edit row, an
 * included toolbar binding, a RecyclerView, a swipe-refresh layout and an error TextView. The
 * layout binds one @Bindable variable, mOnItemListener. Subclasses implement its setter, and
 * ActivityMediaBindingImpl attaches the listener to the five actions. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_media and
 * casts the result to this type, using DataBindingUtil's default component when none is given.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.brarefen.fyc.home.R;

public abstract class ActivityMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView encrypt;

  /**
   * This is the binding of the included toolbar layout, not a view; the subclass registers it as a
   * contained binding.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView pass;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final TextView tvError;

  /**
   * The five action views share this one listener, so the listener must tell the views apart
   * itself, for example by view id.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  /**
   * ActivityMediaBindingImpl passes 1 here, for the one local field that watches include2.
   */
  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView delete, TextView encrypt, ViewToolbarBinding include2,
      LinearLayout llEdit, TextView move, TextView pass, RecyclerView ry,
      SwipeRefreshLayout swipeFresh, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.delete = delete;
    this.encrypt = encrypt;
    this.include2 = include2;
    this.llEdit = llEdit;
    this.move = move;
    this.pass = pass;
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvError = tvError;
  }

  /**
   * Storing a listener marks it dirty, so the next binding pass re-attaches it to the action
   * views.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    return mOnItemListener;
  }

  public static ActivityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_media.
    return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMediaBinding)inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return a detached tree with no parent layout params.
    return (ActivityMediaBinding)inflateInternal(inflater, R.layout.activity_media, null, false, component);
  }
}
