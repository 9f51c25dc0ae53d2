/*
 * Holds typed references to the views of the payment_token_enter layout. inflate builds the layout
 * and hands it to bind, which looks up each required child by id in a fixed order and builds the
 * binding only when all are found. Because the constructor is private, every instance comes from
 * bind and every field is non-null. When a view is missing, bind throws a NullPointerException
 * naming the resource of the first missing id.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CartNavigationStepperView;
import com.g2a.feature.cart.R;

public final class PaymentTokenEnterBinding implements ViewBinding {
  /**
   * Holds the view that bind received and is returned by getRoot; it must be a FrameLayout, or the
   * casts in bind fail.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView paymentTokenAnotherCode;

  @NonNull
  public final AppCompatButton paymentTokenButtonContinue;

  @NonNull
  public final ProgressBar paymentTokenButtonContinueProgress;

  @NonNull
  public final CartNavigationStepperView paymentTokenCartStepper;

  @NonNull
  public final TextView paymentTokenCounter;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatTextView phoneTokenSubTitle;

  @NonNull
  public final AppCompatTextView phoneTokenTitle;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final FrameLayout phoneVerificationContainer;

  @NonNull
  public final View progressOverlayView;

  @NonNull
  public final AppCompatEditText tokenEditText;

  @NonNull
  public final TextView tokenErrorInvalidToken;

  /**
   * Private, so bind is the only way in, and each field has passed its null check, or is the root
   * itself, before it is stored.
   */
  private PaymentTokenEnterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView paymentTokenAnotherCode, @NonNull AppCompatButton paymentTokenButtonContinue,
      @NonNull ProgressBar paymentTokenButtonContinueProgress,
      @NonNull CartNavigationStepperView paymentTokenCartStepper,
      @NonNull TextView paymentTokenCounter, @NonNull AppCompatImageView phoneIcon,
      @NonNull AppCompatTextView phoneTokenSubTitle, @NonNull AppCompatTextView phoneTokenTitle,
      @NonNull FrameLayout phoneVerificationContainer, @NonNull View progressOverlayView,
      @NonNull AppCompatEditText tokenEditText, @NonNull TextView tokenErrorInvalidToken) {
    this.rootView = rootView;
    this.paymentTokenAnotherCode = paymentTokenAnotherCode;
    this.paymentTokenButtonContinue = paymentTokenButtonContinue;
    this.paymentTokenButtonContinueProgress = paymentTokenButtonContinueProgress;
    this.paymentTokenCartStepper = paymentTokenCartStepper;
    this.paymentTokenCounter = paymentTokenCounter;
    this.phoneIcon = phoneIcon;
    this.phoneTokenSubTitle = phoneTokenSubTitle;
    this.phoneTokenTitle = phoneTokenTitle;
    this.phoneVerificationContainer = phoneVerificationContainer;
    this.progressOverlayView = progressOverlayView;
    this.tokenEditText = tokenEditText;
    this.tokenErrorInvalidToken = tokenErrorInvalidToken;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTokenEnterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own root rather than at
    // parent, which is what bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_token_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTokenEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so on a break id names exactly the absent view.
    // For example, if phoneIcon is missing, the five lookups before it succeed and the exception
    // names phoneIcon's resource.
    missingId: {
      id = R.id.paymentTokenAnotherCode;
      // findChildViewById searches only below rootView, so the root itself is never matched by
      // these lookups.
      TextView paymentTokenAnotherCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenAnotherCode == null) {
        break missingId;
      }

      id = R.id.paymentTokenButtonContinue;
      AppCompatButton paymentTokenButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenButtonContinue == null) {
        break missingId;
      }

      id = R.id.paymentTokenButtonContinueProgress;
      ProgressBar paymentTokenButtonContinueProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenButtonContinueProgress == null) {
        break missingId;
      }

      id = R.id.paymentTokenCartStepper;
      CartNavigationStepperView paymentTokenCartStepper = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenCartStepper == null) {
        break missingId;
      }

      id = R.id.paymentTokenCounter;
      TextView paymentTokenCounter = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenCounter == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneTokenSubTitle;
      AppCompatTextView phoneTokenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTokenSubTitle == null) {
        break missingId;
      }

      id = R.id.phoneTokenTitle;
      AppCompatTextView phoneTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTokenTitle == null) {
        break missingId;
      }

      // The container is taken from the root rather than searched for, so no missing-id check
      // applies to it. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout phoneVerificationContainer = (FrameLayout) rootView;

      id = R.id.progressOverlayView;
      View progressOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayView == null) {
        break missingId;
      }

      id = R.id.tokenEditText;
      AppCompatEditText tokenEditText = ViewBindings.findChildViewById(rootView, id);
      if (tokenEditText == null) {
        break missingId;
      }

      id = R.id.tokenErrorInvalidToken;
      TextView tokenErrorInvalidToken = ViewBindings.findChildViewById(rootView, id);
      if (tokenErrorInvalidToken == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new PaymentTokenEnterBinding((FrameLayout) rootView, paymentTokenAnotherCode,
          paymentTokenButtonContinue, paymentTokenButtonContinueProgress,
          paymentTokenCartStepper, paymentTokenCounter, phoneIcon, phoneTokenSubTitle,
          phoneTokenTitle, phoneVerificationContainer, progressOverlayView, tokenEditText,
          tokenErrorInvalidToken);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
