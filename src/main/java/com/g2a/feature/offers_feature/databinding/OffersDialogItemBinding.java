/*
 * Holds direct references to every view of one offers dialog item layout, so callers reach them
 * without repeated lookups. A binding can only be made by bind, which inflate calls after
 * inflating the layout. bind looks up each child view by ID in a fixed order and passes all of
 * them to the private constructor. If any lookup returns null, bind stops at that view and throws
 * a NullPointerException naming its resource, so a returned binding never holds a null reference.
 * Every field is final, so a binding reflects the view tree as it was when bound.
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
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one.
 */
public final class OffersDialogItemBinding implements ViewBinding {
  /**
   * The root of the bound layout is kept private and exposed only through getRoot, which narrows
   * its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView offersDialogItemCartButton;

  @NonNull
  public final TextView offersDialogItemCheapestLabel;

  @NonNull
  public final View offersDialogItemDivider;

  @NonNull
  public final TextView offersDialogItemName;

  @NonNull
  public final AppCompatImageView offersDialogItemPositiveIcon;

  @NonNull
  public final TextView offersDialogItemPositiveText;

  @NonNull
  public final TextView offersDialogItemPrice;

  @NonNull
  public final AppCompatImageView offersDialogItemSalesIcon;

  @NonNull
  public final TextView offersDialogItemSalesText;

  @NonNull
  public final TextView offersDialogItemSelectedLabel;

  /**
   * The sponsored label container and its icon and title below are separate fields, so the whole
   * label and each inner part can each be reached directly.
   */
  @NonNull
  public final ConstraintLayout offersDialogItemSponsoredLabel;

  @NonNull
  public final ImageView offersDialogItemSponsoredLabelIcon;

  @NonNull
  public final TextView offersDialogItemSponsoredLabelTitleText;

  @NonNull
  public final ConstraintLayout offersDialogSellerSection;

  private OffersDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView offersDialogItemCartButton,
      @NonNull TextView offersDialogItemCheapestLabel, @NonNull View offersDialogItemDivider,
      @NonNull TextView offersDialogItemName, @NonNull AppCompatImageView offersDialogItemPositiveIcon,
      @NonNull TextView offersDialogItemPositiveText, @NonNull TextView offersDialogItemPrice,
      @NonNull AppCompatImageView offersDialogItemSalesIcon,
      @NonNull TextView offersDialogItemSalesText, @NonNull TextView offersDialogItemSelectedLabel,
      @NonNull ConstraintLayout offersDialogItemSponsoredLabel,
      @NonNull ImageView offersDialogItemSponsoredLabelIcon,
      @NonNull TextView offersDialogItemSponsoredLabelTitleText,
      @NonNull ConstraintLayout offersDialogSellerSection) {
    this.rootView = rootView;
    this.offersDialogItemCartButton = offersDialogItemCartButton;
    this.offersDialogItemCheapestLabel = offersDialogItemCheapestLabel;
    this.offersDialogItemDivider = offersDialogItemDivider;
    this.offersDialogItemName = offersDialogItemName;
    this.offersDialogItemPositiveIcon = offersDialogItemPositiveIcon;
    this.offersDialogItemPositiveText = offersDialogItemPositiveText;
    this.offersDialogItemPrice = offersDialogItemPrice;
    this.offersDialogItemSalesIcon = offersDialogItemSalesIcon;
    this.offersDialogItemSalesText = offersDialogItemSalesText;
    this.offersDialogItemSelectedLabel = offersDialogItemSelectedLabel;
    this.offersDialogItemSponsoredLabel = offersDialogItemSponsoredLabel;
    this.offersDialogItemSponsoredLabelIcon = offersDialogItemSponsoredLabelIcon;
    this.offersDialogItemSponsoredLabelTitleText = offersDialogItemSponsoredLabelTitleText;
    this.offersDialogSellerSection = offersDialogSellerSection;
  }

  /**
   * Returns the same instance on every call: the view passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the item layout and binds it in one step. The inflater receives the parent but an
   * attach flag of false, so it can use the parent to build layout params for the root without
   * attaching it; attaching is then done by hand, and only when asked.
   */
  @NonNull
  public static OffersDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_dialog_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each of the fourteen required children of rootView by ID, in declaration order, and
   * builds the binding only when all are found. Each step assigns id before its lookup, so on a
   * break id names the view that was missing.
   */
  @NonNull
  public static OffersDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: any failed lookup breaks to the code after it, skipping the return,
    // so one error path serves all fourteen checks.
    missingId: {
      id = R.id.offersDialogItemCartButton;
      AppCompatImageView offersDialogItemCartButton = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemCartButton == null) {
        break missingId;
      }

      id = R.id.offersDialogItemCheapestLabel;
      TextView offersDialogItemCheapestLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemCheapestLabel == null) {
        break missingId;
      }

      id = R.id.offersDialogItemDivider;
      View offersDialogItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemDivider == null) {
        break missingId;
      }

      id = R.id.offersDialogItemName;
      TextView offersDialogItemName = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemName == null) {
        break missingId;
      }

      id = R.id.offersDialogItemPositiveIcon;
      AppCompatImageView offersDialogItemPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemPositiveIcon == null) {
        break missingId;
      }

      id = R.id.offersDialogItemPositiveText;
      TextView offersDialogItemPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemPositiveText == null) {
        break missingId;
      }

      id = R.id.offersDialogItemPrice;
      TextView offersDialogItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemPrice == null) {
        break missingId;
      }

      id = R.id.offersDialogItemSalesIcon;
      AppCompatImageView offersDialogItemSalesIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemSalesIcon == null) {
        break missingId;
      }

      id = R.id.offersDialogItemSalesText;
      TextView offersDialogItemSalesText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemSalesText == null) {
        break missingId;
      }

      id = R.id.offersDialogItemSelectedLabel;
      TextView offersDialogItemSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemSelectedLabel == null) {
        break missingId;
      }

      id = R.id.offersDialogItemSponsoredLabel;
      ConstraintLayout offersDialogItemSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemSponsoredLabel == null) {
        break missingId;
      }

      // The icon and title are searched from rootView, not from the sponsored label container, so
      // they only need to be somewhere in the tree below rootView.
      id = R.id.offersDialogItemSponsoredLabelIcon;
      ImageView offersDialogItemSponsoredLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemSponsoredLabelIcon == null) {
        break missingId;
      }

      id = R.id.offersDialogItemSponsoredLabelTitleText;
      TextView offersDialogItemSponsoredLabelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogItemSponsoredLabelTitleText == null) {
        break missingId;
      }

      id = R.id.offersDialogSellerSection;
      ConstraintLayout offersDialogSellerSection = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogSellerSection == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException even when every child was found.
      return new OffersDialogItemBinding((ConstraintLayout) rootView,
          offersDialogItemCartButton, offersDialogItemCheapestLabel, offersDialogItemDivider,
          offersDialogItemName, offersDialogItemPositiveIcon, offersDialogItemPositiveText,
          offersDialogItemPrice, offersDialogItemSalesIcon, offersDialogItemSalesText,
          offersDialogItemSelectedLabel, offersDialogItemSponsoredLabel,
          offersDialogItemSponsoredLabelIcon, offersDialogItemSponsoredLabelTitleText,
          offersDialogSellerSection);
    }
    // Reached only through a break. Example: if offersDialogItemPrice is absent, the first six
    // lookups succeed and id was last set to R.id.offersDialogItemPrice, so the message ends with
    // that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
