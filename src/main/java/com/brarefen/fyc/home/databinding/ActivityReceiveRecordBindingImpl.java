/*
 * Implements the activity_receive_record binding. The bindings array maps the root, the tabs and
 * the pager, and the toolbar include, which has no id, is kept privately as a child binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to that child. The listener
 * variable is only stored, so every pass reduces to clearing this binding's flag and running the
 * toolbar's.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class ActivityReceiveRecordBindingImpl extends ActivityReceiveRecordBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: the root at 0, the toolbar include at 1, and the two views with IDs at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The toolbar is included under the root (index 0). It has no id, so its binding is kept in
    // mboundView1 instead of a public field.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {com.brarefen.common.R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The keys are R.id.tabLayout and R.id.viewpager; their slots 2 and 3 match the casts passed
    // to the base constructor.
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * invalidateAll, hasPendingBindings and setLifecycleOwner read this field without a null check,
   * so slot 1 must hold the toolbar binding when the constructor runs.
   */
  @Nullable
  private final com.brarefen.common.databinding.ViewToolbarBinding mboundView1;
  /**
   * Every bit is set until the constructor's invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public ActivityReceiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the toolbar object is not observed, so changes to it raise no flag here
    // and onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.brarefen.common.databinding.ViewToolbarBinding) bindings[1];
    // Registers the toolbar as a child, so its rebinds and lifecycle follow this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is this binding's only bit. The toolbar keeps its own flags and is invalidated next.
      mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough to report pending bindings.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller learns that this layout does not hold that
    // variable.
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
    // No view binds the listener, so no flag is raised and no rebind is requested.
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes with the same lifecycle owner as this binding.
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
    // The variable is bound to no view; only the toolbar's own pending bindings run.
    executeBindingsOn(mboundView1);
  }
}
