/*
 * Concrete binding for the receive-record layout. The constructor fills a ten-slot array, hands
 * the cast views to the superclass, clears the binding tags and schedules a first pass. The click
 * listener comes in through setVariable or setOnItemListener, which sets bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and, when 0x1 or 0x2 is
 * set, gives the listener to btnDelete, copy, move and pass; the other views are only exposed as
 * fields.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 (pass, copy, move, btn_delete) are found by tag, these by id.
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.tv_error, 6);
    sViewsWithIds.put(R.id.cv_edit, 7);
    sViewsWithIds.put(R.id.tv_select, 8);
    sViewsWithIds.put(R.id.tv_select_size, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * All bits set, so bindings count as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public FragmentReceiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root, the four tagged actions and the five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    // Clears the tags used to find the bound views, so they no longer look like binding markers.
    this.btnDelete.setTag(null);
    this.copy.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.move.setTag(null);
    this.pass.setTag(null);
    // Stores this binding on the root, so binding that view again returns this object.
    setRootTag(root);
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
    // Any other variable id is reported as not handled; a listener value of another type fails the
    // cast with ClassCastException.
    if (BR.OnItemListener == variableId) {
      setOnItemListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemListener(@Nullable android.view.View.OnClickListener OnItemListener) {
    this.mOnItemListener = OnItemListener;
    synchronized(this) {
      // ORed rather than assigned, so a pending invalidateAll bit is kept; for example 0x2 becomes
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Property observers are told at once, before the later pass changes the views.
    notifyPropertyChanged(BR.OnItemListener);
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
      // Reading and clearing together under the lock means a set that arrives mid-pass flags a
      // fresh pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onItemListener = mOnItemListener;
    // The same listener, or null, goes to all four actions.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnDelete.setOnClickListener(onItemListener);
      this.copy.setOnClickListener(onItemListener);
      this.move.setOnClickListener(onItemListener);
      this.pass.setOnClickListener(onItemListener);
    }
  }
}
