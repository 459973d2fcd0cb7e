/*
 * Binds the item_zfile_path layout, a LinearLayout root with a single TextView child, and keeps
 * both in final fields.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class ItemZfilePathBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemZfilePathTitle;

    private ItemZfilePathBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemZfilePathTitle) {
        this.rootView = rootView;
        this.itemZfilePathTitle = itemZfilePathTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZfilePathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZfilePathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root is returned unattached and then bound. When attachToParent is true it is
        // added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_zfile_path, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZfilePathBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labelled block has one break: if item_zfile_path_title cannot
        // be found under the root, id still holds it and the exception message names it.
        missingId: {
            id = R.id.item_zfile_path_title;
            TextView itemZfilePathTitle = rootView.findViewById(id);
            if (itemZfilePathTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; another type throws
            // ClassCastException.
            return new ItemZfilePathBinding((LinearLayout) rootView, itemZfilePathTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
