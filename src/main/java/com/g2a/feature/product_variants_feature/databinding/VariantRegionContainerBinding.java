/*
 * Holds typed references to the views of a ConstraintLayout container: the variantRegionActivation
 * views, a section header and a RecyclerView. inflate builds the tree and passes it to bind, which
 * checks eight children in declaration order and wraps the header in a
 * HeaderVariantSectionBinding. Every lookup starts from rootView, so each view is found by its id
 * wherever it sits below the root. The first child not found ends binding with a
 * NullPointerException carrying that view's resource name, so a partly filled binding is never
 * returned.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class VariantRegionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view with this id must be one. findChildViewById returns
   * its result through a generic type, so a mismatch surfaces as ClassCastException at the
   * matching assignment in bind.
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

  @NonNull
  public final HeaderVariantSectionBinding variantRegionContainerHeader;

  @NonNull
  public final RecyclerView variantRegionContainerRecycler;

  private VariantRegionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout variantRegionActivationContainer,
      @NonNull TextView variantRegionActivationCountryName,
      @NonNull AppCompatImageView variantRegionActivationDropdownIcon,
      @NonNull ImageView variantRegionActivationFlag,
      @NonNull AppCompatImageView variantRegionActivationIcon,
      @NonNull TextView variantRegionActivationText,
      @NonNull HeaderVariantSectionBinding variantRegionContainerHeader,
      @NonNull RecyclerView variantRegionContainerRecycler) {
    this.rootView = rootView;
    this.variantRegionActivationContainer = variantRegionActivationContainer;
    this.variantRegionActivationCountryName = variantRegionActivationCountryName;
    this.variantRegionActivationDropdownIcon = variantRegionActivationDropdownIcon;
    this.variantRegionActivationFlag = variantRegionActivationFlag;
    this.variantRegionActivationIcon = variantRegionActivationIcon;
    this.variantRegionActivationText = variantRegionActivationText;
    this.variantRegionContainerHeader = variantRegionContainerHeader;
    this.variantRegionContainerRecycler = variantRegionContainerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantRegionContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout parameters here, since attachToRoot is false.
    // Attaching happens in the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.variant_region_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantRegionContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With eight lookups, id records which one failed. For example, if the first five succeed but
    // variantRegionActivationText is absent, id is R.id.variantRegionActivationText, and
    // getResourceName turns it into a full name of the form package:id/entry for the message.
    missingId: {
      ConstraintLayout variantRegionActivationContainer = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionActivationContainer);
      if (variantRegionActivationContainer == null) {
        break missingId;
      }

      TextView variantRegionActivationCountryName = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionActivationCountryName);
      if (variantRegionActivationCountryName == null) {
        break missingId;
      }

      AppCompatImageView variantRegionActivationDropdownIcon = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionActivationDropdownIcon);
      if (variantRegionActivationDropdownIcon == null) {
        break missingId;
      }

      ImageView variantRegionActivationFlag = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionActivationFlag);
      if (variantRegionActivationFlag == null) {
        break missingId;
      }

      AppCompatImageView variantRegionActivationIcon = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionActivationIcon);
      if (variantRegionActivationIcon == null) {
        break missingId;
      }

      TextView variantRegionActivationText = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionActivationText);
      if (variantRegionActivationText == null) {
        break missingId;
      }

      View variantRegionContainerHeader = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionContainerHeader);
      if (variantRegionContainerHeader == null) {
        break missingId;
      }
      // The header binding is created before the recycler lookup, so it is thrown away if that
      // lookup fails.
      HeaderVariantSectionBinding binding_variantRegionContainerHeader = HeaderVariantSectionBinding.bind(variantRegionContainerHeader);

      RecyclerView variantRegionContainerRecycler = ViewBindings.findChildViewById(rootView, id = R.id.variantRegionContainerRecycler);
      if (variantRegionContainerRecycler == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all eight children were already found.
      return new VariantRegionContainerBinding((ConstraintLayout) rootView,
          variantRegionActivationContainer, variantRegionActivationCountryName,
          variantRegionActivationDropdownIcon, variantRegionActivationFlag,
          variantRegionActivationIcon, variantRegionActivationText, binding_variantRegionContainerHeader,
          variantRegionContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
