/*
 * Gives typed access to the item_receive_file layout: a CardView root wrapping a ConstraintLayout,
 * two image views and three TextViews. It looks up the same six IDs in the same order as
 * ItemReceiveContactsBinding, but inflates a different layout. inflate feeds the new root to bind,
 * and bind either returns an instance with every child set or throws for the first one it cannot
 * find.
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

public final class ItemReceiveFileBinding implements ViewBinding {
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

    private ItemReceiveFileBinding(@NonNull CardView rootView,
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
    public static ItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and the card's layout params are not derived from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the card itself, which bind needs. The parent
        // only shapes layout params, and the explicit addView below needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_receive_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiveFileBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id pointing at the lookup that failed, since each assignment precedes its
        // search. If only tv_file_time is absent, the first five lookups pass and the exception
        // names tv_file_time.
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

            // Requires the layout root to be a CardView; any other type fails this cast with
            // ClassCastException.
            return new ItemReceiveFileBinding((CardView) rootView, container, ivLeft, ivSelect,
                    tvFileName, tvFileSize, tvFileTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
