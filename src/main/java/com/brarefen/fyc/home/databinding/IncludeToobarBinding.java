/*
 * Gives typed access to the include_toobar layout: a ConstraintLayout root holding a
 * StatusBarView, an AppCompatImageView, a TextView and a plain View. Both inflate methods end in
 * bind, which finds every child by ID before the private constructor stores it. Because of that, a
 * returned instance never holds a null child.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.fyc.home.R;

public final class IncludeToobarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final AppCompatImageView toobarBack;

    @NonNull
    public final TextView toobarTitle;

    @NonNull
    public final View vBg;

    private IncludeToobarBinding(@NonNull ConstraintLayout rootView,
            @NonNull StatusBarView statusBarView, @NonNull AppCompatImageView toobarBack,
            @NonNull TextView toobarTitle, @NonNull View vBg) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.toobarBack = toobarBack;
        this.toobarTitle = toobarTitle;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToobarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToobarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return the parent instead
        // of the layout root. A given parent only supplies layout params, and addView attaches by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_toobar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToobarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view. For
        // example, if statusBarView is found but toobar_back is not, the message names toobar_back
        // and the last two lookups are skipped.
        missingId: {
            id = R.id.statusBarView;
            StatusBarView statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.toobar_back;
            AppCompatImageView toobarBack = rootView.findViewById(id);
            if (toobarBack == null) {
                break missingId;
            }

            id = R.id.toobar_title;
            TextView toobarTitle = rootView.findViewById(id);
            if (toobarTitle == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new IncludeToobarBinding((ConstraintLayout) rootView, statusBarView,
                    toobarBack, toobarTitle, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
