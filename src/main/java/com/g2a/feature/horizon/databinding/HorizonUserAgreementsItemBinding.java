/*
 * Binds horizon_user_agreements_item, a ConstraintLayout containing a Button, a CardView, a
 * CheckBox and six TextViews. Every instance is created through bind, either called directly on an
 * inflated view or after one of the inflate overloads. bind checks the nine children one by one in
 * field order, throws a NullPointerException naming the first missing id, and otherwise passes all
 * of them to the private constructor. The resulting object holds only these references and the
 * root.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.horizon.R;

public final class HorizonUserAgreementsItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button horizonUserAgreementsItemButton;

  @NonNull
  public final CardView horizonUserAgreementsItemCardView;

  @NonNull
  public final CheckBox horizonUserAgreementsItemCheckbox;

  @NonNull
  public final TextView horizonUserAgreementsItemCheckboxDescShowMoreText;

  @NonNull
  public final TextView horizonUserAgreementsItemCheckboxDescText;

  @NonNull
  public final TextView horizonUserAgreementsItemDescText;

  @NonNull
  public final TextView horizonUserAgreementsItemPrivacyPolicyText;

  @NonNull
  public final TextView horizonUserAgreementsItemTermsAndConditionsText;

  @NonNull
  public final TextView horizonUserAgreementsItemTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HorizonUserAgreementsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button horizonUserAgreementsItemButton,
      @NonNull CardView horizonUserAgreementsItemCardView,
      @NonNull CheckBox horizonUserAgreementsItemCheckbox,
      @NonNull TextView horizonUserAgreementsItemCheckboxDescShowMoreText,
      @NonNull TextView horizonUserAgreementsItemCheckboxDescText,
      @NonNull TextView horizonUserAgreementsItemDescText,
      @NonNull TextView horizonUserAgreementsItemPrivacyPolicyText,
      @NonNull TextView horizonUserAgreementsItemTermsAndConditionsText,
      @NonNull TextView horizonUserAgreementsItemTitleText) {
    this.rootView = rootView;
    this.horizonUserAgreementsItemButton = horizonUserAgreementsItemButton;
    this.horizonUserAgreementsItemCardView = horizonUserAgreementsItemCardView;
    this.horizonUserAgreementsItemCheckbox = horizonUserAgreementsItemCheckbox;
    this.horizonUserAgreementsItemCheckboxDescShowMoreText = horizonUserAgreementsItemCheckboxDescShowMoreText;
    this.horizonUserAgreementsItemCheckboxDescText = horizonUserAgreementsItemCheckboxDescText;
    this.horizonUserAgreementsItemDescText = horizonUserAgreementsItemDescText;
    this.horizonUserAgreementsItemPrivacyPolicyText = horizonUserAgreementsItemPrivacyPolicyText;
    this.horizonUserAgreementsItemTermsAndConditionsText = horizonUserAgreementsItemTermsAndConditionsText;
    this.horizonUserAgreementsItemTitleText = horizonUserAgreementsItemTitleText;
  }

  /**
   * Returns the same root view the binding was built from, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root is not attached and gets no layout params from
   * a container.
   */
  @NonNull
  public static HorizonUserAgreementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but without attaching, then attaches with addView only
   * if asked; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static HorizonUserAgreementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_user_agreements_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups after any attach, so a missing view throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HorizonUserAgreementsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so whichever check breaks leaves id equal to the missing
    // view's id; if all views are present but the title text, for example, the message names
    // horizonUserAgreementsItemTitleText.
    missingId: {
      id = R.id.horizonUserAgreementsItemButton;
      Button horizonUserAgreementsItemButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemButton == null) {
        break missingId;
      }

      // The assignment casts the found view to CardView; a view of another type under this id
      // throws ClassCastException here, not the missing-view exception.
      id = R.id.horizonUserAgreementsItemCardView;
      CardView horizonUserAgreementsItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemCardView == null) {
        break missingId;
      }

      // The same rule holds for the CheckBox: a view of the wrong type under this id fails with a
      // cast error.
      id = R.id.horizonUserAgreementsItemCheckbox;
      CheckBox horizonUserAgreementsItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemCheckbox == null) {
        break missingId;
      }

      id = R.id.horizonUserAgreementsItemCheckboxDescShowMoreText;
      TextView horizonUserAgreementsItemCheckboxDescShowMoreText = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemCheckboxDescShowMoreText == null) {
        break missingId;
      }

      id = R.id.horizonUserAgreementsItemCheckboxDescText;
      TextView horizonUserAgreementsItemCheckboxDescText = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemCheckboxDescText == null) {
        break missingId;
      }

      id = R.id.horizonUserAgreementsItemDescText;
      TextView horizonUserAgreementsItemDescText = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemDescText == null) {
        break missingId;
      }

      id = R.id.horizonUserAgreementsItemPrivacyPolicyText;
      TextView horizonUserAgreementsItemPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.horizonUserAgreementsItemTermsAndConditionsText;
      TextView horizonUserAgreementsItemTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemTermsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.horizonUserAgreementsItemTitleText;
      TextView horizonUserAgreementsItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonUserAgreementsItemTitleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if rootView is not this layout's root.
      return new HorizonUserAgreementsItemBinding((ConstraintLayout) rootView, horizonUserAgreementsItemButton, horizonUserAgreementsItemCardView, horizonUserAgreementsItemCheckbox, horizonUserAgreementsItemCheckboxDescShowMoreText, horizonUserAgreementsItemCheckboxDescText, horizonUserAgreementsItemDescText, horizonUserAgreementsItemPrivacyPolicyText, horizonUserAgreementsItemTermsAndConditionsText, horizonUserAgreementsItemTitleText);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
