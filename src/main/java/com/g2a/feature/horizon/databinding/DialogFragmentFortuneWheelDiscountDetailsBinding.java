/*
 * Holds typed references to every view of a discount details dialog layout, which pairs a code
 * card and copy button with value, category, info and next-spin text, a timer view and a Group.
 * inflate creates the layout from its resource, optionally adds it to parent, and hands it to
 * bind. bind looks up all fourteen children by id and builds the instance through the private
 * constructor only when every one is found. A missing child aborts binding with a
 * NullPointerException naming that child, so a layout edit that drops or renames an id fails at
 * bind time, not at first use.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.TextTimerView;
import com.g2a.feature.horizon.R;

public final class DialogFragmentFortuneWheelDiscountDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentFortuneWheelDiscountDetailsCardView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesDescText;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsCategoriesText;

  @NonNull
  public final ImageView dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView;

  @NonNull
  public final CardView dialogFragmentFortuneWheelDiscountDetailsCodeCardView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsCodeText;

  @NonNull
  public final ImageButton dialogFragmentFortuneWheelDiscountDetailsCopyImageButton;

  @NonNull
  public final View dialogFragmentFortuneWheelDiscountDetailsDividerView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsInfoText;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsNextSpinAvailableText;

  /**
   * Typed as the commons TextTimerView, so the view under this id must be of that class, or the
   * lookup in bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextTimerView dialogFragmentFortuneWheelDiscountDetailsTextTimerView;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsTitleText;

  @NonNull
  public final TextView dialogFragmentFortuneWheelDiscountDetailsValueText;

  /**
   * A ConstraintLayout Group, a helper that references other views by id so they can share
   * visibility; it is found and checked like any other child.
   */
  @NonNull
  public final Group dialogFragmentFortuneWheelDiscountNextSection;

  /**
   * Private, so instances come only from bind, which passes every reference only after checking it
   * is non-null; the fields are final, so a binding never points at a different view later.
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
      @NonNull TextView dialogFragmentFortuneWheelDiscountDetailsValueText,
      @NonNull Group dialogFragmentFortuneWheelDiscountNextSection) {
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
    this.dialogFragmentFortuneWheelDiscountNextSection = dialogFragmentFortuneWheelDiscountNextSection;
  }

  /**
   * Returns the stored root as ConstraintLayout, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before searching, so whichever lookup fails leaves its own id in
   * place for the message below; the search order here is the same as the constructor's parameter
   * order.
   */
  @NonNull
  public static DialogFragmentFortuneWheelDiscountDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first, so if the root lacks it, no other child is looked up.
      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCardView;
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

      // The copy button is bound as ImageButton while the close icon above is a plain ImageView,
      // so a change to either widget's type in the layout must be matched here.
      id = R.id.dialogFragmentFortuneWheelDiscountDetailsCopyImageButton;
      ImageButton dialogFragmentFortuneWheelDiscountDetailsCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsCopyImageButton == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any widget type under this id is accepted.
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

      id = R.id.dialogFragmentFortuneWheelDiscountDetailsValueText;
      TextView dialogFragmentFortuneWheelDiscountDetailsValueText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountDetailsValueText == null) {
        break missingId;
      }

      // The Group is looked up last; for example, if only this id were missing from the layout,
      // all thirteen earlier lookups succeed, id is left as this Group's id, and the exception
      // names it.
      id = R.id.dialogFragmentFortuneWheelDiscountNextSection;
      Group dialogFragmentFortuneWheelDiscountNextSection = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFortuneWheelDiscountNextSection == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root has
      // another type; this is reached only after all fourteen children are found.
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
          dialogFragmentFortuneWheelDiscountDetailsValueText,
          dialogFragmentFortuneWheelDiscountNextSection);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, in place
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching binding failures
    // must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentFortuneWheelDiscountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, and a null parent gives
    // a root whose own layout params are not applied.
    View root = inflater.inflate(R.layout.dialog_fragment_fortune_wheel_discount_details, parent, false);
    // Attaching here rather than through inflate matters, because inflate with attach true would
    // return parent, not the layout root that bind expects; parent must be non-null when this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the same view that was inflated, whether or not it was
    // attached.
    return bind(root);
  }
}
