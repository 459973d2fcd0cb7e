/*
 * Holds the views of the item_receive_contacts layout, whose root is a CardView containing a
 * ConstraintLayout, two image views and three TextViews. Every construction path ends in bind,
 * which looks each child up under the card by ID. It builds the binding only once all six are
 * found; a missing one aborts with an exception naming it.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class ItemReceiveContactsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvFileTime;

    private ItemReceiveContactsBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivLeft,
            @NonNull ImageView ivSelect, @NonNull TextView tvFileName,
            @NonNull TextView tvFileSize, @NonNull TextView tvFileTime) {
        this.rootView = rootView;
        this.container = container;
        this.ivLeft = ivLeft;
        this.ivSelect = ivSelect;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileTime = tvFileTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiveContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the card receives no parent-derived layout
        // params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiveContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card rather than the parent. The parent is
        // used only for layout params and attaching is done explicitly, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_receive_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiveContactsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run container, iv_left, iv_select, then the three text views, and the first null
        // stops the rest. Since id was set just before that lookup, the thrown message names that
        // view, e.g. tv_file_size when the first four exist but it does not.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_left;
            AppCompatImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = rootView.findViewById(id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_file_time;
            TextView tvFileTime = rootView.findViewById(id);
            if (tvFileTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView.
            return new ItemReceiveContactsBinding((CardView) rootView, container, ivLeft, ivSelect,
                    tvFileName, tvFileSize, tvFileTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
