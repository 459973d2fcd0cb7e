/*
 * Gives typed access to thirteen views of the activity_file_list layout: a status bar view, a
 * toolbar, path and file RecyclerViews, a swipe-refresh layout, an empty-state frame and picture,
 * and a bottom row of five action TextViews. The layout has no bindable variables, so the class
 * only stores views, and ActivityFileListBindingImpl finds them and passes them to the
 * constructor. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.activity_file_list and casts the result to this type. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.fyc.home.R;

public abstract class ActivityFileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView encrypt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView pass;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final FrameLayout zfileListEmptyLayout;

  @NonNull
  public final ImageView zfileListEmptyPic;

  @NonNull
  public final RecyclerView zfileListListRecyclerView;

  @NonNull
  public final RecyclerView zfileListPathRecyclerView;

  @NonNull
  public final SwipeRefreshLayout zfileListRefreshLayout;

  @NonNull
  public final Toolbar zfileListToolBar;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass picks each
   * one by its binding slot; for example, copy comes from slot 11.
   */
  protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView delete, TextView encrypt, LinearLayout llBottom, TextView move,
      TextView pass, StatusBarView statusBarView3, FrameLayout zfileListEmptyLayout,
      ImageView zfileListEmptyPic, RecyclerView zfileListListRecyclerView,
      RecyclerView zfileListPathRecyclerView, SwipeRefreshLayout zfileListRefreshLayout,
      Toolbar zfileListToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.delete = delete;
    this.encrypt = encrypt;
    this.llBottom = llBottom;
    this.move = move;
    this.pass = pass;
    this.statusBarView3 = statusBarView3;
    this.zfileListEmptyLayout = zfileListEmptyLayout;
    this.zfileListEmptyPic = zfileListEmptyPic;
    this.zfileListListRecyclerView = zfileListListRecyclerView;
    this.zfileListPathRecyclerView = zfileListPathRecyclerView;
    this.zfileListRefreshLayout = zfileListRefreshLayout;
    this.zfileListToolBar = zfileListToolBar;
  }

  public static ActivityFileListBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which casts ViewDataBinding.bind's result, so the view
    // must come from activity_file_list for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileListBinding)bind(component, view, R.layout.activity_file_list);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and without attaching, through the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows the caller's flag, and a non-null root also supplies the layout params for
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileListBinding)inflateInternal(inflater, R.layout.activity_file_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the returned tree detached and without parent
    // layout params.
    return (ActivityFileListBinding)inflateInternal(inflater, R.layout.activity_file_list, null, false, component);
  }
}
