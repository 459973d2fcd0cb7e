/*
 * Declares the binding for the fragment_word layout, holding nine view references and one bindable
 * listener whose setter is left abstract. The shown subclass gives that listener to five of the
 * TextViews. The static inflate and bind factories all use R.layout.fragment_word through
 * ViewDataBinding. Those without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView encrypt;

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
   * Holds the listener last passed to setOnItemListener. Writing this field directly skips the
   * dirty flag and rebind, so the views would keep their old listener.
   */
  @Bindable
  protected View.OnClickListener mOnItemListener;

  /**
   * Each view argument is stored in the final field of the same name and never reassigned.
   */
  protected FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView delete, TextView encrypt, LinearLayout llEdit, TextView move,
      TextView pass, RecyclerView ry, SwipeRefreshLayout swipeFresh, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.delete = delete;
    this.encrypt = encrypt;
    this.llEdit = llEdit;
    this.move = move;
    this.pass = pass;
    this.ry = ry;
    this.swipeFresh = swipeFresh;
    this.tvError = tvError;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so copy, delete,
   * encrypt, move and pass receive it on the next binding pass.
   */
  public abstract void setOnItemListener(@Nullable View.OnClickListener onItemListener);

  @Nullable
  public View.OnClickListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToParent true the inflated root is added to parent, which must then not be null.
   */
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding produced for fragment_word, typed as this class.
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, null, false, component);
  }

  public static FragmentWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_word layout.
    return (FragmentWordBinding)bind(component, view, R.layout.fragment_word);
  }
}
