/*
 * Binds the coupon code info dialog layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds five required children by ID and
 * constructs the binding only once all of them are present. Callers reach the views through the
 * public final fields and the root through getRoot, and every field is set once in the private
 * constructor. A layout lacking any of the five IDs makes bind throw instead of returning a
 * partial binding.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field has
 * passed bind's null checks.
 */
public final class DialogFragmentCouponCodeInfoBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the other fields are views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogFragmentCouponCodeInfoCampaignDetailsContainer;

  @NonNull
  public final CardView dialogFragmentCouponCodeInfoCardView;

  @NonNull
  public final ImageView dialogFragmentCouponCodeInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentCouponCodeInfoDiscountValue;

  @NonNull
  public final TextView dialogFragmentCouponCodeInfoEndDate;

  private DialogFragmentCouponCodeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogFragmentCouponCodeInfoCampaignDetailsContainer,
      @NonNull CardView dialogFragmentCouponCodeInfoCardView,
      @NonNull ImageView dialogFragmentCouponCodeInfoCloseIconImageView,
      @NonNull TextView dialogFragmentCouponCodeInfoDiscountValue,
      @NonNull TextView dialogFragmentCouponCodeInfoEndDate) {
    this.rootView = rootView;
    this.dialogFragmentCouponCodeInfoCampaignDetailsContainer = dialogFragmentCouponCodeInfoCampaignDetailsContainer;
    this.dialogFragmentCouponCodeInfoCardView = dialogFragmentCouponCodeInfoCardView;
    this.dialogFragmentCouponCodeInfoCloseIconImageView = dialogFragmentCouponCodeInfoCloseIconImageView;
    this.dialogFragmentCouponCodeInfoDiscountValue = dialogFragmentCouponCodeInfoDiscountValue;
    this.dialogFragmentCouponCodeInfoEndDate = dialogFragmentCouponCodeInfoEndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is always inflated unattached and then added by hand, so bind gets the layout root
   * itself whether or not attachToParent is set.
   */
  @NonNull
  public static DialogFragmentCouponCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_coupon_code_info, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCouponCodeInfoBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the failing one.
    int id;
    // The lookups run in order, and the first null jumps past the return, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.dialogFragmentCouponCodeInfoCampaignDetailsContainer;
      LinearLayout dialogFragmentCouponCodeInfoCampaignDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCouponCodeInfoCampaignDetailsContainer == null) {
        break missingId;
      }

      id = R.id.dialogFragmentCouponCodeInfoCardView;
      CardView dialogFragmentCouponCodeInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCouponCodeInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentCouponCodeInfoCloseIconImageView;
      ImageView dialogFragmentCouponCodeInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCouponCodeInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentCouponCodeInfoDiscountValue;
      TextView dialogFragmentCouponCodeInfoDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCouponCodeInfoDiscountValue == null) {
        break missingId;
      }

      id = R.id.dialogFragmentCouponCodeInfoEndDate;
      TextView dialogFragmentCouponCodeInfoEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentCouponCodeInfoEndDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all the children were found.
      return new DialogFragmentCouponCodeInfoBinding((ConstraintLayout) rootView,
          dialogFragmentCouponCodeInfoCampaignDetailsContainer, dialogFragmentCouponCodeInfoCardView,
          dialogFragmentCouponCodeInfoCloseIconImageView, dialogFragmentCouponCodeInfoDiscountValue,
          dialogFragmentCouponCodeInfoEndDate);
    }
    // Example: if the container and card are found but the close icon is not, id still holds
    // R.id.dialogFragmentCouponCodeInfoCloseIconImageView. Its name, in the package:type/entry
    // form that getResourceName returns, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
