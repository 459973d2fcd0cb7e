/*
 * Maps the inflated dialog into a five-slot array: slot 0 is the root FrameLayout, slots 1 to 3
 * are the tagged tv_reset_pwd, tv_left and tv_right, and slot 4 is et_pwd from sViewsWithIds. The
 * single listener variable is set through setOnClickListener or setVariable and flagged in bit
 * 0x1. executeBindings copies it onto the three actions, and also runs after invalidateAll sets
 * bit 0x2.
 */
package com.brarefen.fyc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

/**
 * Binding for dialog_pwd. The three actions are found by tag and share the listener variable;
 * et_pwd is found by id.
 */
public class DialogPwdBindingImpl extends DialogPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 follows the tagged slots 1 to 3, and the mapBindings size of 5 covers it.
        sViewsWithIds.put(R.id.et_pwd, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not by index: 4 goes to etPwd, 2 to
        // tvLeft, 1 to tvResetPwd and 3 to tvRight.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the three actions now that they have been mapped.
        this.tvLeft.setTag(null);
        this.tvResetPwd.setTag(null);
        this.tvRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false for any other id, so the variable is not claimed by this layout.
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 is set under the lock, so a concurrent clear in executeBindings cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers the same three assignments. For example, flags of 0x2 after
        // invalidateAll and flags of 0x1 after a setter both pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLeft.setOnClickListener(onClickListener);
            this.tvResetPwd.setOnClickListener(onClickListener);
            this.tvRight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
