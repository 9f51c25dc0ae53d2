/*
 * Binds the promo calendar item details dialog layout to its views, with a ConstraintLayout as the
 * root. inflate builds R.layout.dialog_fragment_promo_calendar_item_details and passes the root to
 * bind. bind looks up nine child views by ID, in a fixed order. It either returns a binding with
 * every field set or throws, naming the first ID it could not find. All fields are final, so a
 * binding always refers to the same view tree.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.home.R;

public final class DialogFragmentPromoCalendarItemDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once bind returns, and is found under rootView by the ID
   * of the same name.
   */
  @NonNull
  public final AppCompatButton dialogFragmentPromoCalendarItemDetailsAddToCartButton;

  @NonNull
  public final CardView dialogFragmentPromoCalendarItemDetailsCardView;

  @NonNull
  public final ImageView dialogFragmentPromoCalendarItemDetailsCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentPromoCalendarItemDetailsDiscountBadgeText;

  @NonNull
  public final ImageView dialogFragmentPromoCalendarItemDetailsImageView;

  @NonNull
  public final TextView dialogFragmentPromoCalendarItemDetailsMaxPriceText;

  @NonNull
  public final TextView dialogFragmentPromoCalendarItemDetailsPriceText;

  @NonNull
  public final TextView dialogFragmentPromoCalendarItemDetailsTitleText;

  @NonNull
  public final TextView dialogFragmentPromoCalendarItemDetailsUnavailableProductText;

  /**
   * Private, so instances come only from bind, after every lookup has found a view.
   */
  private DialogFragmentPromoCalendarItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogFragmentPromoCalendarItemDetailsAddToCartButton,
      @NonNull CardView dialogFragmentPromoCalendarItemDetailsCardView,
      @NonNull ImageView dialogFragmentPromoCalendarItemDetailsCloseIconImageView,
      @NonNull TextView dialogFragmentPromoCalendarItemDetailsDiscountBadgeText,
      @NonNull ImageView dialogFragmentPromoCalendarItemDetailsImageView,
      @NonNull TextView dialogFragmentPromoCalendarItemDetailsMaxPriceText,
      @NonNull TextView dialogFragmentPromoCalendarItemDetailsPriceText,
      @NonNull TextView dialogFragmentPromoCalendarItemDetailsTitleText,
      @NonNull TextView dialogFragmentPromoCalendarItemDetailsUnavailableProductText) {
    this.rootView = rootView;
    this.dialogFragmentPromoCalendarItemDetailsAddToCartButton = dialogFragmentPromoCalendarItemDetailsAddToCartButton;
    this.dialogFragmentPromoCalendarItemDetailsCardView = dialogFragmentPromoCalendarItemDetailsCardView;
    this.dialogFragmentPromoCalendarItemDetailsCloseIconImageView = dialogFragmentPromoCalendarItemDetailsCloseIconImageView;
    this.dialogFragmentPromoCalendarItemDetailsDiscountBadgeText = dialogFragmentPromoCalendarItemDetailsDiscountBadgeText;
    this.dialogFragmentPromoCalendarItemDetailsImageView = dialogFragmentPromoCalendarItemDetailsImageView;
    this.dialogFragmentPromoCalendarItemDetailsMaxPriceText = dialogFragmentPromoCalendarItemDetailsMaxPriceText;
    this.dialogFragmentPromoCalendarItemDetailsPriceText = dialogFragmentPromoCalendarItemDetailsPriceText;
    this.dialogFragmentPromoCalendarItemDetailsTitleText = dialogFragmentPromoCalendarItemDetailsTitleText;
    this.dialogFragmentPromoCalendarItemDetailsUnavailableProductText = dialogFragmentPromoCalendarItemDetailsUnavailableProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the layout, not any of the child views held in the fields.
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, if both the price text and
   * the title text are absent, the price lookup comes first, so the error names the price ID.
   */
  @NonNull
  public static DialogFragmentPromoCalendarItemDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and reaching
    // the throw.
    missingId: {
      id = R.id.dialogFragmentPromoCalendarItemDetailsAddToCartButton;
      AppCompatButton dialogFragmentPromoCalendarItemDetailsAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsAddToCartButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsCardView;
      CardView dialogFragmentPromoCalendarItemDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsCloseIconImageView;
      ImageView dialogFragmentPromoCalendarItemDetailsCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsDiscountBadgeText;
      TextView dialogFragmentPromoCalendarItemDetailsDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsImageView;
      ImageView dialogFragmentPromoCalendarItemDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsMaxPriceText;
      TextView dialogFragmentPromoCalendarItemDetailsMaxPriceText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsMaxPriceText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsPriceText;
      TextView dialogFragmentPromoCalendarItemDetailsPriceText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsPriceText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsTitleText;
      TextView dialogFragmentPromoCalendarItemDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPromoCalendarItemDetailsUnavailableProductText;
      TextView dialogFragmentPromoCalendarItemDetailsUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPromoCalendarItemDetailsUnavailableProductText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogFragmentPromoCalendarItemDetailsBinding((ConstraintLayout) rootView,
          dialogFragmentPromoCalendarItemDetailsAddToCartButton,
          dialogFragmentPromoCalendarItemDetailsCardView,
          dialogFragmentPromoCalendarItemDetailsCloseIconImageView,
          dialogFragmentPromoCalendarItemDetailsDiscountBadgeText,
          dialogFragmentPromoCalendarItemDetailsImageView,
          dialogFragmentPromoCalendarItemDetailsMaxPriceText,
          dialogFragmentPromoCalendarItemDetailsPriceText,
          dialogFragmentPromoCalendarItemDetailsTitleText,
          dialogFragmentPromoCalendarItemDetailsUnavailableProductText);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either every view or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentPromoCalendarItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because inflating with attach set to true would return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_promo_calendar_item_details, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    // Running bind straight away makes a layout that lacks a required ID fail at once.
    return bind(root);
  }
}
