/*
 * Concrete binding for fragment_word that maps the inflated tree into a 10-slot array and passes
 * the slots to the base constructor. It keeps a dirty mask, mDirtyFlags, guarded by
 * synchronized(this). Bit 0x1 marks a new item listener and 0x2 marks a full invalidation.
 * setOnItemListener and invalidateAll set bits and request a rebind. executeBindings copies and
 * clears the mask, and if either bit is set it installs the same listener on five TextViews.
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

public class FragmentWordBindingImpl extends FragmentWordBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipe_fresh, 6);
    sViewsWithIds.put(R.id.ry, 7);
    sViewsWithIds.put(R.id.tv_error, 8);
    sViewsWithIds.put(R.id.ll_edit, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * -1 sets every bit, so the binding counts as pending before the constructor narrows the mask to
   * 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root, the five clickable TextViews and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order does not follow argument order: copy is bindings[3], delete bindings[5], encrypt
    // bindings[1], move bindings[4] and pass bindings[2].
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (android.widget.TextView) bindings[8]
      );
    // Clears the tags mapBindings used to find each view, which leaves the tags free for the app.
    this.copy.setTag(null);
    this.delete.setTag(null);
    this.encrypt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.move.setTag(null);
    this.pass.setTag(null);
    // Stores this binding on the root so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask rather than ORing it. executeBindings tests both bits together, so the
      // effect is the same.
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
    // Only the OnItemListener id, with a capital O, is matched, and any other id returns false. A
    // value that is not an OnClickListener fails the cast.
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
      // Sets the listener bit, and the binding pass later tests it through the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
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
      // Copying and clearing under the lock means a setter that runs during this pass triggers
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onItemListener = mOnItemListener;
    // All five views share one listener, which receives the clicked View and can tell them apart
    // by its id. After construction the mask is 0x2, so they get the listener even while it is
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.copy.setOnClickListener(onItemListener);
      this.delete.setOnClickListener(onItemListener);
      this.encrypt.setOnClickListener(onItemListener);
      this.move.setOnClickListener(onItemListener);
      this.pass.setOnClickListener(onItemListener);
    }
  }
}
