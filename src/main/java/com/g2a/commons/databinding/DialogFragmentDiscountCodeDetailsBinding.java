/*
 * Binds a discount-code details layout and exposes thirteen of its views: two card views, a close
 * icon, a copy button and nine text views. inflate creates the tree and hands it to bind, and bind
 * can also take a tree made elsewhere. bind checks each view in declaration order and builds the
 * object through the private constructor only when every lookup succeeds. Otherwise it throws an
 * exception naming the first missing id. The fields are final and all point into the tree that
 * getRoot returns.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class DialogFragmentDiscountCodeDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Outer card of the dialog, and the first id bind checks. A tree without it fails before any
   * other view is looked up.
   */
  @NonNull
  public final CardView dialogFragmentDiscountCodeDetailsCardView;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsCategoriesDescText;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsCategoriesText;

  /**
   * The close control is typed as ImageView, so a view with this id must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView dialogFragmentDiscountCodeDetailsCloseIconImageView;

  /**
   * A second card view, separate from dialogFragmentDiscountCodeDetailsCardView. The lookups
   * search the whole subtree, so views nested inside either card are still found.
   */
  @NonNull
  public final CardView dialogFragmentDiscountCodeDetailsCodeCardView;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsCodeText;

  /**
   * The only field typed ImageButton; a plain ImageView with this id would fail the cast in bind.
   */
  @NonNull
  public final ImageButton dialogFragmentDiscountCodeDetailsCopyImageButton;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsDescText;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsDoNotShowAgainText;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsInfoText;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsTermsText;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsTitleText;

  @NonNull
  public final TextView dialogFragmentDiscountCodeDetailsValueText;

  /**
   * Private, and called only from bind after all thirteen views are found, so no field can be
   * null. The argument order must match bind's call exactly, because most parameters share the
   * TextView type and a swap would still compile.
   */
  private DialogFragmentDiscountCodeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentDiscountCodeDetailsCardView,
      @NonNull TextView dialogFragmentDiscountCodeDetailsCategoriesDescText,
      @NonNull TextView dialogFragmentDiscountCodeDetailsCategoriesText,
      @NonNull ImageView dialogFragmentDiscountCodeDetailsCloseIconImageView,
      @NonNull CardView dialogFragmentDiscountCodeDetailsCodeCardView,
      @NonNull TextView dialogFragmentDiscountCodeDetailsCodeText,
      @NonNull ImageButton dialogFragmentDiscountCodeDetailsCopyImageButton,
      @NonNull TextView dialogFragmentDiscountCodeDetailsDescText,
      @NonNull TextView dialogFragmentDiscountCodeDetailsDoNotShowAgainText,
      @NonNull TextView dialogFragmentDiscountCodeDetailsInfoText,
      @NonNull TextView dialogFragmentDiscountCodeDetailsTermsText,
      @NonNull TextView dialogFragmentDiscountCodeDetailsTitleText,
      @NonNull TextView dialogFragmentDiscountCodeDetailsValueText) {
    this.rootView = rootView;
    this.dialogFragmentDiscountCodeDetailsCardView = dialogFragmentDiscountCodeDetailsCardView;
    this.dialogFragmentDiscountCodeDetailsCategoriesDescText = dialogFragmentDiscountCodeDetailsCategoriesDescText;
    this.dialogFragmentDiscountCodeDetailsCategoriesText = dialogFragmentDiscountCodeDetailsCategoriesText;
    this.dialogFragmentDiscountCodeDetailsCloseIconImageView = dialogFragmentDiscountCodeDetailsCloseIconImageView;
    this.dialogFragmentDiscountCodeDetailsCodeCardView = dialogFragmentDiscountCodeDetailsCodeCardView;
    this.dialogFragmentDiscountCodeDetailsCodeText = dialogFragmentDiscountCodeDetailsCodeText;
    this.dialogFragmentDiscountCodeDetailsCopyImageButton = dialogFragmentDiscountCodeDetailsCopyImageButton;
    this.dialogFragmentDiscountCodeDetailsDescText = dialogFragmentDiscountCodeDetailsDescText;
    this.dialogFragmentDiscountCodeDetailsDoNotShowAgainText = dialogFragmentDiscountCodeDetailsDoNotShowAgainText;
    this.dialogFragmentDiscountCodeDetailsInfoText = dialogFragmentDiscountCodeDetailsInfoText;
    this.dialogFragmentDiscountCodeDetailsTermsText = dialogFragmentDiscountCodeDetailsTermsText;
    this.dialogFragmentDiscountCodeDetailsTitleText = dialogFragmentDiscountCodeDetailsTitleText;
    this.dialogFragmentDiscountCodeDetailsValueText = dialogFragmentDiscountCodeDetailsValueText;
  }

  /**
   * Returns the root that bind was given, which is the inflated layout root when the instance came
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDiscountCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from parent.
    // The root is then attached only when attachToParent is true, and bind always receives the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_discount_code_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDiscountCodeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup under way, so a break always reports the first view that was not
    // found. For example, if the copy button is missing, the six earlier lookups succeed, the
    // seventh breaks with id set to R.id.dialogFragmentDiscountCodeDetailsCopyImageButton, and the
    // last six ids are never checked.
    missingId: {
      id = R.id.dialogFragmentDiscountCodeDetailsCardView;
      // The result type comes from the assignment target. A view carrying this id but not a
      // CardView causes a ClassCastException here, not the missing-view exception below.
      CardView dialogFragmentDiscountCodeDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsCategoriesDescText;
      TextView dialogFragmentDiscountCodeDetailsCategoriesDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCategoriesDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsCategoriesText;
      TextView dialogFragmentDiscountCodeDetailsCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCategoriesText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsCloseIconImageView;
      ImageView dialogFragmentDiscountCodeDetailsCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsCodeCardView;
      CardView dialogFragmentDiscountCodeDetailsCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCodeCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsCodeText;
      TextView dialogFragmentDiscountCodeDetailsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCodeText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsCopyImageButton;
      ImageButton dialogFragmentDiscountCodeDetailsCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsCopyImageButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsDescText;
      TextView dialogFragmentDiscountCodeDetailsDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsDoNotShowAgainText;
      TextView dialogFragmentDiscountCodeDetailsDoNotShowAgainText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsDoNotShowAgainText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsInfoText;
      TextView dialogFragmentDiscountCodeDetailsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsInfoText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsTermsText;
      TextView dialogFragmentDiscountCodeDetailsTermsText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsTermsText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsTitleText;
      TextView dialogFragmentDiscountCodeDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentDiscountCodeDetailsValueText;
      TextView dialogFragmentDiscountCodeDetailsValueText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentDiscountCodeDetailsValueText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast of rootView happens here,
      // after the children are checked, so a missing child is reported before a wrong root type.
      return new DialogFragmentDiscountCodeDetailsBinding((ConstraintLayout) rootView,
          dialogFragmentDiscountCodeDetailsCardView,
          dialogFragmentDiscountCodeDetailsCategoriesDescText,
          dialogFragmentDiscountCodeDetailsCategoriesText,
          dialogFragmentDiscountCodeDetailsCloseIconImageView,
          dialogFragmentDiscountCodeDetailsCodeCardView, dialogFragmentDiscountCodeDetailsCodeText,
          dialogFragmentDiscountCodeDetailsCopyImageButton,
          dialogFragmentDiscountCodeDetailsDescText,
          dialogFragmentDiscountCodeDetailsDoNotShowAgainText,
          dialogFragmentDiscountCodeDetailsInfoText, dialogFragmentDiscountCodeDetailsTermsText,
          dialogFragmentDiscountCodeDetailsTitleText, dialogFragmentDiscountCodeDetailsValueText);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
