/*
 * Binds the plus info dialog layout to six required views: a card, a close icon, a logo image, and
 * link, subtitle and title text views. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only once all six are found. A missing view ends bind with a NullPointerException
 * naming it, so callers never get a binding with an absent field.
 */
package com.g2a.feature.cart.databinding;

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

import com.g2a.feature.cart.R;

public final class DialogFragmentPlusInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentPlusInfoCardView;

  @NonNull
  public final ImageView dialogFragmentPlusInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentPlusInfoLink;

  @NonNull
  public final ImageView dialogFragmentPlusInfoLogo;

  @NonNull
  public final TextView dialogFragmentPlusInfoSubtitle;

  @NonNull
  public final TextView dialogFragmentPlusInfoTitle;

  private DialogFragmentPlusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentPlusInfoCardView,
      @NonNull ImageView dialogFragmentPlusInfoCloseIconImageView,
      @NonNull TextView dialogFragmentPlusInfoLink, @NonNull ImageView dialogFragmentPlusInfoLogo,
      @NonNull TextView dialogFragmentPlusInfoSubtitle, @NonNull TextView dialogFragmentPlusInfoTitle) {
    this.rootView = rootView;
    this.dialogFragmentPlusInfoCardView = dialogFragmentPlusInfoCardView;
    this.dialogFragmentPlusInfoCloseIconImageView = dialogFragmentPlusInfoCloseIconImageView;
    this.dialogFragmentPlusInfoLink = dialogFragmentPlusInfoLink;
    this.dialogFragmentPlusInfoLogo = dialogFragmentPlusInfoLogo;
    this.dialogFragmentPlusInfoSubtitle = dialogFragmentPlusInfoSubtitle;
    this.dialogFragmentPlusInfoTitle = dialogFragmentPlusInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlusInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, so bind receives the layout root itself.
    // Attaching to parent follows separately, and parent then must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_plus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlusInfoBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the failing one.
    int id;
    // The six lookups run in the order card, close icon, link, logo, subtitle, title; the first
    // missing one skips the rest and the return.
    missingId: {
      id = R.id.dialogFragmentPlusInfoCardView;
      CardView dialogFragmentPlusInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusInfoCloseIconImageView;
      ImageView dialogFragmentPlusInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusInfoLink;
      TextView dialogFragmentPlusInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusInfoLink == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusInfoLogo;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view
      // with this ID of another type throws ClassCastException here rather than breaking out.
      ImageView dialogFragmentPlusInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusInfoLogo == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusInfoSubtitle;
      TextView dialogFragmentPlusInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlusInfoTitle;
      TextView dialogFragmentPlusInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlusInfoTitle == null) {
        break missingId;
      }

      // This is reached only with all six views non-null, but the cast of the root to
      // ConstraintLayout can still throw ClassCastException.
      return new DialogFragmentPlusInfoBinding((ConstraintLayout) rootView,
          dialogFragmentPlusInfoCardView, dialogFragmentPlusInfoCloseIconImageView,
          dialogFragmentPlusInfoLink, dialogFragmentPlusInfoLogo, dialogFragmentPlusInfoSubtitle,
          dialogFragmentPlusInfoTitle);
    }
    // Example: with the link missing, id equals R.id.dialogFragmentPlusInfoLink, so the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
