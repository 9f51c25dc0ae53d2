/*
 * Gives typed access to the views of a dialog layout that holds a title, a description, an
 * activation guide text, two images, a card and an add-to-cart button. inflate creates the view
 * tree and passes it to bind, and bind checks seven ids in order before it builds the binding.
 * Once built, the binding's fields never change.
 */
package com.g2a.commons.databinding;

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

import com.g2a.commons.R;

/**
 * Each public field is final and checked for null in bind before the private constructor stores
 * it.
 */
public final class DialogFragmentSteamAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogFragmentAccountInfoActivationGuideText;

  @NonNull
  public final AppCompatButton dialogFragmentAccountInfoAddToCartButton;

  @NonNull
  public final CardView dialogFragmentAccountInfoCardView;

  @NonNull
  public final ImageView dialogFragmentAccountInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentAccountInfoDescText;

  @NonNull
  public final ImageView dialogFragmentAccountInfoIconImageView;

  @NonNull
  public final TextView dialogFragmentAccountInfoTitleText;

  private DialogFragmentSteamAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogFragmentAccountInfoActivationGuideText,
      @NonNull AppCompatButton dialogFragmentAccountInfoAddToCartButton,
      @NonNull CardView dialogFragmentAccountInfoCardView,
      @NonNull ImageView dialogFragmentAccountInfoCloseIconImageView,
      @NonNull TextView dialogFragmentAccountInfoDescText,
      @NonNull ImageView dialogFragmentAccountInfoIconImageView,
      @NonNull TextView dialogFragmentAccountInfoTitleText) {
    this.rootView = rootView;
    this.dialogFragmentAccountInfoActivationGuideText = dialogFragmentAccountInfoActivationGuideText;
    this.dialogFragmentAccountInfoAddToCartButton = dialogFragmentAccountInfoAddToCartButton;
    this.dialogFragmentAccountInfoCardView = dialogFragmentAccountInfoCardView;
    this.dialogFragmentAccountInfoCloseIconImageView = dialogFragmentAccountInfoCloseIconImageView;
    this.dialogFragmentAccountInfoDescText = dialogFragmentAccountInfoDescText;
    this.dialogFragmentAccountInfoIconImageView = dialogFragmentAccountInfoIconImageView;
    this.dialogFragmentAccountInfoTitleText = dialogFragmentAccountInfoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSteamAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's root, with layout
    // params taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_fragment_steam_account_info, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSteamAccountInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the code after the block reads when a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.dialogFragmentAccountInfoActivationGuideText;
      // A missing view gives null and a view of another type gives ClassCastException, so the
      // layout must keep both the id and the type.
      TextView dialogFragmentAccountInfoActivationGuideText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoActivationGuideText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentAccountInfoAddToCartButton;
      AppCompatButton dialogFragmentAccountInfoAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoAddToCartButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentAccountInfoCardView;
      CardView dialogFragmentAccountInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentAccountInfoCloseIconImageView;
      ImageView dialogFragmentAccountInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentAccountInfoDescText;
      TextView dialogFragmentAccountInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentAccountInfoIconImageView;
      ImageView dialogFragmentAccountInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentAccountInfoTitleText;
      TextView dialogFragmentAccountInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentAccountInfoTitleText == null) {
        break missingId;
      }

      // Only reached after all seven views were found; a root that is not a ConstraintLayout fails
      // here.
      return new DialogFragmentSteamAccountInfoBinding((ConstraintLayout) rootView,
          dialogFragmentAccountInfoActivationGuideText, dialogFragmentAccountInfoAddToCartButton,
          dialogFragmentAccountInfoCardView, dialogFragmentAccountInfoCloseIconImageView,
          dialogFragmentAccountInfoDescText, dialogFragmentAccountInfoIconImageView,
          dialogFragmentAccountInfoTitleText);
    }
    // If the icon image cannot be found, id is still R.id.dialogFragmentAccountInfoIconImageView,
    // and the exception message gives its full resource name, such as
    // package:id/dialogFragmentAccountInfoIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
