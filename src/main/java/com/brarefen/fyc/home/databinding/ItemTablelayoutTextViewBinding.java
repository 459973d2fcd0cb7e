/*
 * Wraps the item_tablelayout_text_view layout, whose root is itself a single TextView with no
 * children to look up, so getRoot is the only view this binding offers.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class ItemTablelayoutTextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemTablelayoutTextViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTablelayoutTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTablelayoutTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the TextView, not the parent, is returned for bind;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_tablelayout_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTablelayoutTextViewBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this explicit null test and the cast below,
        // which throws ClassCastException for a root that is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTablelayoutTextViewBinding((TextView) rootView);
    }
}
