/*
 * Wraps one contacts-list row by inflating rv_item_contacts_list, or by taking a row that is
 * already inflated, and resolving its six required child views once into public final fields, so
 * row code avoids repeated lookups. Both inflate overloads finish in bind, the only place where
 * the views are found and checked. The card at the root is kept private and returned by getRoot.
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

public final class RvItemContactsListBinding implements ViewBinding {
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

  private RvItemContactsListBinding(@NonNull CardView rootView, @NonNull CheckBox cbIsSelect,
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
  public static RvItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached every time, passing the parent only so that matching layout params are
    // created; attaching happens separately. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemContactsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view, checked in this order: checkbox, container, image, name, size, time.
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

      // The root itself is cast, so a root that is not a CardView throws ClassCastException even
      // when every child exists.
      return new RvItemContactsListBinding((CardView) rootView, cbIsSelect, container, ivLeft,
          tvFileName, tvFileSize, tvFileTime);
    }
    // Converts the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
