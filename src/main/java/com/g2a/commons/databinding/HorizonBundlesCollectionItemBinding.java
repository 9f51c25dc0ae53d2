/*
 * Gives typed access to the views of the horizon_bundles_collection_item layout: a RecyclerView,
 * an add-to-cart text, discount and price texts, a price container and view6. The root
 * ConstraintLayout is exposed twice, through getRoot and through the item container field. inflate
 * creates the layout detached, optionally adds it to parent, and passes it to bind, which checks
 * six child lookups in order and throws naming the first missing id.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class HorizonBundlesCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizonBundlesCollectionContainerRecycler;

  @NonNull
  public final TextView horizonBundlesCollectionItemAddToCartButton;

  @NonNull
  public final ConstraintLayout horizonBundlesCollectionItemContainer;

  @NonNull
  public final TextView horizonBundlesCollectionItemDiscount;

  @NonNull
  public final TextView horizonBundlesCollectionItemPrice;

  @NonNull
  public final ConstraintLayout horizonBundlesCollectionItemPriceContainer;

  @NonNull
  public final View view6;

  /**
   * rootView and horizonBundlesCollectionItemContainer receive the same object from bind.
   */
  private HorizonBundlesCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizonBundlesCollectionContainerRecycler,
      @NonNull TextView horizonBundlesCollectionItemAddToCartButton,
      @NonNull ConstraintLayout horizonBundlesCollectionItemContainer,
      @NonNull TextView horizonBundlesCollectionItemDiscount,
      @NonNull TextView horizonBundlesCollectionItemPrice,
      @NonNull ConstraintLayout horizonBundlesCollectionItemPriceContainer, @NonNull View view6) {
    this.rootView = rootView;
    this.horizonBundlesCollectionContainerRecycler = horizonBundlesCollectionContainerRecycler;
    this.horizonBundlesCollectionItemAddToCartButton = horizonBundlesCollectionItemAddToCartButton;
    this.horizonBundlesCollectionItemContainer = horizonBundlesCollectionItemContainer;
    this.horizonBundlesCollectionItemDiscount = horizonBundlesCollectionItemDiscount;
    this.horizonBundlesCollectionItemPrice = horizonBundlesCollectionItemPrice;
    this.horizonBundlesCollectionItemPriceContainer = horizonBundlesCollectionItemPriceContainer;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonBundlesCollectionItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed.
    int id;
    // The item container is taken by casting rootView rather than by a lookup, because
    // findChildViewById searches only below the root and would not match the root's own id. For
    // that reason no id is recorded for it, and it can never cause a break.
    missingId: {
      id = R.id.horizonBundlesCollectionContainerRecycler;
      // findChildViewById returns null when nothing below the root has this id, which sends
      // control to the exception below.
      RecyclerView horizonBundlesCollectionContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionContainerRecycler == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionItemAddToCartButton;
      TextView horizonBundlesCollectionItemAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionItemAddToCartButton == null) {
        break missingId;
      }

      // The item container is the root view itself.
      ConstraintLayout horizonBundlesCollectionItemContainer = (ConstraintLayout) rootView;

      id = R.id.horizonBundlesCollectionItemDiscount;
      TextView horizonBundlesCollectionItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionItemDiscount == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionItemPrice;
      TextView horizonBundlesCollectionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionItemPrice == null) {
        break missingId;
      }

      id = R.id.horizonBundlesCollectionItemPriceContainer;
      ConstraintLayout horizonBundlesCollectionItemPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonBundlesCollectionItemPriceContainer == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The first and fourth arguments are the same ConstraintLayout; a root of another type fails
      // the earlier cast with ClassCastException once the first two lookups have succeeded.
      return new HorizonBundlesCollectionItemBinding((ConstraintLayout) rootView,
          horizonBundlesCollectionContainerRecycler, horizonBundlesCollectionItemAddToCartButton,
          horizonBundlesCollectionItemContainer, horizonBundlesCollectionItemDiscount,
          horizonBundlesCollectionItemPrice, horizonBundlesCollectionItemPriceContainer, view6);
    }
    // Reached only through a break, so id names one of the six looked-up views and never the item
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates detached so that parent only supplies layout parameters, and attaches manually when
   * asked; parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static HorizonBundlesCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_bundles_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
