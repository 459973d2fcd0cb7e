/*
 * Concrete binding for the home fragment layout. The constructor maps the view tree into a
 * seven-slot array, hands the typed views to the superclass and marks the whole binding dirty. The
 * dirty flag and the methods around it keep the usual rebind cycle, but with no variables or
 * expressions a binding pass only clears the flags.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root, so the ids
   * start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_label_file_transfer, 1);
    sViewsWithIds.put(R.id.tv_quantity_electricity, 2);
    sViewsWithIds.put(R.id.tv_internal_storage, 3);
    sViewsWithIds.put(R.id.fl_send_files, 4);
    sViewsWithIds.put(R.id.fl_receive_files, 5);
    sViewsWithIds.put(R.id.container5, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * -1 sets every bit, so hasPendingBindings reports true from creation until the first pass
   * clears the flags.
   */
  private long mDirtyFlags = -1L;
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six views with ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view returns it
    // instead of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the read-and-clear in executeBindings from interleaving when
    // they are called from different threads.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so there is nothing to set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No variables and no expressions: a pass only clears the flags.
  }
}
