/*
 * Holds typed references to the views of the layout_pwd_answer layout plus one bindable click
 * listener, and offers static factories that either inflate that layout or wrap a view tree
 * already inflated from it. Each factory goes through ViewDataBinding, which creates the concrete
 * subclass. setOnClickListener is abstract, so that subclass decides how a new listener reaches
 * the views. Callers use the views as final public fields and set the listener after creation.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

public abstract class LayoutPwdAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getOnClickListener and written only by the subclass setter. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already located in the inflated tree and are stored once. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected LayoutPwdAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, ImageView iv, TextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.iv = iv;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutPwdAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPwdAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPwdAnswerBinding>inflateInternal(inflater, R.layout.layout_pwd_answer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPwdAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPwdAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a container, so the root gets no layout params from
    // a parent and is attached nowhere.
    return ViewDataBinding.<LayoutPwdAnswerBinding>inflateInternal(inflater, R.layout.layout_pwd_answer, null, false, component);
  }

  public static LayoutPwdAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPwdAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_pwd_answer, because the base lookup
    // is keyed by that layout id.
    return (LayoutPwdAnswerBinding)bind(component, view, R.layout.layout_pwd_answer);
  }
}
