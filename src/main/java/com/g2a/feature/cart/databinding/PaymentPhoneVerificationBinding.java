/*
 * Binds the views of the payment_phone_verification layout to typed, non-null fields. inflate
 * inflates the layout and passes its root to bind, and bind looks up each required id under that
 * root in a fixed order. Thirteen ids are looked up. The fourteenth field,
 * phoneVerificationContainer, is the root itself, so it and rootView refer to the same
 * FrameLayout. The first lookup that returns null ends in a NullPointerException naming that id;
 * otherwise the private constructor stores the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CartNavigationStepperView;
import com.g2a.feature.cart.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot serves callers that
 * work with any ViewBinding.
 */
public final class PaymentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEdittexts;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatEditText numberEditText;

  @NonNull
  public final AppCompatButton paymentValidationButtonContinue;

  @NonNull
  public final CartNavigationStepperView paymentValidationCartStepper;

  @NonNull
  public final ProgressBar paymentValidationProgressButtonContinue;

  @NonNull
  public final AppCompatImageView phoneIcon;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout phoneVerificationContainer;

  @NonNull
  public final AppCompatTextView phoneVerificationSubTitle;

  @NonNull
  public final AppCompatTextView phoneVerificationTitle;

  @NonNull
  public final TextView plusTextView;

  /**
   * The prefix and the number are separate edit fields, and nothing in this class combines their
   * text.
   */
  @NonNull
  public final AppCompatEditText prefixEditText;

  @NonNull
  public final View progressOverlayView;

  @NonNull
  public final View separator;

  /**
   * Receives the root twice, once as rootView and once as phoneVerificationContainer, and only
   * stores references.
   */
  private PaymentPhoneVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEdittexts, @NonNull AppCompatImageView flag,
      @NonNull AppCompatEditText numberEditText,
      @NonNull AppCompatButton paymentValidationButtonContinue,
      @NonNull CartNavigationStepperView paymentValidationCartStepper,
      @NonNull ProgressBar paymentValidationProgressButtonContinue,
      @NonNull AppCompatImageView phoneIcon, @NonNull FrameLayout phoneVerificationContainer,
      @NonNull AppCompatTextView phoneVerificationSubTitle,
      @NonNull AppCompatTextView phoneVerificationTitle, @NonNull TextView plusTextView,
      @NonNull AppCompatEditText prefixEditText, @NonNull View progressOverlayView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.constraintLayoutEdittexts = constraintLayoutEdittexts;
    this.flag = flag;
    this.numberEditText = numberEditText;
    this.paymentValidationButtonContinue = paymentValidationButtonContinue;
    this.paymentValidationCartStepper = paymentValidationCartStepper;
    this.paymentValidationProgressButtonContinue = paymentValidationProgressButtonContinue;
    this.phoneIcon = phoneIcon;
    this.phoneVerificationContainer = phoneVerificationContainer;
    this.phoneVerificationSubTitle = phoneVerificationSubTitle;
    this.phoneVerificationTitle = phoneVerificationTitle;
    this.plusTextView = plusTextView;
    this.prefixEditText = prefixEditText;
    this.progressOverlayView = progressOverlayView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind must
    // receive. A non-null parent still sets that root's LayoutParams.
    View root = inflater.inflate(R.layout.payment_phone_verification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PaymentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Each null lookup breaks to the error code below, so the constructor runs only if every
    // lookup succeeds. For example, if phoneIcon is missing, the lookups from
    // phoneVerificationSubTitle on are skipped and the message names phoneIcon.
    missingId: {
      id = R.id.constraintLayoutEdittexts;
      ConstraintLayout constraintLayoutEdittexts = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEdittexts == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      // The unchecked generic return means a view of another class under this id throws
      // ClassCastException on this assignment instead of breaking out.
      AppCompatEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.paymentValidationButtonContinue;
      AppCompatButton paymentValidationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValidationButtonContinue == null) {
        break missingId;
      }

      id = R.id.paymentValidationCartStepper;
      CartNavigationStepperView paymentValidationCartStepper = ViewBindings.findChildViewById(rootView, id);
      if (paymentValidationCartStepper == null) {
        break missingId;
      }

      id = R.id.paymentValidationProgressButtonContinue;
      ProgressBar paymentValidationProgressButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValidationProgressButtonContinue == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // This cast sits in the middle of the sequence. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining ids are checked.
      FrameLayout phoneVerificationContainer = (FrameLayout) rootView;

      id = R.id.phoneVerificationSubTitle;
      AppCompatTextView phoneVerificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationSubTitle == null) {
        break missingId;
      }

      id = R.id.phoneVerificationTitle;
      AppCompatTextView phoneVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationTitle == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.prefixEditText;
      AppCompatEditText prefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (prefixEditText == null) {
        break missingId;
      }

      id = R.id.progressOverlayView;
      View progressOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as plain View, so any view class with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the first argument and phoneVerificationContainer
      // are the same object.
      return new PaymentPhoneVerificationBinding((FrameLayout) rootView,
          constraintLayoutEdittexts, flag, numberEditText, paymentValidationButtonContinue,
          paymentValidationCartStepper, paymentValidationProgressButtonContinue, phoneIcon,
          phoneVerificationContainer, phoneVerificationSubTitle, phoneVerificationTitle,
          plusTextView, prefixEditText, progressOverlayView, separator);
    }
    // Reached only through a break. The message ends in the entry name, such as :id/separator when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
