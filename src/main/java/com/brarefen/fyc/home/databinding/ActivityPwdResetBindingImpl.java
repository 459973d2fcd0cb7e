/*
 * Binds activity_pwd_reset by tracking pending work in the bit mask mDirtyFlags. Bits 0x1, 0x2 and
 * 0x4 record whole-object changes of include1, include2 and include3. Bit 0x8 records a new click
 * listener, and 0x10 records a full invalidation. Setters and change callbacks set bits under this
 * object's lock and then request a rebind. executeBindings later swaps the mask for zero, applies
 * the listener to the button when 0x8 or 0x10 is set, and runs the included bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the three includes.
 */
package com.brarefen.fyc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

public class ActivityPwdResetBindingImpl extends ActivityPwdResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The root, slot 0, hosts three includes: layout_pwd_answer at slot 2
        // and the two layout_pwd_set copies at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pwd_answer", "layout_pwd_set", "layout_pwd_set"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_pwd_answer, R.layout.layout_pwd_set, R.layout.layout_pwd_set});
        sViewsWithIds = new SparseIntArray();
        // The app bar has an id but no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.app_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityPwdResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPwdResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map so that include1 and include2 are 3 and 4 and include3 is 2. The count 3
        // matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.brarefen.fyc.home.widget.MyAppBar) bindings[5]
            , (android.widget.Button) bindings[1]
            , (com.brarefen.fyc.home.databinding.LayoutPwdSetBinding) bindings[3]
            , (com.brarefen.fyc.home.databinding.LayoutPwdSetBinding) bindings[4]
            , (com.brarefen.fyc.home.databinding.LayoutPwdAnswerBinding) bindings[2]
            );
        this.btn.setTag(null);
        setContainedBinding(this.include1);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so older bits are dropped. 0x10 alone is enough to
                // make executeBindings reapply the listener.
                mDirtyFlags = 0x10L;
        }
        include3.invalidateAll();
        include1.invalidateAll();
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
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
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
        include3.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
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
        // Only a BR._all change sets a bit. Any other field id returns false, so no rebind of this
        // binding is requested.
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
        // The mask is read and cleared in one locked step, so a change made while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x18 is 0x8 (new listener) plus 0x10 (full invalidation). After construction the mask is
        // 0x10, and 0x10 & 0x18 is nonzero, so the button gets the current listener, possibly
        // null. An include-only change gives a mask of 0x1, and 0x1 & 0x18 is 0, so the button is
        // left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btn.setOnClickListener(onClickListener);
        }
        // Runs each include's own pending bindings in this same pass.
        executeBindingsOn(include3);
        executeBindingsOn(include1);
        executeBindingsOn(include2);
    }
}
