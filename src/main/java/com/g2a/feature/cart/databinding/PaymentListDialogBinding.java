/*
 * Binds the views of the payment_list_dialog layout to typed, non-null fields, so callers can
 * reach each view directly. A caller either calls inflate, which inflates the layout and hands the
 * root to bind, or calls bind on a root it already has. bind looks up each required id under that
 * root in a fixed order. Only when all twenty-three are found does it pass them to the private
 * constructor. The first id that is not found ends the sequence with a NullPointerException naming
 * it, and the resulting object holds only these view references.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CartNavigationStepperView;
import com.g2a.feature.cart.R;

/**
 * Implements ViewBinding so generic code can take any binding and call getRoot(). Instances come
 * only from bind, because the constructor is private.
 */
public final class PaymentListDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout, and the value getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CartNavigationStepperView paymentListDialogCartStepper;

  @NonNull
  public final AppCompatButton paymentListDialogContinueButton;

  @NonNull
  public final ProgressBar paymentListDialogContinueButtonProgress;

  @NonNull
  public final ConstraintLayout paymentListDialogFeeConstraintLayout;

  @NonNull
  public final ImageView paymentListDialogFeeHelpImageView;

  @NonNull
  public final TextView paymentListDialogFeeLabelText;

  @NonNull
  public final View paymentListDialogFeeLineView;

  @NonNull
  public final TextView paymentListDialogFeePriceText;

  @NonNull
  public final ConstraintLayout paymentListDialogPaymentDetailsConstraintLayout;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView paymentListDialogRecyclerView;

  @NonNull
  public final TextView paymentListDialogSubtotalLabelText;

  @NonNull
  public final TextView paymentListDialogSubtotalText;

  @NonNull
  public final TextView paymentListDialogTotalPriceLabelText;

  @NonNull
  public final TextView paymentListDialogTotalPriceText;

  @NonNull
  public final TextView paymentListDialogYouWillPayLabelText;

  @NonNull
  public final TextView paymentListDialogYouWillPayPriceText;

  @NonNull
  public final View paymentListPlusDivider;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
   * those views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group paymentListPlusGroup;

  @NonNull
  public final AppCompatTextView paymentListPlusPrice;

  @NonNull
  public final AppCompatTextView paymentListPlusSubtitle;

  @NonNull
  public final AppCompatTextView paymentListPlusTitle;

  @NonNull
  public final AppCompatTextView paymentListPlusVat;

  /**
   * Typed as plain View, like the fee line and the plus divider, so bind accepts any view class
   * that carries this id.
   */
  @NonNull
  public final View progressOverlayView;

  /**
   * Only stores the references it is given. Each argument comes from a lookup in bind that
   * returned non-null, so no field is ever null.
   */
  private PaymentListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CartNavigationStepperView paymentListDialogCartStepper,
      @NonNull AppCompatButton paymentListDialogContinueButton,
      @NonNull ProgressBar paymentListDialogContinueButtonProgress,
      @NonNull ConstraintLayout paymentListDialogFeeConstraintLayout,
      @NonNull ImageView paymentListDialogFeeHelpImageView,
      @NonNull TextView paymentListDialogFeeLabelText, @NonNull View paymentListDialogFeeLineView,
      @NonNull TextView paymentListDialogFeePriceText,
      @NonNull ConstraintLayout paymentListDialogPaymentDetailsConstraintLayout,
      @NonNull RecyclerView paymentListDialogRecyclerView,
      @NonNull TextView paymentListDialogSubtotalLabelText,
      @NonNull TextView paymentListDialogSubtotalText,
      @NonNull TextView paymentListDialogTotalPriceLabelText,
      @NonNull TextView paymentListDialogTotalPriceText,
      @NonNull TextView paymentListDialogYouWillPayLabelText,
      @NonNull TextView paymentListDialogYouWillPayPriceText, @NonNull View paymentListPlusDivider,
      @NonNull Group paymentListPlusGroup, @NonNull AppCompatTextView paymentListPlusPrice,
      @NonNull AppCompatTextView paymentListPlusSubtitle,
      @NonNull AppCompatTextView paymentListPlusTitle, @NonNull AppCompatTextView paymentListPlusVat,
      @NonNull View progressOverlayView) {
    this.rootView = rootView;
    this.paymentListDialogCartStepper = paymentListDialogCartStepper;
    this.paymentListDialogContinueButton = paymentListDialogContinueButton;
    this.paymentListDialogContinueButtonProgress = paymentListDialogContinueButtonProgress;
    this.paymentListDialogFeeConstraintLayout = paymentListDialogFeeConstraintLayout;
    this.paymentListDialogFeeHelpImageView = paymentListDialogFeeHelpImageView;
    this.paymentListDialogFeeLabelText = paymentListDialogFeeLabelText;
    this.paymentListDialogFeeLineView = paymentListDialogFeeLineView;
    this.paymentListDialogFeePriceText = paymentListDialogFeePriceText;
    this.paymentListDialogPaymentDetailsConstraintLayout = paymentListDialogPaymentDetailsConstraintLayout;
    this.paymentListDialogRecyclerView = paymentListDialogRecyclerView;
    this.paymentListDialogSubtotalLabelText = paymentListDialogSubtotalLabelText;
    this.paymentListDialogSubtotalText = paymentListDialogSubtotalText;
    this.paymentListDialogTotalPriceLabelText = paymentListDialogTotalPriceLabelText;
    this.paymentListDialogTotalPriceText = paymentListDialogTotalPriceText;
    this.paymentListDialogYouWillPayLabelText = paymentListDialogYouWillPayLabelText;
    this.paymentListDialogYouWillPayPriceText = paymentListDialogYouWillPayPriceText;
    this.paymentListPlusDivider = paymentListPlusDivider;
    this.paymentListPlusGroup = paymentListPlusGroup;
    this.paymentListPlusPrice = paymentListPlusPrice;
    this.paymentListPlusSubtitle = paymentListPlusSubtitle;
    this.paymentListPlusTitle = paymentListPlusTitle;
    this.paymentListPlusVat = paymentListPlusVat;
    this.progressOverlayView = progressOverlayView;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. When inflate was called with
   * attachToParent true, this root is already a child of parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static PaymentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, and bind needs that root. A non-null parent still supplies LayoutParams for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.payment_list_dialog, parent, false);
    if (attachToParent) {
      // addView without an index puts the root after parent's existing children.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing the exception is thrown while
    // the root already sits inside parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that contains every id looked up below. A root of any other
   * class fails at the final cast.
   */
  @NonNull
  public static PaymentListDialogBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still holds the id that failed, and the
    // error message can name it.
    int id;
    // Labeled block: each null lookup breaks out to the error code below, so the constructor is
    // reached only when every lookup succeeds. Lookups run top to bottom and stop at the first
    // null. For example, if paymentListPlusGroup is absent, the five ids after it are never
    // queried and the message names paymentListPlusGroup.
    missingId: {
      id = R.id.paymentListDialogCartStepper;
      // The lookup returns its result through an unchecked generic cast. If a view of another
      // class carries this id, this assignment throws ClassCastException instead of breaking out.
      CartNavigationStepperView paymentListDialogCartStepper = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogCartStepper == null) {
        break missingId;
      }

      id = R.id.paymentListDialogContinueButton;
      AppCompatButton paymentListDialogContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogContinueButton == null) {
        break missingId;
      }

      id = R.id.paymentListDialogContinueButtonProgress;
      ProgressBar paymentListDialogContinueButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogContinueButtonProgress == null) {
        break missingId;
      }

      id = R.id.paymentListDialogFeeConstraintLayout;
      ConstraintLayout paymentListDialogFeeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogFeeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentListDialogFeeHelpImageView;
      ImageView paymentListDialogFeeHelpImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogFeeHelpImageView == null) {
        break missingId;
      }

      id = R.id.paymentListDialogFeeLabelText;
      TextView paymentListDialogFeeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogFeeLabelText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogFeeLineView;
      // Declared as plain View, so no class mismatch can fail here; only absence of the id does.
      View paymentListDialogFeeLineView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogFeeLineView == null) {
        break missingId;
      }

      id = R.id.paymentListDialogFeePriceText;
      TextView paymentListDialogFeePriceText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogFeePriceText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogPaymentDetailsConstraintLayout;
      ConstraintLayout paymentListDialogPaymentDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogPaymentDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentListDialogRecyclerView;
      RecyclerView paymentListDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentListDialogSubtotalLabelText;
      TextView paymentListDialogSubtotalLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogSubtotalLabelText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogSubtotalText;
      TextView paymentListDialogSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogSubtotalText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogTotalPriceLabelText;
      TextView paymentListDialogTotalPriceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogTotalPriceLabelText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogTotalPriceText;
      TextView paymentListDialogTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogTotalPriceText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogYouWillPayLabelText;
      TextView paymentListDialogYouWillPayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogYouWillPayLabelText == null) {
        break missingId;
      }

      id = R.id.paymentListDialogYouWillPayPriceText;
      TextView paymentListDialogYouWillPayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (paymentListDialogYouWillPayPriceText == null) {
        break missingId;
      }

      id = R.id.paymentListPlusDivider;
      View paymentListPlusDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPlusDivider == null) {
        break missingId;
      }

      id = R.id.paymentListPlusGroup;
      Group paymentListPlusGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPlusGroup == null) {
        break missingId;
      }

      id = R.id.paymentListPlusPrice;
      AppCompatTextView paymentListPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPlusPrice == null) {
        break missingId;
      }

      id = R.id.paymentListPlusSubtitle;
      AppCompatTextView paymentListPlusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPlusSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentListPlusTitle;
      AppCompatTextView paymentListPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPlusTitle == null) {
        break missingId;
      }

      id = R.id.paymentListPlusVat;
      AppCompatTextView paymentListPlusVat = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPlusVat == null) {
        break missingId;
      }

      id = R.id.progressOverlayView;
      View progressOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException rather than the missing-id error.
      return new PaymentListDialogBinding((FrameLayout) rootView, paymentListDialogCartStepper,
          paymentListDialogContinueButton, paymentListDialogContinueButtonProgress,
          paymentListDialogFeeConstraintLayout, paymentListDialogFeeHelpImageView,
          paymentListDialogFeeLabelText, paymentListDialogFeeLineView,
          paymentListDialogFeePriceText, paymentListDialogPaymentDetailsConstraintLayout,
          paymentListDialogRecyclerView, paymentListDialogSubtotalLabelText,
          paymentListDialogSubtotalText, paymentListDialogTotalPriceLabelText,
          paymentListDialogTotalPriceText, paymentListDialogYouWillPayLabelText,
          paymentListDialogYouWillPayPriceText, paymentListPlusDivider, paymentListPlusGroup,
          paymentListPlusPrice, paymentListPlusSubtitle, paymentListPlusTitle, paymentListPlusVat,
          progressOverlayView);
    }
    // Reached only through a break. getResourceName turns the saved int into package:type/entry
    // form, so a missing fee price view gives a message ending in
    // :id/paymentListDialogFeePriceText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
