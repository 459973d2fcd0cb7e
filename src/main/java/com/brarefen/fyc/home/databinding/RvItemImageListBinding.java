/*
 * Binds one row of the image list: the row comes from inflating rv_item_image_list or from an
 * already-built view. Its checkbox, container, image and three text views are looked up once and
 * stored as public final fields. Every creation path ends in bind, which either returns a complete
 * binding or throws, so a returned binding never holds a null view. getRoot returns the card at
 * the top of the row.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class RvItemImageListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbIsSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  private RvItemImageListBinding(@NonNull CardView rootView, @NonNull CheckBox cbIsSelect,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivLeft,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileTime) {
    this.rootView = rootView;
    this.cbIsSelect = cbIsSelect;
    this.container = container;
    this.ivLeft = ivLeft;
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
  public static RvItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because inflation never attaches; the
    // optional addView comes afterwards. A true flag with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemImageListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a failed lookup it still holds the id of the missing
    // view. The first miss in the order checkbox, container, image, name, size, time is the one
    // reported.
    missingId: {
      id = R.id.cb_is_select;
      CheckBox cbIsSelect = (CheckBox) rootView.findViewById(id);
      if (cbIsSelect == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = (TextView) rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = (TextView) rootView.findViewById(id);
      if (tvFileTime == null) {
        break missingId;
      }

      // Besides its children, the root must itself be a CardView, or this cast throws
      // ClassCastException.
      return new RvItemImageListBinding((CardView) rootView, cbIsSelect, container, ivLeft,
          tvFileName, tvFileSize, tvFileTime);
    }
    // The resource name (package:type/entry) is looked up only on failure and turns the numeric id
    // into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
