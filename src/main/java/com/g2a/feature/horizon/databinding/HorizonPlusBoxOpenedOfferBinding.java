/*
 * Holds typed references to the sixteen required child views of an opened-offer box layout, plus
 * its ConstraintLayout root. The static bind method looks up each child by resource ID under a
 * root that has already been inflated, in the same order as the constructor's parameters. It hands
 * them to the private constructor only once all of them are found. A missing child ends the search
 * at once with a NullPointerException naming that resource, so callers get either a fully
 * populated binding or an exception.
 */
package com.g2a.feature.horizon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.TextTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonPlusBoxOpenedOfferBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the incoming view to ConstraintLayout, so a
   * layout with another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView horizonPlusBoxOpenedOfferCardView;

  @NonNull
  public final TextView horizonPlusBoxOpenedOfferDaysLeftText;

  @NonNull
  public final TextView horizonPlusBoxOpenedOfferDiscountBadge;

  /**
   * Typed as the project's TextTimerView; a view of a different type under this ID makes the
   * assignment in bind throw a ClassCastException, not break out through the null check.
   */
  @NonNull
  public final TextTimerView horizonPlusBoxOpenedOfferExpiredInTimerTextView;

  @NonNull
  public final ImageView horizonPlusBoxOpenedOfferImageView;

  @NonNull
  public final TextView horizonPlusBoxOpenedOfferOldPriceText;

  @NonNull
  public final TextView horizonPlusBoxOpenedOfferPriceTextView;

  @NonNull
  public final TextView horizonPlusBoxOpenedOfferTagsText;

  @NonNull
  public final ConstraintLayout horizonPlusBoxOpenedOfferTitleContainer;

  @NonNull
  public final View horizonPlusBoxOpenedOfferTitleLineEndView;

  @NonNull
  public final View horizonPlusBoxOpenedOfferTitleLineStartView;

  /**
   * Separate from horizonPlusBoxOpenedOfferTitleTextView below: the two have different resource
   * IDs, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextView horizonPlusBoxOpenedOfferTitleText;

  @NonNull
  public final TextView horizonPlusBoxOpenedOfferTitleTextView;

  /**
   * Declared as ImageView, so the view under this ID must be an ImageView or a subclass of it; its
   * container and label are bound as the next two fields.
   */
  @NonNull
  public final ImageView horizonPlusBoxReadyToOpenOfferButton;

  @NonNull
  public final ConstraintLayout horizonPlusBoxReadyToOpenOfferButtonContainer;

  @NonNull
  public final TextView horizonPlusBoxReadyToOpenOfferButtonText;

  /**
   * Private so that instances come only from bind, after all sixteen children have passed the null
   * checks; it just stores each reference in its final field.
   */
  private HorizonPlusBoxOpenedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView horizonPlusBoxOpenedOfferCardView,
      @NonNull TextView horizonPlusBoxOpenedOfferDaysLeftText,
      @NonNull TextView horizonPlusBoxOpenedOfferDiscountBadge,
      @NonNull TextTimerView horizonPlusBoxOpenedOfferExpiredInTimerTextView,
      @NonNull ImageView horizonPlusBoxOpenedOfferImageView,
      @NonNull TextView horizonPlusBoxOpenedOfferOldPriceText,
      @NonNull TextView horizonPlusBoxOpenedOfferPriceTextView,
      @NonNull TextView horizonPlusBoxOpenedOfferTagsText,
      @NonNull ConstraintLayout horizonPlusBoxOpenedOfferTitleContainer,
      @NonNull View horizonPlusBoxOpenedOfferTitleLineEndView,
      @NonNull View horizonPlusBoxOpenedOfferTitleLineStartView,
      @NonNull TextView horizonPlusBoxOpenedOfferTitleText,
      @NonNull TextView horizonPlusBoxOpenedOfferTitleTextView,
      @NonNull ImageView horizonPlusBoxReadyToOpenOfferButton,
      @NonNull ConstraintLayout horizonPlusBoxReadyToOpenOfferButtonContainer,
      @NonNull TextView horizonPlusBoxReadyToOpenOfferButtonText) {
    this.rootView = rootView;
    this.horizonPlusBoxOpenedOfferCardView = horizonPlusBoxOpenedOfferCardView;
    this.horizonPlusBoxOpenedOfferDaysLeftText = horizonPlusBoxOpenedOfferDaysLeftText;
    this.horizonPlusBoxOpenedOfferDiscountBadge = horizonPlusBoxOpenedOfferDiscountBadge;
    this.horizonPlusBoxOpenedOfferExpiredInTimerTextView = horizonPlusBoxOpenedOfferExpiredInTimerTextView;
    this.horizonPlusBoxOpenedOfferImageView = horizonPlusBoxOpenedOfferImageView;
    this.horizonPlusBoxOpenedOfferOldPriceText = horizonPlusBoxOpenedOfferOldPriceText;
    this.horizonPlusBoxOpenedOfferPriceTextView = horizonPlusBoxOpenedOfferPriceTextView;
    this.horizonPlusBoxOpenedOfferTagsText = horizonPlusBoxOpenedOfferTagsText;
    this.horizonPlusBoxOpenedOfferTitleContainer = horizonPlusBoxOpenedOfferTitleContainer;
    this.horizonPlusBoxOpenedOfferTitleLineEndView = horizonPlusBoxOpenedOfferTitleLineEndView;
    this.horizonPlusBoxOpenedOfferTitleLineStartView = horizonPlusBoxOpenedOfferTitleLineStartView;
    this.horizonPlusBoxOpenedOfferTitleText = horizonPlusBoxOpenedOfferTitleText;
    this.horizonPlusBoxOpenedOfferTitleTextView = horizonPlusBoxOpenedOfferTitleTextView;
    this.horizonPlusBoxReadyToOpenOfferButton = horizonPlusBoxReadyToOpenOfferButton;
    this.horizonPlusBoxReadyToOpenOfferButtonContainer = horizonPlusBoxReadyToOpenOfferButtonContainer;
    this.horizonPlusBoxReadyToOpenOfferButtonText = horizonPlusBoxReadyToOpenOfferButtonText;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on a root view whose children already exist and inflates nothing. Each child is looked
   * up with ViewBindings.findChildViewById under rootView, and the first null result stops all
   * further lookups.
   */
  @NonNull
  public static HorizonPlusBoxOpenedOfferBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the ID of the view that
    // could not be found, which the code after the block turns into the error message.
    int id;
    // Each failed check leaves this block through a break, and only passing all sixteen checks
    // reaches the return. Falling out of the block therefore always means a required view is
    // missing.
    missingId: {
      id = R.id.horizonPlusBoxOpenedOfferCardView;
      CardView horizonPlusBoxOpenedOfferCardView = ViewBindings.findChildViewById(rootView, id);
      // If the card view is absent, id still holds its ID at this break, none of the other fifteen
      // lookups run, and the exception names the card view's resource.
      if (horizonPlusBoxOpenedOfferCardView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferDaysLeftText;
      TextView horizonPlusBoxOpenedOfferDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferDaysLeftText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferDiscountBadge;
      TextView horizonPlusBoxOpenedOfferDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferDiscountBadge == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferExpiredInTimerTextView;
      TextTimerView horizonPlusBoxOpenedOfferExpiredInTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferExpiredInTimerTextView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferImageView;
      ImageView horizonPlusBoxOpenedOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferImageView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferOldPriceText;
      TextView horizonPlusBoxOpenedOfferOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferOldPriceText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferPriceTextView;
      TextView horizonPlusBoxOpenedOfferPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferPriceTextView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferTagsText;
      TextView horizonPlusBoxOpenedOfferTagsText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferTagsText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferTitleContainer;
      ConstraintLayout horizonPlusBoxOpenedOfferTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferTitleContainer == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferTitleLineEndView;
      View horizonPlusBoxOpenedOfferTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferTitleLineStartView;
      View horizonPlusBoxOpenedOfferTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferTitleLineStartView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferTitleText;
      TextView horizonPlusBoxOpenedOfferTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferTitleText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedOfferTitleTextView;
      TextView horizonPlusBoxOpenedOfferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOfferTitleTextView == null) {
        break missingId;
      }

      // These last three lookups are as mandatory as the others; a hierarchy that holds every
      // other view but lacks any one of these still fails to bind.
      id = R.id.horizonPlusBoxReadyToOpenOfferButton;
      ImageView horizonPlusBoxReadyToOpenOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenOfferButton == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenOfferButtonContainer;
      ConstraintLayout horizonPlusBoxReadyToOpenOfferButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenOfferButtonContainer == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenOfferButtonText;
      TextView horizonPlusBoxReadyToOpenOfferButtonText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenOfferButtonText == null) {
        break missingId;
      }

      // Every child is non-null here; if the root is not a ConstraintLayout, the cast throws a
      // ClassCastException before the constructor runs.
      return new HorizonPlusBoxOpenedOfferBinding((ConstraintLayout) rootView,
          horizonPlusBoxOpenedOfferCardView, horizonPlusBoxOpenedOfferDaysLeftText,
          horizonPlusBoxOpenedOfferDiscountBadge, horizonPlusBoxOpenedOfferExpiredInTimerTextView,
          horizonPlusBoxOpenedOfferImageView, horizonPlusBoxOpenedOfferOldPriceText,
          horizonPlusBoxOpenedOfferPriceTextView, horizonPlusBoxOpenedOfferTagsText,
          horizonPlusBoxOpenedOfferTitleContainer, horizonPlusBoxOpenedOfferTitleLineEndView,
          horizonPlusBoxOpenedOfferTitleLineStartView, horizonPlusBoxOpenedOfferTitleText,
          horizonPlusBoxOpenedOfferTitleTextView, horizonPlusBoxReadyToOpenOfferButton,
          horizonPlusBoxReadyToOpenOfferButtonContainer, horizonPlusBoxReadyToOpenOfferButtonText);
    }
    // Converts the failing integer ID into its resource name, in the package:type/entry form, so
    // the message points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
