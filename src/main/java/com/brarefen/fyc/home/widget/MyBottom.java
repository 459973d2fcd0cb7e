/*
 * A frame view whose only content is the inflated bottom-tab layout, whether the view is built
 * from code or from XML.
 */
package com.brarefen.fyc.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.brarefen.fyc.home.databinding.IncludeBottomSelectBinding;

/**
 * Bottom bar of activity_main_home: the three tabs of include_bottom_select.
 */
public class MyBottom extends FrameLayout {

    public MyBottom(Context context) {
        this(context, null);
    }

    public MyBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this frame. The binding is not kept, so the
        // tabs are found by id.
        IncludeBottomSelectBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
