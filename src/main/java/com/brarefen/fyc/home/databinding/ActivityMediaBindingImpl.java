/*
 * Implements the media binding. It maps the activity_media tree into eleven slots, keeps the
 * included toolbar as a contained binding, and attaches the one item listener to the five action
 * TextViews. State is a dirty-flag word with three bits: 0x1 for include2, 0x2 for the listener
 * and 0x4 for a full refresh. Setters and change callbacks OR bits in under the binding's lock and
 * request a rebind. executeBindings takes and clears the word, applies the listener when bit 0x2
 * or 0x4 is set, then runs the included binding's pending work.
 */
package com.brarefen.fyc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class ActivityMediaBindingImpl extends ActivityMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the toolbar include at 6 under the root, and ids at 7 to
        // 10. The five actions at slots 1 to 5 have no entry in the id table and are found by tag
        // instead.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {com.brarefen.common.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_fresh, 7);
        sViewsWithIds.put(R.id.ry, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.ll_edit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which include2 uses as localFieldId 0; the slots map as encrypt 1, pass
        // 2, copy 3, move 4 and delete 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.brarefen.common.databinding.ViewToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tags on the five actions and on the root, the views whose slots came
        // from tags.
        this.copy.setTag(null);
        this.delete.setTag(null);
        this.encrypt.setTag(null);
        // Registers include2 so that its changes come back through onFieldChange and it rebinds
        // together with this binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.move.setTag(null);
        this.pass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the listener step in executeBindings; include2 is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding also counts as pending here.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.OnItemListener == variableId) {
            // A value that is not an OnClickListener fails this cast with a ClassCastException.
            setOnItemListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other variable id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable android.view.View.OnClickListener onItemListener) {
        this.mOnItemListener = onItemListener;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-set all five listeners, even when the new
            // listener is the same object as before.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's OnItemListener property hear the change before the rebind.
        notifyPropertyChanged(BR.OnItemListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps include2 on the same lifecycle as this binding.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.brarefen.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.brarefen.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        // Any change of the include (_all) marks flag 0. Flag 0 is outside the 0x6
        // mask, so the listeners are not re-set for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so bits that a setter sets
            // during this pass are picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemListener = mOnItemListener;
        // For example, after setOnItemListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so all five
        // actions get the listener; after invalidateAll, 0x4 & 0x6 = 0x4 does the same. A null
        // listener is applied too, which clears the click handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.copy.setOnClickListener(onItemListener);
            this.delete.setOnClickListener(onItemListener);
            this.encrypt.setOnClickListener(onItemListener);
            this.move.setOnClickListener(onItemListener);
            this.pass.setOnClickListener(onItemListener);
        }
        // Runs after this binding's own views, so the included toolbar is brought up to date in
        // the same pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): null
    flag mapping end*/
}
