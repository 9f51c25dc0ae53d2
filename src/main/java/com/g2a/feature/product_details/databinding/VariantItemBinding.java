/*
 * Binds the variant_item layout, a ConstraintLayout root holding four ImageViews (confirm,
 * dropdown, main and warning icons) and two TextViews (label and name). The static inflate method
 * creates the layout and hands it to bind, and bind can also be called alone on a root inflated
 * elsewhere. Lookups run in the order the fields are declared, and the first one that returns null
 * decides the ID reported in the exception.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView variantItemConfirmIconImageView;

  @NonNull
  public final ImageView variantItemDropdownIconImageView;

  @NonNull
  public final ImageView variantItemIconImageView;

  @NonNull
  public final TextView variantItemLabelText;

  @NonNull
  public final TextView variantItemNameText;

  @NonNull
  public final ImageView variantItemWarningIconImageView;

  /**
   * Stores the references bind found, so each field points at the live view inside the inflated
   * hierarchy.
   */
  private VariantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView variantItemConfirmIconImageView,
      @NonNull ImageView variantItemDropdownIconImageView,
      @NonNull ImageView variantItemIconImageView, @NonNull TextView variantItemLabelText,
      @NonNull TextView variantItemNameText, @NonNull ImageView variantItemWarningIconImageView) {
    this.rootView = rootView;
    this.variantItemConfirmIconImageView = variantItemConfirmIconImageView;
    this.variantItemDropdownIconImageView = variantItemDropdownIconImageView;
    this.variantItemIconImageView = variantItemIconImageView;
    this.variantItemLabelText = variantItemLabelText;
    this.variantItemNameText = variantItemNameText;
    this.variantItemWarningIconImageView = variantItemWarningIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.variant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Icon lookups come first, so if the confirm icon and the label text are both absent, the
      // message names variantItemConfirmIconImageView and the label is never searched.
      id = R.id.variantItemConfirmIconImageView;
      ImageView variantItemConfirmIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (variantItemConfirmIconImageView == null) {
        break missingId;
      }

      id = R.id.variantItemDropdownIconImageView;
      ImageView variantItemDropdownIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (variantItemDropdownIconImageView == null) {
        break missingId;
      }

      id = R.id.variantItemIconImageView;
      ImageView variantItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (variantItemIconImageView == null) {
        break missingId;
      }

      id = R.id.variantItemLabelText;
      TextView variantItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (variantItemLabelText == null) {
        break missingId;
      }

      id = R.id.variantItemNameText;
      TextView variantItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (variantItemNameText == null) {
        break missingId;
      }

      // Last check, so passing it means all six children exist and the binding can be built.
      id = R.id.variantItemWarningIconImageView;
      ImageView variantItemWarningIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (variantItemWarningIconImageView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, even though every
      // child was found.
      return new VariantItemBinding((ConstraintLayout) rootView, variantItemConfirmIconImageView,
          variantItemDropdownIconImageView, variantItemIconImageView, variantItemLabelText,
          variantItemNameText, variantItemWarningIconImageView);
    }
    // The id left by the last assignment before the break is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
