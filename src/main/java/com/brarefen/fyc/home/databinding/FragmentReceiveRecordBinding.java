/*
 * Gives typed access to the receive-record layout: the edit CardView with its action TextViews,
 * the list, the error text and the selection labels, plus one click listener. Factories inflate
 * R.layout.fragment_receive_record or bind an existing root, and the library builds the concrete
 * subclass, which passes the views it finds to the constructor here. The subclass stores the
 * listener in mOnItemListener, and getOnItemListener reads it back. The overloads without a
 * component supply DataBindingUtil's default.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.fyc.home.R;

/**
 * Views of R.layout.fragment_receive_record plus one bindable listener for the four actions of
 * the edit panel (pass, copy, move, btnDelete).
 */
public abstract class FragmentReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView copy;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView pass;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectSize;

  /**
   * A single handler serves four views, so it must tell them apart, for example by view id.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  /**
   * Parameters arrive in field-name order, not slot order. For example, the subclass fills
   * btnDelete from slot 4 and pass from slot 1.
   */
  protected FragmentReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView copy, CardView cvEdit, TextView move, TextView pass,
      RecyclerView rv, TextView tvError, TextView tvSelect, TextView tvSelectSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.copy = copy;
    this.cvEdit = cvEdit;
    this.move = move;
    this.pass = pass;
    this.rv = rv;
    this.tvError = tvError;
    this.tvSelect = tvSelect;
    this.tvSelectSize = tvSelectSize;
  }

  /**
   * The implementation flags the change and requests a rebind, so the listener reaches all four
   * views on the next binding pass.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToParent false, parent only provides the root's layout params.
   */
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveRecordBinding>inflateInternal(inflater, R.layout.fragment_receive_record, parent, attachToParent, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root, and the layout params in its
   * XML are dropped.
   */
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveRecordBinding>inflateInternal(inflater, R.layout.fragment_receive_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_receive_record layout.
   */
  public static FragmentReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiveRecordBinding)bind(component, view, R.layout.fragment_receive_record);
  }
}
