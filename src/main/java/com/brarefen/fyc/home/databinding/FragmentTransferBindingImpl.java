/*
 * Concrete binding for fragment_transfer that turns the inflated view tree into a 13-slot array
 * and hands the slots to the base constructor. It keeps a single shared bit mask, mDirtyFlags,
 * guarded by synchronized(this). Bit 0x1 means a new click listener and bit 0x2 means a full
 * invalidation. The setter and invalidateAll set bits and request a rebind. executeBindings later
 * copies and clears the mask, and if either bit was set it hands the current listener to btn.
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

public class FragmentTransferBindingImpl extends FragmentTransferBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.my_card_view, 3);
    sViewsWithIds.put(R.id.tv_file_title, 4);
    sViewsWithIds.put(R.id.tv_file_size, 5);
    sViewsWithIds.put(R.id.tv_time_title, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.v_bg, 8);
    sViewsWithIds.put(R.id.view_bg, 9);
    sViewsWithIds.put(R.id.progress_view, 10);
    sViewsWithIds.put(R.id.tv_progress, 11);
    sViewsWithIds.put(R.id.tv_tips, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so a binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the slot count: the root, the button and the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each bindings index matches a slot number above, so bindings[1] is btn, bindings[2] is
    // appBar and bindings[10] is progressView.
    super(bindingComponent, root, 0
      , (com.brarefen.fyc.home.widget.MyAppBar) bindings[2]
      , (android.widget.Button) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (com.brarefen.fyc.home.widget.CircleProgressView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (android.view.View) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[9]
      );
    // Clears the tags mapBindings used to find these views, which leaves the tags free for the
    // app.
    this.btn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Schedules the first binding pass, which applies the current listener, null at first, to btn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the mask. The outcome is the same because executeBindings tests
      // both bits together.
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
    // Only the onClickListener variable is recognised, and any other id returns false. A variable
    // that is not an OnClickListener fails the cast with a ClassCastException.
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
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // For example, right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so btn receives
    // the listener even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btn.setOnClickListener(onClickListener);
    }
  }
}
