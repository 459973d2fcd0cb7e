/*
 * Exposes the views of the fragment_qw layout and a single bindable click listener. Static
 * factories build the binding by inflating the layout or by binding an existing root. The listener
 * comes in through setOnItemListener, whose implementation stores it in mOnItemListener and
 * schedules a pass that puts it on the edit bar's four TextViews; getOnItemListener reads the same
 * field back. Factories without a component argument use DataBindingUtil's default component.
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

import com.brarefen.fyc.home.R;

/**
 * View holder for fragment_qw: the QQ or WeChat files of one type, the empty hint and the edit bar.
 */
public abstract class FragmentQwBinding extends ViewDataBinding {
  /**
   * The four edit actions, copy, delete, move and pass, each get mOnItemListener as their click
   * handler during a binding pass.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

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
   * One handler for the edit bar: pass (压缩), copy, move and delete. It must tell them apart
   * by view id.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  /**
   * Parameters follow alphabetical field order. The subclass passes bindings by index in this
   * order.
   */
  protected FragmentQwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView delete, LinearLayout llEdit, TextView move, TextView pass,
      RecyclerView ry, SwipeRefreshLayout swipeFresh, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.delete = delete;
    this.llEdit = llEdit;
    this.move = move;
    this.pass = pass;
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvError = tvError;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies observers and requests a rebind.
   * Passing null removes the handler from the four views on the next pass.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQwBinding>inflateInternal(inflater, R.layout.fragment_qw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<FragmentQwBinding>inflateInternal(inflater, R.layout.fragment_qw, null, false, component);
  }

  /**
   * The view must be the root of a fragment_qw layout.
   */
  public static FragmentQwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQwBinding)bind(component, view, R.layout.fragment_qw);
  }
}
