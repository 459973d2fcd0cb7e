/*
 * Gives typed, public final access to a layout's views and to one bindable click listener, along
 * with static ways to create that access or attach it to a view that is already inflated. Each
 * inflate overload without a component falls back to DataBindingUtil.getDefaultComponent() and
 * ends in inflateInternal with R.layout.fra_phone_file. bind ends in ViewDataBinding.bind with the
 * same layout id. The subclass fills the fields through the protected constructor and decides what
 * setOnClickListener does to the views.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.widget.CircleProgress;

/**
 * View holder for fra_phone_file: the storage gauge with total and free size, the entries, and the
 * recently opened list with its empty hint.
 */
public abstract class FraPhoneFileBinding extends ViewDataBinding {
  /**
   * Typed as the app's own CircleProgress view, so the layout must use that class at this spot or
   * the subclass cast fails.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final TextView fileManage;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final ImageView pwdSwitch;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUesred;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWord;

  /**
   * One handler for the entries (file manager, pictures, videos, audio, documents, QQ, WeChat);
   * it tells them apart by view id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order. The subclass passes bindings by index in this
   * order.
   */
  protected FraPhoneFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleProgress, TextView fileManage, TextView oneName, ImageView pwdSwitch,
      RecyclerView ryHistory, TextView tv7, TextView tvAudio, TextView tvError, TextView tvPhoto,
      TextView tvQq, TextView tvTotal, TextView tvUesred, TextView tvVideo, TextView tvWechat,
      TextView tvWord) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.fileManage = fileManage;
    this.oneName = oneName;
    this.pwdSwitch = pwdSwitch;
    this.ryHistory = ryHistory;
    this.tv7 = tv7;
    this.tvAudio = tvAudio;
    this.tvError = tvError;
    this.tvPhoto = tvPhoto;
    this.tvQq = tvQq;
    this.tvTotal = tvTotal;
    this.tvUesred = tvUesred;
    this.tvVideo = tvVideo;
    this.tvWechat = tvWechat;
    this.tvWord = tvWord;
  }

  /**
   * The implementation stores the value in mOnClickListener, marks the mask dirty and requests a
   * rebind. Writing the field directly would skip those steps, and the views would keep the old
   * listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, or null until a listener is given.
    return mOnClickListener;
  }

  @NonNull
  public static FraPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FraPhoneFileBinding>inflateInternal(inflater, R.layout.fra_phone_file, root, attachToRoot, component);
  }

  @NonNull
  public static FraPhoneFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPhoneFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<FraPhoneFileBinding>inflateInternal(inflater, R.layout.fra_phone_file, null, false, component);
  }

  /**
   * The view must be the root of a fra_phone_file layout.
   */
  public static FraPhoneFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPhoneFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fra_phone_file.
    return (FraPhoneFileBinding)bind(component, view, R.layout.fra_phone_file);
  }
}
