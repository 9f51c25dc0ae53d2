/*
 * Binds the six child views of the horizon_discount_code_item layout (four TextViews, a CardView
 * and an ImageButton) to public final fields under a ConstraintLayout root. inflate builds the
 * view tree and hands it to bind, and bind can also be called alone on a view inflated elsewhere.
 * Lookups run in the same order as the constructor's arguments, and the first missing id stops the
 * rest with a NullPointerException that names it.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonDiscountCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonDiscountItemCategoriesDescText;

  @NonNull
  public final TextView horizonDiscountItemCategoriesText;

  @NonNull
  public final CardView horizonDiscountItemDiscountCodeCardView;

  /**
   * The declared type must match the view in the layout, because findChildViewById's generic
   * result is cast on assignment in bind and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ImageButton horizonDiscountItemDiscountCodeCopyImageButton;

  @NonNull
  public final TextView horizonDiscountItemDiscountCodeText;

  @NonNull
  public final TextView horizonDiscountItemTermsAndCondition;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private HorizonDiscountCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonDiscountItemCategoriesDescText,
      @NonNull TextView horizonDiscountItemCategoriesText,
      @NonNull CardView horizonDiscountItemDiscountCodeCardView,
      @NonNull ImageButton horizonDiscountItemDiscountCodeCopyImageButton,
      @NonNull TextView horizonDiscountItemDiscountCodeText,
      @NonNull TextView horizonDiscountItemTermsAndCondition) {
    this.rootView = rootView;
    this.horizonDiscountItemCategoriesDescText = horizonDiscountItemCategoriesDescText;
    this.horizonDiscountItemCategoriesText = horizonDiscountItemCategoriesText;
    this.horizonDiscountItemDiscountCodeCardView = horizonDiscountItemDiscountCodeCardView;
    this.horizonDiscountItemDiscountCodeCopyImageButton = horizonDiscountItemDiscountCodeCopyImageButton;
    this.horizonDiscountItemDiscountCodeText = horizonDiscountItemDiscountCodeText;
    this.horizonDiscountItemTermsAndCondition = horizonDiscountItemTermsAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonDiscountCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Worked case: if the categories description text and the categories text are found but the
    // card view is missing, id holds the card view's id at the break, the remaining three lookups
    // never run, and the message names only that id.
    missingId: {
      id = R.id.horizonDiscountItemCategoriesDescText;
      TextView horizonDiscountItemCategoriesDescText = ViewBindings.findChildViewById(rootView, id);
      if (horizonDiscountItemCategoriesDescText == null) {
        break missingId;
      }

      id = R.id.horizonDiscountItemCategoriesText;
      TextView horizonDiscountItemCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (horizonDiscountItemCategoriesText == null) {
        break missingId;
      }

      id = R.id.horizonDiscountItemDiscountCodeCardView;
      CardView horizonDiscountItemDiscountCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonDiscountItemDiscountCodeCardView == null) {
        break missingId;
      }

      id = R.id.horizonDiscountItemDiscountCodeCopyImageButton;
      ImageButton horizonDiscountItemDiscountCodeCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonDiscountItemDiscountCodeCopyImageButton == null) {
        break missingId;
      }

      id = R.id.horizonDiscountItemDiscountCodeText;
      TextView horizonDiscountItemDiscountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonDiscountItemDiscountCodeText == null) {
        break missingId;
      }

      id = R.id.horizonDiscountItemTermsAndCondition;
      TextView horizonDiscountItemTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (horizonDiscountItemTermsAndCondition == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout here means a root of any other type fails with
      // ClassCastException, even when all six children exist.
      return new HorizonDiscountCodeItemBinding((ConstraintLayout) rootView,
          horizonDiscountItemCategoriesDescText, horizonDiscountItemCategoriesText,
          horizonDiscountItemDiscountCodeCardView, horizonDiscountItemDiscountCodeCopyImageButton,
          horizonDiscountItemDiscountCodeText, horizonDiscountItemTermsAndCondition);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HorizonDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply; attachToRoot is false here, and attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.horizon_discount_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root may already
    // have been added to parent.
    return bind(root);
  }
}
