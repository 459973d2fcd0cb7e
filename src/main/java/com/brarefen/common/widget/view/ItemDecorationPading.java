/*
 * Adds a fixed bottom offset to every list item, the last one included, so rows are separated by
 * the same number of pixels.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given pixels below each item of a list.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int pading;

    public ItemDecorationPading(int pading) {
        this.pading = pading;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The value is in pixels, not dp; for example, 16 leaves 16 px under each row.
        outRect.set(0, 0, 0, pading);
    }
}
