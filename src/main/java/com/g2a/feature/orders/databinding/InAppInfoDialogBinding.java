/*
 * Wraps the views of the in_app_info_dialog layout so callers reach a card, a close icon and two
 * text views through typed fields instead of repeated lookups. inflate builds the view tree and
 * hands it to bind. bind finds each required child by ID and fails fast with that ID's resource
 * name if one is absent. Otherwise it passes them all to the private constructor, and the binding
 * only holds the references.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

public final class InAppInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentInfoCardView;

  @NonNull
  public final ImageView dialogFragmentInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentInfoDescText;

  @NonNull
  public final TextView dialogFragmentInfoTitleText;

  private InAppInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentInfoCardView,
      @NonNull ImageView dialogFragmentInfoCloseIconImageView,
      @NonNull TextView dialogFragmentInfoDescText, @NonNull TextView dialogFragmentInfoTitleText) {
    this.rootView = rootView;
    this.dialogFragmentInfoCardView = dialogFragmentInfoCardView;
    this.dialogFragmentInfoCloseIconImageView = dialogFragmentInfoCloseIconImageView;
    this.dialogFragmentInfoDescText = dialogFragmentInfoDescText;
    this.dialogFragmentInfoTitleText = dialogFragmentInfoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, while
    // the parent still supplies layout parameters for it; attaching happens separately below. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.in_app_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppInfoDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a lookup returns null and the block is left
    // by break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.dialogFragmentInfoCardView;
      CardView dialogFragmentInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCloseIconImageView;
      ImageView dialogFragmentInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoDescText;
      TextView dialogFragmentInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoTitleText;
      TextView dialogFragmentInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoTitleText == null) {
        break missingId;
      }

      return new InAppInfoDialogBinding((ConstraintLayout) rootView, dialogFragmentInfoCardView,
          dialogFragmentInfoCloseIconImageView, dialogFragmentInfoDescText,
          dialogFragmentInfoTitleText);
    }
    // Reached only by a break: the numeric ID is turned into its resource name so the message
    // names the absent view, and the first absent view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
