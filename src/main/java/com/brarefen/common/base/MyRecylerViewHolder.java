/*
 * Wraps an item view and sets text, image resources or Glide-loaded images on its children by id.
 * Each call searches itemView with findViewById again; nothing is cached.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * A holder that looks up the views of its item by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * The view found for viewId must be a TextView, or the cast throws ClassCastException.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    /**
     * The view found for viewId must be an ImageView, or the cast throws ClassCastException.
     */
    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    /**
     * Loads the image (or a video's frame) at the path or url with Glide.
     */
    public void setImageByUrl(Context context, int viewId, String url) {
        Glide.with(context).load(url).into((ImageView) getView(viewId));
    }
}
