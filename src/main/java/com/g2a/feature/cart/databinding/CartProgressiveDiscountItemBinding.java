/*
 * Holds typed references to the views of the cart_progressive_discount_item layout, whose root is
 * a CardView. inflate builds that view tree and hands its root to bind. bind looks up each
 * required child by ID in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * finished binding keeps the views in final fields that callers read directly, and exposes the
 * root through getRoot. Views exist for three tiers, but only the first and second tiers have a
 * progress bar field.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

/**
 * Instances come only from bind or inflate, because the constructor is private, and each field is
 * assigned once there.
 */
public final class CartProgressiveDiscountItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cartProgressiveDiscountItemDescTextView;

  @NonNull
  public final ProgressBar cartProgressiveDiscountItemFirstTierProgressBar;

  @NonNull
  public final ImageView cartProgressiveDiscountItemFirstTierStatusImageView;

  @NonNull
  public final TextView cartProgressiveDiscountItemFirstTierValueText;

  @NonNull
  public final ProgressBar cartProgressiveDiscountItemSecondTierProgressBar;

  @NonNull
  public final ImageView cartProgressiveDiscountItemSecondTierStatusImageView;

  @NonNull
  public final TextView cartProgressiveDiscountItemSecondTierValueText;

  @NonNull
  public final ImageView cartProgressiveDiscountItemThirdTierStatusImageView;

  @NonNull
  public final TextView cartProgressiveDiscountItemThirdTierValueText;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Not a separate child card: it is the root CardView itself, so changing it changes what getRoot
   * returns.
   */
  @NonNull
  public final CardView couponCodeCardView;

  @NonNull
  public final Guideline endGuideline;

  private CartProgressiveDiscountItemBinding(@NonNull CardView rootView,
      @NonNull TextView cartProgressiveDiscountItemDescTextView,
      @NonNull ProgressBar cartProgressiveDiscountItemFirstTierProgressBar,
      @NonNull ImageView cartProgressiveDiscountItemFirstTierStatusImageView,
      @NonNull TextView cartProgressiveDiscountItemFirstTierValueText,
      @NonNull ProgressBar cartProgressiveDiscountItemSecondTierProgressBar,
      @NonNull ImageView cartProgressiveDiscountItemSecondTierStatusImageView,
      @NonNull TextView cartProgressiveDiscountItemSecondTierValueText,
      @NonNull ImageView cartProgressiveDiscountItemThirdTierStatusImageView,
      @NonNull TextView cartProgressiveDiscountItemThirdTierValueText,
      @NonNull Guideline centerGuideline, @NonNull CardView couponCodeCardView,
      @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.cartProgressiveDiscountItemDescTextView = cartProgressiveDiscountItemDescTextView;
    this.cartProgressiveDiscountItemFirstTierProgressBar = cartProgressiveDiscountItemFirstTierProgressBar;
    this.cartProgressiveDiscountItemFirstTierStatusImageView = cartProgressiveDiscountItemFirstTierStatusImageView;
    this.cartProgressiveDiscountItemFirstTierValueText = cartProgressiveDiscountItemFirstTierValueText;
    this.cartProgressiveDiscountItemSecondTierProgressBar = cartProgressiveDiscountItemSecondTierProgressBar;
    this.cartProgressiveDiscountItemSecondTierStatusImageView = cartProgressiveDiscountItemSecondTierStatusImageView;
    this.cartProgressiveDiscountItemSecondTierValueText = cartProgressiveDiscountItemSecondTierValueText;
    this.cartProgressiveDiscountItemThirdTierStatusImageView = cartProgressiveDiscountItemThirdTierStatusImageView;
    this.cartProgressiveDiscountItemThirdTierValueText = cartProgressiveDiscountItemThirdTierValueText;
    this.centerGuideline = centerGuideline;
    this.couponCodeCardView = couponCodeCardView;
    this.endGuideline = endGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProgressiveDiscountItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the return, so control
    // reaches the throw only when a view is missing and id still holds the ID that failed.
    missingId: {
      id = R.id.cartProgressiveDiscountItemDescTextView;
      TextView cartProgressiveDiscountItemDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemDescTextView == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemFirstTierProgressBar;
      ProgressBar cartProgressiveDiscountItemFirstTierProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemFirstTierProgressBar == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemFirstTierStatusImageView;
      ImageView cartProgressiveDiscountItemFirstTierStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemFirstTierStatusImageView == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemFirstTierValueText;
      TextView cartProgressiveDiscountItemFirstTierValueText = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemFirstTierValueText == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemSecondTierProgressBar;
      ProgressBar cartProgressiveDiscountItemSecondTierProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemSecondTierProgressBar == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemSecondTierStatusImageView;
      ImageView cartProgressiveDiscountItemSecondTierStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemSecondTierStatusImageView == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemSecondTierValueText;
      TextView cartProgressiveDiscountItemSecondTierValueText = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemSecondTierValueText == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemThirdTierStatusImageView;
      ImageView cartProgressiveDiscountItemThirdTierStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemThirdTierStatusImageView == null) {
        break missingId;
      }

      id = R.id.cartProgressiveDiscountItemThirdTierValueText;
      TextView cartProgressiveDiscountItemThirdTierValueText = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressiveDiscountItemThirdTierValueText == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // No lookup is made here, so id is not updated and this view can never be the one reported
      // missing. If the root is not a CardView, this cast throws ClassCastException before
      // endGuideline is checked.
      CardView couponCodeCardView = (CardView) rootView;

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what the @NonNull marks
      // on the fields depend on.
      return new CartProgressiveDiscountItemBinding((CardView) rootView,
          cartProgressiveDiscountItemDescTextView, cartProgressiveDiscountItemFirstTierProgressBar,
          cartProgressiveDiscountItemFirstTierStatusImageView,
          cartProgressiveDiscountItemFirstTierValueText,
          cartProgressiveDiscountItemSecondTierProgressBar,
          cartProgressiveDiscountItemSecondTierStatusImageView,
          cartProgressiveDiscountItemSecondTierValueText,
          cartProgressiveDiscountItemThirdTierStatusImageView,
          cartProgressiveDiscountItemThirdTierValueText, centerGuideline, couponCodeCardView,
          endGuideline);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entryName, for
    // example one ending in id/endGuideline, so the message shows the view's name instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartProgressiveDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies the root's layout parameters. Attaching is done separately below so that bind
    // always gets the layout's own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.cart_progressive_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
