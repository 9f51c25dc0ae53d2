/*
 * Gives typed access to the six required child views of the waiting_for_payment_fragment layout,
 * whose root is a ConstraintLayout. inflate builds the layout and delegates to bind. bind finds
 * each child by id in declaration order and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 * Callers get the root through getRoot.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CartNavigationStepperView;
import com.g2a.feature.cart.R;

public final class WaitingForPaymentFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it must be a ConstraintLayout, because bind casts it without a
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView waitingForPaymentFragmentBackgroundImageView;

  @NonNull
  public final CartNavigationStepperView waitingForPaymentFragmentCartStepper;

  @NonNull
  public final TextView waitingForPaymentFragmentStatusDescText;

  @NonNull
  public final ImageView waitingForPaymentFragmentStatusIconImageView;

  @NonNull
  public final TextView waitingForPaymentFragmentStatusTitleText;

  @NonNull
  public final ImageView waitingForPaymentFragmentStepperBackgroundImageView;

  /**
   * Private, so every instance comes from bind with all six views already verified non-null.
   */
  private WaitingForPaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView waitingForPaymentFragmentBackgroundImageView,
      @NonNull CartNavigationStepperView waitingForPaymentFragmentCartStepper,
      @NonNull TextView waitingForPaymentFragmentStatusDescText,
      @NonNull ImageView waitingForPaymentFragmentStatusIconImageView,
      @NonNull TextView waitingForPaymentFragmentStatusTitleText,
      @NonNull ImageView waitingForPaymentFragmentStepperBackgroundImageView) {
    this.rootView = rootView;
    this.waitingForPaymentFragmentBackgroundImageView = waitingForPaymentFragmentBackgroundImageView;
    this.waitingForPaymentFragmentCartStepper = waitingForPaymentFragmentCartStepper;
    this.waitingForPaymentFragmentStatusDescText = waitingForPaymentFragmentStatusDescText;
    this.waitingForPaymentFragmentStatusIconImageView = waitingForPaymentFragmentStatusIconImageView;
    this.waitingForPaymentFragmentStatusTitleText = waitingForPaymentFragmentStatusTitleText;
    this.waitingForPaymentFragmentStepperBackgroundImageView = waitingForPaymentFragmentStepperBackgroundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingForPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so root is the layout's own root view while
    // parent can still supply layout parameters. attachToParent then adds root to parent, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.waiting_for_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingForPaymentFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so the first null ends the block with id still naming that
    // view. For example, a missing status icon leaves the first three lookups done and the icon's
    // id in id.
    missingId: {
      id = R.id.waitingForPaymentFragmentBackgroundImageView;
      // Each lookup searches only the descendants of rootView, so if rootView has no children the
      // first lookup already fails.
      ImageView waitingForPaymentFragmentBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPaymentFragmentBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.waitingForPaymentFragmentCartStepper;
      CartNavigationStepperView waitingForPaymentFragmentCartStepper = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPaymentFragmentCartStepper == null) {
        break missingId;
      }

      id = R.id.waitingForPaymentFragmentStatusDescText;
      TextView waitingForPaymentFragmentStatusDescText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPaymentFragmentStatusDescText == null) {
        break missingId;
      }

      id = R.id.waitingForPaymentFragmentStatusIconImageView;
      ImageView waitingForPaymentFragmentStatusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPaymentFragmentStatusIconImageView == null) {
        break missingId;
      }

      id = R.id.waitingForPaymentFragmentStatusTitleText;
      TextView waitingForPaymentFragmentStatusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPaymentFragmentStatusTitleText == null) {
        break missingId;
      }

      id = R.id.waitingForPaymentFragmentStepperBackgroundImageView;
      ImageView waitingForPaymentFragmentStepperBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForPaymentFragmentStepperBackgroundImageView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new WaitingForPaymentFragmentBinding((ConstraintLayout) rootView,
          waitingForPaymentFragmentBackgroundImageView, waitingForPaymentFragmentCartStepper,
          waitingForPaymentFragmentStatusDescText, waitingForPaymentFragmentStatusIconImageView,
          waitingForPaymentFragmentStatusTitleText,
          waitingForPaymentFragmentStepperBackgroundImageView);
    }
    // Converts the failing numeric id to its resource name, so the error message identifies the
    // missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
