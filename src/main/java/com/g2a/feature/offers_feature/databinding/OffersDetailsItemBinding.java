/*
 * Holds typed references to the sixteen views of the offers_details_item layout, a
 * ConstraintLayout root plus fifteen child views, so they are found once instead of by repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and stops at the first one that is absent. When all fifteen are found, it passes them with the
 * root to the private constructor; when one is missing, it throws a NullPointerException naming
 * that id's resource. Every reference is final, so a binding always points at the views it was
 * built from.
 */
package com.g2a.feature.offers_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.offers_feature.R;

/**
 * Direct references to the views of the offers_details_item layout. Only bind creates instances, after every
 * lookup has succeeded.
 */
public final class OffersDetailsItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are typed as plain View, so only View methods are reachable through them.
   */
  @NonNull
  public final View offersDetailsItemBottomDivider;

  @NonNull
  public final AppCompatImageView offersDetailsItemCartButton;

  @NonNull
  public final TextView offersDetailsItemCheapestLabel;

  @NonNull
  public final View offersDetailsItemDivider;

  @NonNull
  public final TextView offersDetailsItemName;

  @NonNull
  public final AppCompatImageView offersDetailsItemPositiveIcon;

  @NonNull
  public final TextView offersDetailsItemPositiveText;

  @NonNull
  public final TextView offersDetailsItemPrice;

  /**
   * The price layout and the sponsored label are nested ConstraintLayouts, separate from the root.
   */
  @NonNull
  public final ConstraintLayout offersDetailsItemPriceConstraintLayout;

  @NonNull
  public final AppCompatImageView offersDetailsItemSalesIcon;

  @NonNull
  public final TextView offersDetailsItemSalesText;

  @NonNull
  public final TextView offersDetailsItemSelectedLabel;

  @NonNull
  public final ConstraintLayout offersDetailsItemSponsoredLabel;

  /**
   * A plain ImageView, unlike the three AppCompatImageView icons.
   */
  @NonNull
  public final ImageView offersDetailsItemSponsoredLabelIcon;

  @NonNull
  public final TextView offersDetailsItemSponsoredLabelTitleText;

  /**
   * Private, so every binding comes from bind and every argument has already been checked for
   * null.
   */
  private OffersDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View offersDetailsItemBottomDivider, @NonNull AppCompatImageView offersDetailsItemCartButton, @NonNull TextView offersDetailsItemCheapestLabel, @NonNull View offersDetailsItemDivider, @NonNull TextView offersDetailsItemName, @NonNull AppCompatImageView offersDetailsItemPositiveIcon, @NonNull TextView offersDetailsItemPositiveText, @NonNull TextView offersDetailsItemPrice, @NonNull ConstraintLayout offersDetailsItemPriceConstraintLayout, @NonNull AppCompatImageView offersDetailsItemSalesIcon, @NonNull TextView offersDetailsItemSalesText, @NonNull TextView offersDetailsItemSelectedLabel, @NonNull ConstraintLayout offersDetailsItemSponsoredLabel, @NonNull ImageView offersDetailsItemSponsoredLabelIcon, @NonNull TextView offersDetailsItemSponsoredLabelTitleText) {
    this.rootView = rootView;
    this.offersDetailsItemBottomDivider = offersDetailsItemBottomDivider;
    this.offersDetailsItemCartButton = offersDetailsItemCartButton;
    this.offersDetailsItemCheapestLabel = offersDetailsItemCheapestLabel;
    this.offersDetailsItemDivider = offersDetailsItemDivider;
    this.offersDetailsItemName = offersDetailsItemName;
    this.offersDetailsItemPositiveIcon = offersDetailsItemPositiveIcon;
    this.offersDetailsItemPositiveText = offersDetailsItemPositiveText;
    this.offersDetailsItemPrice = offersDetailsItemPrice;
    this.offersDetailsItemPriceConstraintLayout = offersDetailsItemPriceConstraintLayout;
    this.offersDetailsItemSalesIcon = offersDetailsItemSalesIcon;
    this.offersDetailsItemSalesText = offersDetailsItemSalesText;
    this.offersDetailsItemSelectedLabel = offersDetailsItemSelectedLabel;
    this.offersDetailsItemSponsoredLabel = offersDetailsItemSponsoredLabel;
    this.offersDetailsItemSponsoredLabelIcon = offersDetailsItemSponsoredLabelIcon;
    this.offersDetailsItemSponsoredLabelTitleText = offersDetailsItemSponsoredLabelTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static OffersDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself, which bind needs;
    // a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.offers_details_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersDetailsItemBinding bind(@NonNull View rootView) {
    // Names the view that was missing after a break.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.offersDetailsItemBottomDivider;
      // Lookups run in field order; for example, if the cart button is found but the cheapest
      // label is absent, id is R.id.offersDetailsItemCheapestLabel when the break happens, and the
      // later lookups never run.
      View offersDetailsItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemCartButton;
      AppCompatImageView offersDetailsItemCartButton = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemCartButton == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemCheapestLabel;
      TextView offersDetailsItemCheapestLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemCheapestLabel == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemDivider;
      View offersDetailsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemDivider == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemName;
      TextView offersDetailsItemName = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemName == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemPositiveIcon;
      AppCompatImageView offersDetailsItemPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemPositiveIcon == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemPositiveText;
      TextView offersDetailsItemPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemPositiveText == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemPrice;
      TextView offersDetailsItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemPrice == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemPriceConstraintLayout;
      ConstraintLayout offersDetailsItemPriceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemPriceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemSalesIcon;
      AppCompatImageView offersDetailsItemSalesIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemSalesIcon == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemSalesText;
      TextView offersDetailsItemSalesText = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemSalesText == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemSelectedLabel;
      TextView offersDetailsItemSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemSelectedLabel == null) {
        break missingId;
      }

      // The sponsored label is itself a ConstraintLayout, and its icon and title are looked up
      // after it from the same root.
      id = R.id.offersDetailsItemSponsoredLabel;
      ConstraintLayout offersDetailsItemSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemSponsoredLabelIcon;
      ImageView offersDetailsItemSponsoredLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemSponsoredLabelIcon == null) {
        break missingId;
      }

      id = R.id.offersDetailsItemSponsoredLabelTitleText;
      TextView offersDetailsItemSponsoredLabelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailsItemSponsoredLabelTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new OffersDetailsItemBinding((ConstraintLayout) rootView, offersDetailsItemBottomDivider, offersDetailsItemCartButton, offersDetailsItemCheapestLabel, offersDetailsItemDivider, offersDetailsItemName, offersDetailsItemPositiveIcon, offersDetailsItemPositiveText, offersDetailsItemPrice, offersDetailsItemPriceConstraintLayout, offersDetailsItemSalesIcon, offersDetailsItemSalesText, offersDetailsItemSelectedLabel, offersDetailsItemSponsoredLabel, offersDetailsItemSponsoredLabelIcon, offersDetailsItemSponsoredLabelTitleText);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
