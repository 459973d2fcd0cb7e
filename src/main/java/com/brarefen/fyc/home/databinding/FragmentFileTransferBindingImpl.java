/*
 * Implements FragmentFileTransferBinding over a six-slot view map and routes one click listener to
 * the three entry buttons. setOnClickListener stores the listener, ORs in bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock
 * and assigns the listener when either bit is set. The label and the container are only looked up.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class FragmentFileTransferBindingImpl extends FragmentFileTransferBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 are the tagged buttons. These two are found by id.
    sViewsWithIds.put(R.id.tv_label_file_transfer, 4);
    sViewsWithIds.put(R.id.container, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits set, so bindings count as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public FragmentFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 = 1 root + 3 tagged buttons + 2 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFileTransferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters: container is slot 5, llBtnEncryptFiles 2,
    // llBtnFileManage 1, llBtnPhoneFile 3 and tvLabelFileTransfer 4. A wrong index swaps views or
    // throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tags used to find the bound views, so they no longer look like binding markers.
    this.llBtnEncryptFiles.setTag(null);
    this.llBtnFileManage.setTag(null);
    this.llBtnPhoneFile.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass assigns the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means "rebind everything". Bit 0x1 means the listener changed.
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
    // Other ids return false. A value that is not a View.OnClickListener throws
    // ClassCastException.
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so a full rebind still happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked block lets a later setter mark the binding dirty
      // again for a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // A null listener is passed on as it is and clears the buttons' click handling.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after a set, the mask is 0x1, and 0x1 & 0x3 = 1, so all three buttons get the new
      // listener.
      this.llBtnEncryptFiles.setOnClickListener(onClickListener);
      this.llBtnFileManage.setOnClickListener(onClickListener);
      this.llBtnPhoneFile.setOnClickListener(onClickListener);
    }
  }
}
