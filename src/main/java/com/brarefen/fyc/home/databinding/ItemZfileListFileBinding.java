/*
 * Collects the nine child views of the item_zfile_list_file layout under a FrameLayout root: two
 * ImageViews, a CheckBox, four TextViews, a nested FrameLayout and a plain View. Both inflate
 * methods pass the inflated root to bind, which resolves the nine IDs in the fixed order of the
 * fields. An instance exists only when all nine were found.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class ItemZfileListFileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView itemZfileFileBoxPic;

    /**
     * Declared as a CheckBox, while itemZfileListFileBox2 is a TextView. A layout that gives
     * either ID a different widget type fails in bind's typed assignment with ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final CheckBox itemZfileListFileBox1;

    @NonNull
    public final TextView itemZfileListFileBox2;

    /**
     * A FrameLayout nested inside the FrameLayout root; getRoot returns the outer one, and this
     * field is found only by its own ID.
     */
    @NonNull
    public final FrameLayout itemZfileListFileBoxLayout;

    @NonNull
    public final TextView itemZfileListFileDateTxt;

    /**
     * Typed only as View, so any widget with this ID satisfies bind.
     */
    @NonNull
    public final View itemZfileListFileLine;

    @NonNull
    public final TextView itemZfileListFileNameTxt;

    @NonNull
    public final ImageView itemZfileListFilePic;

    @NonNull
    public final TextView itemZfileListFileSizeTxt;

    private ItemZfileListFileBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView itemZfileFileBoxPic, @NonNull CheckBox itemZfileListFileBox1,
            @NonNull TextView itemZfileListFileBox2, @NonNull FrameLayout itemZfileListFileBoxLayout,
            @NonNull TextView itemZfileListFileDateTxt, @NonNull View itemZfileListFileLine,
            @NonNull TextView itemZfileListFileNameTxt, @NonNull ImageView itemZfileListFilePic,
            @NonNull TextView itemZfileListFileSizeTxt) {
        this.rootView = rootView;
        this.itemZfileFileBoxPic = itemZfileFileBoxPic;
        this.itemZfileListFileBox1 = itemZfileListFileBox1;
        this.itemZfileListFileBox2 = itemZfileListFileBox2;
        this.itemZfileListFileBoxLayout = itemZfileListFileBoxLayout;
        this.itemZfileListFileDateTxt = itemZfileListFileDateTxt;
        this.itemZfileListFileLine = itemZfileListFileLine;
        this.itemZfileListFileNameTxt = itemZfileListFileNameTxt;
        this.itemZfileListFilePic = itemZfileListFilePic;
        this.itemZfileListFileSizeTxt = itemZfileListFileSizeTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZfileListFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZfileListFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back from the inflater unattached, because attach is false, and it is
        // what bind inspects. When attachToParent is true it is added with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_zfile_list_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZfileListFileBinding bind(@NonNull View rootView) {
        int id;
        // All nine lookups share one exit: the first null breaks out with id still holding that
        // view's ID. For instance, if the date TextView is missing, the four lookups before it
        // succeed and the remaining four are skipped. The message then ends in
        // id/item_zfile_list_file_dateTxt, keeping the resource's mixed naming.
        missingId: {
            id = R.id.item_zfile_file_box_pic;
            ImageView itemZfileFileBoxPic = rootView.findViewById(id);
            if (itemZfileFileBoxPic == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_box1;
            CheckBox itemZfileListFileBox1 = rootView.findViewById(id);
            if (itemZfileListFileBox1 == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_box2;
            TextView itemZfileListFileBox2 = rootView.findViewById(id);
            if (itemZfileListFileBox2 == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_boxLayout;
            FrameLayout itemZfileListFileBoxLayout = rootView.findViewById(id);
            if (itemZfileListFileBoxLayout == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_dateTxt;
            TextView itemZfileListFileDateTxt = rootView.findViewById(id);
            if (itemZfileListFileDateTxt == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_line;
            View itemZfileListFileLine = rootView.findViewById(id);
            if (itemZfileListFileLine == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_nameTxt;
            TextView itemZfileListFileNameTxt = rootView.findViewById(id);
            if (itemZfileListFileNameTxt == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_pic;
            ImageView itemZfileListFilePic = rootView.findViewById(id);
            if (itemZfileListFilePic == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_file_sizeTxt;
            TextView itemZfileListFileSizeTxt = rootView.findViewById(id);
            if (itemZfileListFileSizeTxt == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast requires a FrameLayout
            // root.
            return new ItemZfileListFileBinding((FrameLayout) rootView, itemZfileFileBoxPic,
                    itemZfileListFileBox1, itemZfileListFileBox2, itemZfileListFileBoxLayout,
                    itemZfileListFileDateTxt, itemZfileListFileLine, itemZfileListFileNameTxt,
                    itemZfileListFilePic, itemZfileListFileSizeTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
