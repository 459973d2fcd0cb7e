/*
 * Binds activity_pwd_set through the long mDirtyFlags. Bits 0x1 to 0x4 stand for include1,
 * include2, include3 and the click listener, and bit 0x10 stands for a full refresh. Every write
 * to the mask happens inside synchronized(this); after the write, a rebind is requested rather
 * than views being touched directly. executeBindings takes and clears the mask, sets the button
 * listener if bit 0x8 or 0x10 was present, and then lets include1, include2 and include3 execute
 * in that order. setLifecycleOwner, invalidateAll and hasPendingBindings reach the same three
 * includes in the same order.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class ActivityPwdSetBindingImpl extends ActivityPwdSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout. The includes sit at slots 2, 3 and 4 in declaration
        // order, two layout_pwd_set and then layout_pwd_answer, and the button is slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pwd_set", "layout_pwd_set", "layout_pwd_answer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_pwd_set, R.layout.layout_pwd_set, R.layout.layout_pwd_answer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first execution clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPwdSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings. The casts assume the slot layout declared in the
     * static block.
     */
    private ActivityPwdSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.brarefen.fyc.home.widget.MyAppBar) bindings[5]
            , (android.widget.Button) bindings[1]
            , (com.brarefen.fyc.home.databinding.LayoutPwdSetBinding) bindings[2]
            , (com.brarefen.fyc.home.databinding.LayoutPwdSetBinding) bindings[3]
            , (com.brarefen.fyc.home.databinding.LayoutPwdAnswerBinding) bindings[4]
            );
        // Clears the marker tags the layout carries, leaving the tags of the button and root
        // empty.
        this.btn.setTag(null);
        setContainedBinding(this.include1);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, because it reaches the include fields and must see them assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        // Schedules executeBindings rather than running it here, so several changes made in a row
        // end up in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock guards only the mask. The include checks run outside it and return at the first
        // include with work pending.
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.onClickListener. A value of any other type fails the cast with
        // a ClassCastException.
        boolean variableSet = true;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude1((com.brarefen.fyc.home.databinding.LayoutPwdSetBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.brarefen.fyc.home.databinding.LayoutPwdSetBinding) object, fieldId);
            case 2 :
                return onChangeInclude3((com.brarefen.fyc.home.databinding.LayoutPwdAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude1(com.brarefen.fyc.home.databinding.LayoutPwdSetBinding include1, int fieldId) {
        // A whole-object change of include1 marks bit 0x1. Changes to single properties of
        // include1 do not mark this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.brarefen.fyc.home.databinding.LayoutPwdSetBinding include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.brarefen.fyc.home.databinding.LayoutPwdAnswerBinding include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask atomically. A setter that runs after this point flags a new
        // pass instead of having its bit cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With a mask of 0x8 after setOnClickListener, 0x8 & 0x18 is nonzero and the button is
        // updated. With 0x4 from include3 alone, the result is 0 and the button keeps its
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btn.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
    }
}
