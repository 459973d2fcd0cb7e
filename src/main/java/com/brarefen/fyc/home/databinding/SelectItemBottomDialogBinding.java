/*
 * Resolves the views of the select_item_bottom_dialog layout: two buttons, an edit field and two
 * text views, all held under a ConstraintLayout root. The inflate overloads create the tree and
 * hand it to bind, and bind can also wrap a tree built elsewhere. bind returns a binding only when
 * all five views exist; otherwise it throws and names the first one missing. The root stays
 * private behind getRoot.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class SelectItemBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final EditText dialogEdit;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final Button dialogPosition;

  @NonNull
  public final TextView dialogTishi;

  private SelectItemBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogCancel, @NonNull EditText dialogEdit, @NonNull TextView dialogMsg,
      @NonNull Button dialogPosition, @NonNull TextView dialogTishi) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogEdit = dialogEdit;
    this.dialogMsg = dialogMsg;
    this.dialogPosition = dialogPosition;
    this.dialogTishi = dialogTishi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent only supplies layout params; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.select_item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id pointing at the first missing
    // view, in the order cancel, edit, msg, position, tishi.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = (Button) rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = (EditText) rootView.findViewById(id);
      if (dialogEdit == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = (TextView) rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_position;
      Button dialogPosition = (Button) rootView.findViewById(id);
      if (dialogPosition == null) {
        break missingId;
      }

      id = R.id.dialog_tishi;
      TextView dialogTishi = (TextView) rootView.findViewById(id);
      if (dialogTishi == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SelectItemBottomDialogBinding((ConstraintLayout) rootView, dialogCancel, dialogEdit,
          dialogMsg, dialogPosition, dialogTishi);
    }
    // Maps the numeric id to its package:type/entry name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
