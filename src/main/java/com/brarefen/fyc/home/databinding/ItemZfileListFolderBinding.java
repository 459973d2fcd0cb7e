/*
 * Binds the item_zfile_list_folder layout: a FrameLayout root holding two ImageViews, a TextView
 * and a plain View, which bind resolves by ID. inflate always routes through bind. Whichever entry
 * point is used, the result has all four children set, or an exception names the first absent one.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class ItemZfileListFolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed only as View, so bind accepts any widget under this ID.
     */
    @NonNull
    public final View itemZfileListFolderLine;

    @NonNull
    public final TextView itemZfileListFolderNameTxt;

    @NonNull
    public final ImageView itemZfileListFolderPic;

    private ItemZfileListFolderBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView, @NonNull View itemZfileListFolderLine,
            @NonNull TextView itemZfileListFolderNameTxt,
            @NonNull ImageView itemZfileListFolderPic) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemZfileListFolderLine = itemZfileListFolderLine;
        this.itemZfileListFolderNameTxt = itemZfileListFolderNameTxt;
        this.itemZfileListFolderPic = itemZfileListFolderPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZfileListFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root stays detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZfileListFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the folder root, not the parent, is returned and bound;
        // attaching by addView afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_zfile_list_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZfileListFolderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the four searches, so a break reports the right one. If
        // imageView and the line view exist but the folderNameTxt ID does not resolve, the
        // exception names item_zfile_list_folderNameTxt and folderPic is never looked up.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_folder_line;
            View itemZfileListFolderLine = rootView.findViewById(id);
            if (itemZfileListFolderLine == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_folderNameTxt;
            TextView itemZfileListFolderNameTxt = rootView.findViewById(id);
            if (itemZfileListFolderNameTxt == null) {
                break missingId;
            }

            id = R.id.item_zfile_list_folderPic;
            ImageView itemZfileListFolderPic = rootView.findViewById(id);
            if (itemZfileListFolderPic == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new ItemZfileListFolderBinding((FrameLayout) rootView, imageView,
                    itemZfileListFolderLine, itemZfileListFolderNameTxt, itemZfileListFolderPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
