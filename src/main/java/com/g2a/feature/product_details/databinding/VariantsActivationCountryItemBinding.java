/*
 * Binds the variants_activation_country_item layout, whose ConstraintLayout root is exposed twice:
 * as the private root and as variantRegionActivationContainer. The other five fields are a country
 * name text, a flag image, two AppCompatImageView icons and a text view, each found by ID in bind.
 * inflate builds the layout and defers to bind, which returns a binding only if all five lookups
 * succeed and otherwise throws with the first absent ID.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantsActivationCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is not looked up by ID, so it can never trigger the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout variantRegionActivationContainer;

  @NonNull
  public final TextView variantRegionActivationCountryName;

  @NonNull
  public final AppCompatImageView variantRegionActivationDropdownIcon;

  @NonNull
  public final ImageView variantRegionActivationFlag;

  @NonNull
  public final AppCompatImageView variantRegionActivationIcon;

  @NonNull
  public final TextView variantRegionActivationText;

  private VariantsActivationCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout variantRegionActivationContainer,
      @NonNull TextView variantRegionActivationCountryName,
      @NonNull AppCompatImageView variantRegionActivationDropdownIcon,
      @NonNull ImageView variantRegionActivationFlag,
      @NonNull AppCompatImageView variantRegionActivationIcon,
      @NonNull TextView variantRegionActivationText) {
    this.rootView = rootView;
    this.variantRegionActivationContainer = variantRegionActivationContainer;
    this.variantRegionActivationCountryName = variantRegionActivationCountryName;
    this.variantRegionActivationDropdownIcon = variantRegionActivationDropdownIcon;
    this.variantRegionActivationFlag = variantRegionActivationFlag;
    this.variantRegionActivationIcon = variantRegionActivationIcon;
    this.variantRegionActivationText = variantRegionActivationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsActivationCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and attaching is done below, so a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.variants_activation_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsActivationCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup here, so a root of the wrong type throws
    // ClassCastException at once, even if children are also missing.
    missingId: {
      // The root layout doubles as the container view
      ConstraintLayout variantRegionActivationContainer = (ConstraintLayout) rootView;

      id = R.id.variantRegionActivationCountryName;
      TextView variantRegionActivationCountryName = ViewBindings.findChildViewById(rootView, id);
      if (variantRegionActivationCountryName == null) {
        break missingId;
      }

      id = R.id.variantRegionActivationDropdownIcon;
      // The result is assigned to an AppCompatImageView, so if the view with this ID is of another
      // class, the assignment throws ClassCastException rather than reaching the null check.
      AppCompatImageView variantRegionActivationDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (variantRegionActivationDropdownIcon == null) {
        break missingId;
      }

      id = R.id.variantRegionActivationFlag;
      ImageView variantRegionActivationFlag = ViewBindings.findChildViewById(rootView, id);
      if (variantRegionActivationFlag == null) {
        break missingId;
      }

      id = R.id.variantRegionActivationIcon;
      AppCompatImageView variantRegionActivationIcon = ViewBindings.findChildViewById(rootView, id);
      if (variantRegionActivationIcon == null) {
        break missingId;
      }

      id = R.id.variantRegionActivationText;
      TextView variantRegionActivationText = ViewBindings.findChildViewById(rootView, id);
      if (variantRegionActivationText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so both fields refer
      // to one view.
      return new VariantsActivationCountryItemBinding((ConstraintLayout) rootView,
          variantRegionActivationContainer, variantRegionActivationCountryName,
          variantRegionActivationDropdownIcon, variantRegionActivationFlag,
          variantRegionActivationIcon, variantRegionActivationText);
    }
    // Converts the numeric ID of the first failed lookup into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
