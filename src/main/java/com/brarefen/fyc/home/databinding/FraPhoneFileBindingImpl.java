/*
 * Implements FraPhoneFileBinding. It collects the sixteen view slots of the layout, assigns them
 * to the superclass fields and applies the click listener to the seven entry views. A mask with
 * two bits drives updates: setOnClickListener sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the object lock before touching any view. Every other view is
 * looked up by id and left alone.
 */
package com.brarefen.fyc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.fyc.home.BR;
import com.brarefen.fyc.home.R;

/**
 * Binding for fra_phone_file. The seven entries (slots 1 to 7) are found by tag and get the listener;
 * the other views (slots 8 to 15) are found by id.
 */
public class FraPhoneFileBindingImpl extends FraPhoneFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 15. Slots 1 to 7 come from the tagged entries, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one_name, 8);
        sViewsWithIds.put(R.id.circleProgress, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_uesred, 11);
        sViewsWithIds.put(R.id.pwd_switch, 12);
        sViewsWithIds.put(R.id.tv7, 13);
        sViewsWithIds.put(R.id.ry_history, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraPhoneFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = 1 root + 7 tagged entries + 8 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraPhoneFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, fileManage
        // takes slot 1, tvPhoto 2, tvVideo 3, tvAudio 4, tvWord 5, tvQq 6 and tvWechat 7. A wrong
        // index swaps views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.brarefen.fyc.home.widget.CircleProgress) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the seven tagged entries have their tags cleared. The views found by id are left as
        // they are.
        this.fileManage.setTag(null);
        this.tvAudio.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvQq.setTag(null);
        this.tvVideo.setTag(null);
        this.tvWechat.setTag(null);
        this.tvWord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer at the bottom of the class, so 0x2 replaces the
        // all-ones start value.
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
        // Other ids return false. A value that is not a View.OnClickListener throws
        // ClassCastException.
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
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind still happens.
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
            // Reading and zeroing the mask in one locked block means a setter that races with this
            // pass marks the mask again and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener alone the mask is 0x1, and 0x1 & 0x3 = 1, so all seven
        // entries get the new listener. A null listener is passed on as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fileManage.setOnClickListener(onClickListener);
            this.tvAudio.setOnClickListener(onClickListener);
            this.tvPhoto.setOnClickListener(onClickListener);
            this.tvQq.setOnClickListener(onClickListener);
            this.tvVideo.setOnClickListener(onClickListener);
            this.tvWechat.setOnClickListener(onClickListener);
            this.tvWord.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
