/*
 * Binds the dialog_fragment_fortune_wheel_discount_details layout by keeping typed references to
 * thirteen child views under a ConstraintLayout root: two CardViews, an ImageView, an ImageButton,
 * a TextTimerView, a plain divider View and seven TextViews. inflate builds the view tree
 * detached, optionally adds it to the given parent and then calls bind. bind looks up each child
 * by id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.TextTimerView;
import com.g2a.feature.home.R;

/**
 * Every field is final and set only in the private constructor, which only bind calls, so an
 * instance never has a missing view.
 */
public final class DialogFragmentFortuneWheelDiscountDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentFortuneWheelDiscountDetailsCardView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesText;

  /**
   * Declared as ImageView, so the view carrying this id in the layout must be an ImageView or
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView;

  @NonNull
  public final CardView dialogFragmentFortuneWheelDiscountDetailsCodeCardView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsCodeText;

  @NonNull
  public final ImageButton dialogFragmentFortuneWheelDiscountDetailsCopyImageButton;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View dialogFragmentFortuneWheelDiscountDetailsDividerView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsInfoText;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText;

  /**
   * TextTimerView comes from the commons module; the layout must use that class or a subclass for
   * this id.
   */
  @NonNull
  public final TextTimerView dialogFragmentFortuneWheelDiscountDetailsTextTimerView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsTitleText;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsValueText;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private DialogFragmentFortuneWheelDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentFortuneWheelDiscountDetailsCardView,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesText,
      @NonNull ImageView dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView,
      @NonNull CardView dialogFragmentFortuneWheelDiscountDetailsCodeCardView,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsCodeText,
      @NonNull ImageButton dialogFragmentFortuneWheelDiscountDetailsCopyImageButton,
      @NonNull View dialogFragmentFortuneWheelDiscountDetailsDividerView,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsInfoText,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText,
      @NonNull TextTimerView dialogFragmentFortuneWheelDiscountDetailsTextTimerView,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsTitleText,
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsValueText) {
    this.rootView = rootView;
    this.dialogFragmentFortuneWheelDiscountDetailsCardView = dialogFragmentFortuneWheelDiscountDetailsCardView;
    this.dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText = dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText;
    this.dialogFragmentFortuneWheelDiscountDetailsCategoriesText = dialogFragmentFortuneWheelDiscountDetailsCategoriesText;
    this.dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView = dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView;
    this.dialogFragmentFortuneWheelDiscountDetailsCodeCardView = dialogFragmentFortuneWheelDiscountDetailsCodeCardView;
    this.dialogFragmentFortuneWheelDiscountDetailsCodeText = dialogFragmentFortuneWheelDiscountDetailsCodeText;
    this.dialogFragmentFortuneWheelDiscountDetailsCopyImageButton = dialogFragmentFortuneWheelDiscountDetailsCopyImageButton;
    this.dialogFragmentFortuneWheelDiscountDetailsDividerView = dialogFragmentFortuneWheelDiscountDetailsDividerView;
    this.dialogFragmentFortuneWheelDiscountDetailsInfoText = dialogFragmentFortuneWheelDiscountDetailsInfoText;
    this.dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText = dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText;
    this.dialogFragmentFortuneWheelDiscountDetailsTextTimerView = dialogFragmentFortuneWheelDiscountDetailsTextTimerView;
    this.dialogFragmentFortuneWheelDiscountDetailsTitleText = dialogFragmentFortuneWheelDiscountDetailsTitleText;
    this.dialogFragmentFortuneWheelDiscountDetailsValueText = dialogFragmentFortuneWheelDiscountDetailsValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no new view is created here.
    return rootView;
  }

  @NonNull
  public static DialogFragmentFortuneWheelDiscountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself rather than the parent,
    // while a non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_fortune_wheel_discount_details, parent, false);
    // With attachToParent true, parent must not be null even though it is marked @Nullable, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFortuneWheelDiscountDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies the failed lookup.
    int id;
    // Each null result breaks out of this block to the exception below and skips the remaining
    // lookups; only when all thirteen succeed is the return reached.
    missingId: {
      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCardView;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type
      // on assignment, so a view of the wrong type throws a ClassCastException rather than
      // returning null.
      CardView dialogFragmentFortuneWheelDiscountDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText;
      TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCategoriesText;
      TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCategoriesText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView;
      ImageView dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCodeCardView;
      CardView dialogFragmentFortuneWheelDiscountDetailsCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCodeCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCodeText;
      TextView dialogFragmentFortuneWheelDiscountDetailsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCodeText == null) {
        break missingId;
      }

      // For example, if this button is absent, id stays at its resource id, the six later lookups
      // never run, and the exception message names this button's id.
      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCopyImageButton;
      ImageButton dialogFragmentFortuneWheelDiscountDetailsCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCopyImageButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsDividerView;
      View dialogFragmentFortuneWheelDiscountDetailsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsDividerView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsInfoText;
      TextView dialogFragmentFortuneWheelDiscountDetailsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsInfoText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText;
      TextView dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText == null) {
        break missingId;
      }

      // The custom timer view is looked up the same way as the platform views, with the cast to
      // TextTimerView done on assignment.
      id = R.id.dialogFragmentFortuneWheelDiscountDetailsTextTimerView;
      TextTimerView dialogFragmentFortuneWheelDiscountDetailsTextTimerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsTextTimerView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsTitleText;
      TextView dialogFragmentFortuneWheelDiscountDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsTitleText == null) {
        break missingId;
      }

      // Last lookup; passing this check means all thirteen children were found.
      id = R.id.dialogFragmentFortuneWheelDiscountDetailsValueText;
      TextView dialogFragmentFortuneWheelDiscountDetailsValueText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsValueText == null) {
        break missingId;
      }

      // The root cast is not covered by the lookups above: a layout whose top element is not a
      // ConstraintLayout throws a ClassCastException here.
      return new DialogFragmentFortuneWheelDiscountDetailsBinding((ConstraintLayout) rootView,
          dialogFragmentFortuneWheelDiscountDetailsCardView,
          dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText,
          dialogFragmentFortuneWheelDiscountDetailsCategoriesText,
          dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView,
          dialogFragmentFortuneWheelDiscountDetailsCodeCardView,
          dialogFragmentFortuneWheelDiscountDetailsCodeText,
          dialogFragmentFortuneWheelDiscountDetailsCopyImageButton,
          dialogFragmentFortuneWheelDiscountDetailsDividerView,
          dialogFragmentFortuneWheelDiscountDetailsInfoText,
          dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText,
          dialogFragmentFortuneWheelDiscountDetailsTextTimerView,
          dialogFragmentFortuneWheelDiscountDetailsTitleText,
          dialogFragmentFortuneWheelDiscountDetailsValueText);
    }
    // getResourceName converts the int id to its package:type/entry name so the message is
    // readable; it runs only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
