/*
 * Binds the item_media layout, a ConstraintLayout root with two ImageViews and three TextViews, to
 * final public fields. Inflating goes through inflate, which hands the new root to bind. bind
 * resolves all five children in a fixed order and builds the instance only when none is missing;
 * otherwise it throws.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class ItemMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView mediaDate;

    @NonNull
    public final TextView mediaName;

    @NonNull
    public final TextView mediaSize;

    @NonNull
    public final ImageView mediaTypeIv;

    private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView mediaDate, @NonNull TextView mediaName, @NonNull TextView mediaSize,
            @NonNull ImageView mediaTypeIv) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.mediaDate = mediaDate;
        this.mediaName = mediaName;
        this.mediaSize = mediaSize;
        this.mediaTypeIv = mediaTypeIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the item root itself, which is what
        // bind expects. When attachToParent is true the root is added afterwards, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns every failed lookup into one exit path. Because id is
        // overwritten just before each search, it names the view that broke out. With media_name
        // absent, iv_select and media_date succeed and the message reads like "Missing required
        // view with ID: <package>:id/media_name".
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.media_date;
            TextView mediaDate = rootView.findViewById(id);
            if (mediaDate == null) {
                break missingId;
            }

            id = R.id.media_name;
            TextView mediaName = rootView.findViewById(id);
            if (mediaName == null) {
                break missingId;
            }

            id = R.id.media_size;
            TextView mediaSize = rootView.findViewById(id);
            if (mediaSize == null) {
                break missingId;
            }

            id = R.id.media_type_iv;
            ImageView mediaTypeIv = rootView.findViewById(id);
            if (mediaTypeIv == null) {
                break missingId;
            }

            return new ItemMediaBinding((ConstraintLayout) rootView, ivSelect, mediaDate,
                    mediaName, mediaSize, mediaTypeIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
