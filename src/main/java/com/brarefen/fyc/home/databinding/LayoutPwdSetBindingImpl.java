/*
 * Concrete binding for layout_pwd_set. The views are collected into an array during construction,
 * and the listener is later copied onto the image view by executeBindings. A dirty mask shared
 * under the instance lock drives this: setOnClickListener sets 0x1, invalidateAll sets 0x2, and
 * both ask for a rebind. The rebind consumes the mask and updates the view only when one of those
 * bits is present.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class LayoutPwdSetBindingImpl extends LayoutPwdSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The title and password field land in slots 2 and 3 by id. The root (slot 0) and the image
    // (slot 1) are found through binding tags, and those tags are cleared below once the views are
    // resolved.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.et_pwd, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutPwdSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indexed 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutPwdSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.iv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the field's all-ones starting value with the full-refresh bit, so the first pass
    // installs whatever listener is current, including null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // A false result tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    // The bit is set before the rebind request, so the scheduled pass is certain to apply the new
    // listener.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field count 0 means nothing is being observed, so there is nothing to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the mask in one locked step keeps a concurrent setter's bit for the
      // next pass instead of dropping it.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Either bit triggers the update: 0x2 from invalidateAll, 0x1 from setOnClickListener, or 0x3
    // when both are pending.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iv.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
