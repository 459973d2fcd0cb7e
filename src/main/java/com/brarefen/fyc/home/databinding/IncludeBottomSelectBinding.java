/*
 * Plain view binding for include_bottom_select with no binding variables. It finds nine required
 * views under a FrameLayout root and keeps direct references to them. inflate always inflates
 * unattached and then adds the root to parent itself, so bind always runs on the layout's own
 * root. bind looks the views up one at a time. If any is missing it throws a NullPointerException
 * naming that view's resource, and no instance is created.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarefen.fyc.home.R;

public final class IncludeBottomSelectBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The nine public views sit at or below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomCvDocument;

  @NonNull
  public final CardView bottomCvMe;

  @NonNull
  public final CardView bottomCvMutualTransmission;

  @NonNull
  public final AppCompatImageView bottomIvDocument;

  @NonNull
  public final AppCompatImageView bottomIvMe;

  @NonNull
  public final AppCompatImageView bottomIvMutualTransmission;

  @NonNull
  public final LinearLayout bottomLlDocument;

  @NonNull
  public final LinearLayout bottomLlMe;

  @NonNull
  public final LinearLayout bottomLlMutualTransmission;

  /**
   * Private, so an instance only exists after bind has found all nine views.
   */
  private IncludeBottomSelectBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bottomCvDocument, @NonNull CardView bottomCvMe,
      @NonNull CardView bottomCvMutualTransmission, @NonNull AppCompatImageView bottomIvDocument,
      @NonNull AppCompatImageView bottomIvMe,
      @NonNull AppCompatImageView bottomIvMutualTransmission,
      @NonNull LinearLayout bottomLlDocument, @NonNull LinearLayout bottomLlMe,
      @NonNull LinearLayout bottomLlMutualTransmission) {
    this.rootView = rootView;
    this.bottomCvDocument = bottomCvDocument;
    this.bottomCvMe = bottomCvMe;
    this.bottomCvMutualTransmission = bottomCvMutualTransmission;
    this.bottomIvDocument = bottomIvDocument;
    this.bottomIvMe = bottomIvMe;
    this.bottomIvMutualTransmission = bottomIvMutualTransmission;
    this.bottomLlDocument = bottomLlDocument;
    this.bottomLlMe = bottomLlMe;
    this.bottomLlMutualTransmission = bottomLlMutualTransmission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so id names the view that was not found. For example,
    // if the two document and me cards are found but bottom_cv_mutual_transmission is null, id is
    // R.id.bottom_cv_mutual_transmission when the block exits.
    missingId: {
      id = R.id.bottom_cv_document;
      // findViewById checks rootView itself and all of its descendants.
      CardView bottomCvDocument = rootView.findViewById(id);
      if (bottomCvDocument == null) {
        break missingId;
      }

      id = R.id.bottom_cv_me;
      CardView bottomCvMe = rootView.findViewById(id);
      if (bottomCvMe == null) {
        break missingId;
      }

      id = R.id.bottom_cv_mutual_transmission;
      CardView bottomCvMutualTransmission = rootView.findViewById(id);
      if (bottomCvMutualTransmission == null) {
        break missingId;
      }

      id = R.id.bottom_iv_document;
      AppCompatImageView bottomIvDocument = rootView.findViewById(id);
      if (bottomIvDocument == null) {
        break missingId;
      }

      id = R.id.bottom_iv_me;
      AppCompatImageView bottomIvMe = rootView.findViewById(id);
      if (bottomIvMe == null) {
        break missingId;
      }

      id = R.id.bottom_iv_mutual_transmission;
      AppCompatImageView bottomIvMutualTransmission = rootView.findViewById(id);
      if (bottomIvMutualTransmission == null) {
        break missingId;
      }

      id = R.id.bottom_ll_document;
      LinearLayout bottomLlDocument = rootView.findViewById(id);
      if (bottomLlDocument == null) {
        break missingId;
      }

      id = R.id.bottom_ll_me;
      LinearLayout bottomLlMe = rootView.findViewById(id);
      if (bottomLlMe == null) {
        break missingId;
      }

      id = R.id.bottom_ll_mutual_transmission;
      LinearLayout bottomLlMutualTransmission = rootView.findViewById(id);
      if (bottomLlMutualTransmission == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
      return new IncludeBottomSelectBinding((FrameLayout) rootView, bottomCvDocument, bottomCvMe,
          bottomCvMutualTransmission, bottomIvDocument, bottomIvMe, bottomIvMutualTransmission,
          bottomLlDocument, bottomLlMe, bottomLlMutualTransmission);
    }
    // Converts the numeric id into its full resource name, so the error message shows a readable
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
