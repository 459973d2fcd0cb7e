/*
 * Declares the data-binding holder for the fragment_transfer layout. It exposes twelve view
 * references and one bindable click listener, and leaves the listener setter abstract for a
 * concrete subclass to implement. Every static inflate and bind factory uses
 * R.layout.fragment_transfer and goes through ViewDataBinding's inflateInternal or bind helpers.
 * The factories without a component argument fall back to DataBindingUtil's default component.
 * Each view is stored once in the constructor and never reassigned, so callers can keep these
 * fields for the life of the binding.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.widget.CircleProgressView;
import com.brarefen.fyc.home.widget.MyAppBar;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final MyAppBar appBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBg;

  @NonNull
  public final CardView viewBg;

  /**
   * Holds the listener last given to setOnClickListener, and the subclass applies it to btn during
   * the binding pass. Assigning this field directly skips the dirty flag and the rebind, so the
   * button would keep its old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the shown
   * implementation passes 0. Each view argument goes straight into the final field of the same
   * name.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, Button btn, CardView myCardView, CircleProgressView progressView,
      TextView tvFileSize, TextView tvFileTitle, TextView tvProgress, TextView tvTime,
      TextView tvTimeTitle, TextView tvTips, View vBg, CardView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btn = btn;
    this.myCardView = myCardView;
    this.progressView = progressView;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTips = tvTips;
    this.vBg = vBg;
    this.viewBg = viewBg;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so btn picks it
   * up on the next binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToParent is true the inflated root is added to parent, which then must not be null.
   */
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_transfer and returns the binding created for that layout,
    // typed as this class.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the root
    // view.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  public static FragmentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_transfer layout, since the binding is looked
    // up by that layout id.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
