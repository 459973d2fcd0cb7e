/*
 * Declares the dialog_encrypt_remind binding: one typed button field, one bindable click listener,
 * and factories that inflate or bind the layout. The listener is read through getOnClickListener
 * but written only by the subclass's setter. That setter flags a rebind, so the listener is
 * attached to tvRight on the next pass. Every inflate and bind overload resolves to
 * R.layout.dialog_encrypt_remind through the base class.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

/**
 * View holder for dialog_encrypt_remind, the help text of the private space with one button.
 */
public abstract class DialogEncryptRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRight;

  /**
   * Click handler of tv_right (知道了). EncryptRemindDialog sets it to its onViewClick.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * tvRight is the only view with an id.
   */
  protected DialogEncryptRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight = tvRight;
  }

  /**
   * The implementation stores the listener, marks its dirty bit, notifies observers of
   * BR.OnClickListener and requests a rebind. Passing null puts null on tvRight on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value given to the setter, even if the rebind that applies it to tvRight
    // has not run yet.
    return mOnClickListener;
  }

  @NonNull
  public static DialogEncryptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Even when attachToRoot is false, root still supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEncryptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEncryptRemindBinding>inflateInternal(inflater, R.layout.dialog_encrypt_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEncryptRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEncryptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied.
    return ViewDataBinding.<DialogEncryptRemindBinding>inflateInternal(inflater, R.layout.dialog_encrypt_remind, null, false, component);
  }

  /**
   * The view must be the root of a dialog_encrypt_remind layout.
   */
  public static DialogEncryptRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEncryptRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEncryptRemindBinding)bind(component, view, R.layout.dialog_encrypt_remind);
  }
}
