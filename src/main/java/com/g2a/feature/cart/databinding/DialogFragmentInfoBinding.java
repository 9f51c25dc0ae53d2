/*
 * Holds typed references to the thirteen child views of the dialog_fragment_info layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. inflate builds the view
 * hierarchy from the layout resource and hands the root to bind. bind looks up each child by ID in
 * a fixed order and passes all of them to the private constructor. Instances come only from these
 * two static methods, and each field is set once in the constructor. If any required child is
 * absent, bind throws a NullPointerException naming the first missing ID instead of returning a
 * partly filled binding.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class DialogFragmentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogFragmentInfoBackToCartButton;

  @NonNull
  public final TextView dialogFragmentInfoBuyWithoutPlusText;

  @NonNull
  public final CardView dialogFragmentInfoCardView;

  @NonNull
  public final AppCompatImageView dialogFragmentInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentInfoContinueAsGuestText;

  @NonNull
  public final TextView dialogFragmentInfoDescText;

  @NonNull
  public final AppCompatButton dialogFragmentInfoOkButton;

  @NonNull
  public final AppCompatButton dialogFragmentInfoRetryPaymentButton;

  @NonNull
  public final AppCompatButton dialogFragmentInfoSignInButton;

  @NonNull
  public final TextView dialogFragmentInfoTitleText;

  /**
   * A ConstraintLayout Group found by ID like the other children; bind checks only that it exists.
   */
  @NonNull
  public final Group dialogFragmentTitleGroup;

  @NonNull
  public final View dialogFragmentTitleLineEndView;

  @NonNull
  public final View dialogFragmentTitleLineStartView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor stores them without further checks.
   */
  private DialogFragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogFragmentInfoBackToCartButton,
      @NonNull TextView dialogFragmentInfoBuyWithoutPlusText,
      @NonNull CardView dialogFragmentInfoCardView,
      @NonNull AppCompatImageView dialogFragmentInfoCloseIconImageView,
      @NonNull TextView dialogFragmentInfoContinueAsGuestText,
      @NonNull TextView dialogFragmentInfoDescText,
      @NonNull AppCompatButton dialogFragmentInfoOkButton,
      @NonNull AppCompatButton dialogFragmentInfoRetryPaymentButton,
      @NonNull AppCompatButton dialogFragmentInfoSignInButton,
      @NonNull TextView dialogFragmentInfoTitleText, @NonNull Group dialogFragmentTitleGroup,
      @NonNull View dialogFragmentTitleLineEndView, @NonNull View dialogFragmentTitleLineStartView) {
    this.rootView = rootView;
    this.dialogFragmentInfoBackToCartButton = dialogFragmentInfoBackToCartButton;
    this.dialogFragmentInfoBuyWithoutPlusText = dialogFragmentInfoBuyWithoutPlusText;
    this.dialogFragmentInfoCardView = dialogFragmentInfoCardView;
    this.dialogFragmentInfoCloseIconImageView = dialogFragmentInfoCloseIconImageView;
    this.dialogFragmentInfoContinueAsGuestText = dialogFragmentInfoContinueAsGuestText;
    this.dialogFragmentInfoDescText = dialogFragmentInfoDescText;
    this.dialogFragmentInfoOkButton = dialogFragmentInfoOkButton;
    this.dialogFragmentInfoRetryPaymentButton = dialogFragmentInfoRetryPaymentButton;
    this.dialogFragmentInfoSignInButton = dialogFragmentInfoSignInButton;
    this.dialogFragmentInfoTitleText = dialogFragmentInfoTitleText;
    this.dialogFragmentTitleGroup = dialogFragmentTitleGroup;
    this.dialogFragmentTitleLineEndView = dialogFragmentTitleLineEndView;
    this.dialogFragmentTitleLineStartView = dialogFragmentTitleLineStartView;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent, and bind always receives the ConstraintLayout; attaching is done by hand below, so
    // parent must be non-null when attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.dialog_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInfoBinding bind(@NonNull View rootView) {
    // Any missing child view ends the lookup and reports that view's ID.
    int id;
    // Each failed lookup jumps straight out of this labeled block with id still holding the ID
    // just tried. Lookups run in field order, so if both the card view and the sign-in button were
    // absent, only the card view's ID would be reported.
    missingId: {
      id = R.id.dialogFragmentInfoBackToCartButton;
      AppCompatButton dialogFragmentInfoBackToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoBackToCartButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoBuyWithoutPlusText;
      TextView dialogFragmentInfoBuyWithoutPlusText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoBuyWithoutPlusText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCardView;
      CardView dialogFragmentInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCloseIconImageView;
      AppCompatImageView dialogFragmentInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoContinueAsGuestText;
      TextView dialogFragmentInfoContinueAsGuestText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoContinueAsGuestText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoDescText;
      TextView dialogFragmentInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoOkButton;
      AppCompatButton dialogFragmentInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoOkButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoRetryPaymentButton;
      AppCompatButton dialogFragmentInfoRetryPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoRetryPaymentButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoSignInButton;
      AppCompatButton dialogFragmentInfoSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoSignInButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoTitleText;
      TextView dialogFragmentInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleGroup;
      Group dialogFragmentTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleGroup == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleLineEndView;
      View dialogFragmentTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleLineStartView;
      View dialogFragmentTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleLineStartView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogFragmentInfoBinding((ConstraintLayout) rootView,
          dialogFragmentInfoBackToCartButton, dialogFragmentInfoBuyWithoutPlusText,
          dialogFragmentInfoCardView, dialogFragmentInfoCloseIconImageView,
          dialogFragmentInfoContinueAsGuestText, dialogFragmentInfoDescText,
          dialogFragmentInfoOkButton, dialogFragmentInfoRetryPaymentButton,
          dialogFragmentInfoSignInButton, dialogFragmentInfoTitleText, dialogFragmentTitleGroup,
          dialogFragmentTitleLineEndView, dialogFragmentTitleLineStartView);
    }
    // id is the ID whose lookup returned null; getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
