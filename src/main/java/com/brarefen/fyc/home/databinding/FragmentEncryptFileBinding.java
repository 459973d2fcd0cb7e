/*
 * Gives typed, public final access to a layout's views and to one bindable listener, with static
 * helpers to inflate the layout or bind an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path passes R.layout.fragment_encrypt_file to
 * inflateInternal or bind. The subclass supplies the views through the protected constructor and
 * applies the listener in its setter.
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
 * View holder for fragment_encrypt_file: the list of one type of encrypted file, its empty hint and
 * the edit bar.
 */
public abstract class FragmentEncryptFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView decode;

  @NonNull
  public final TextView delete;

  /**
   * Gets no listener from the binding. Only the five action views do.
   */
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
   * One handler for the edit bar: pass (压缩), copy, move, delete and decode (解密). It must
   * tell them apart by view id.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  /**
   * Parameters follow alphabetical field order. The subclass passes bindings by index in this
   * order.
   */
  protected FragmentEncryptFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView decode, TextView delete, LinearLayout llEdit, TextView move,
      TextView pass, RecyclerView ry, SwipeRefreshLayout swipeFresh, TextView tvError) {
    // The subclass passes 0 here, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.decode = decode;
    this.delete = delete;
    this.llEdit = llEdit;
    this.move = move;
    this.pass = pass;
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvError = tvError;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1 and requests a rebind. If those
   * steps are skipped, the views keep the old listener.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    // Returns the last value set, or null until a listener is given.
    return mOnItemListener;
  }

  @NonNull
  public static FragmentEncryptFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEncryptFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentEncryptFileBinding>inflateInternal(inflater, R.layout.fragment_encrypt_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEncryptFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEncryptFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<FragmentEncryptFileBinding>inflateInternal(inflater, R.layout.fragment_encrypt_file, null, false, component);
  }

  /**
   * The view must be the root of a fragment_encrypt_file layout.
   */
  public static FragmentEncryptFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEncryptFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_encrypt_file.
    return (FragmentEncryptFileBinding)bind(component, view, R.layout.fragment_encrypt_file);
  }
}
