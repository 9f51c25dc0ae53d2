/*
 * Wraps the order-details product row: a LinearLayout root with text views for count, name, price,
 * seller and shield, plus a seller container. inflate creates the tree from the product row layout
 * and delegates to bind. bind resolves all six children by id and only then builds the binding
 * through the private constructor, so every public field refers to a view that was found. getRoot
 * returns that same root for the caller to place or show.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsBottomItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailsBottomItemProductCountText;

  @NonNull
  public final TextView orderDetailsBottomItemProductNameText;

  @NonNull
  public final TextView orderDetailsBottomItemProductPriceText;

  /**
   * The seller container and the seller text are separate fields, each found by searching the
   * whole root. The text can therefore be reached directly without going through the container.
   */
  @NonNull
  public final LinearLayout orderDetailsBottomItemProductSellerLinearLayout;

  @NonNull
  public final TextView orderDetailsBottomItemProductSellerText;

  @NonNull
  public final TextView orderDetailsBottomItemProductShieldText;

  private OrderDetailsBottomItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailsBottomItemProductCountText,
      @NonNull TextView orderDetailsBottomItemProductNameText,
      @NonNull TextView orderDetailsBottomItemProductPriceText,
      @NonNull LinearLayout orderDetailsBottomItemProductSellerLinearLayout,
      @NonNull TextView orderDetailsBottomItemProductSellerText,
      @NonNull TextView orderDetailsBottomItemProductShieldText) {
    this.rootView = rootView;
    this.orderDetailsBottomItemProductCountText = orderDetailsBottomItemProductCountText;
    this.orderDetailsBottomItemProductNameText = orderDetailsBottomItemProductNameText;
    this.orderDetailsBottomItemProductPriceText = orderDetailsBottomItemProductPriceText;
    this.orderDetailsBottomItemProductSellerLinearLayout = orderDetailsBottomItemProductSellerLinearLayout;
    this.orderDetailsBottomItemProductSellerText = orderDetailsBottomItemProductSellerText;
    this.orderDetailsBottomItemProductShieldText = orderDetailsBottomItemProductShieldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBottomItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order count, name, price, seller container, seller text, shield. For
    // example, if only the shield text is absent, the first five views are found, id ends as
    // R.id.orderDetailsBottomItemProductShieldText, and that is the name reported.
    missingId: {
      id = R.id.orderDetailsBottomItemProductCountText;
      TextView orderDetailsBottomItemProductCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemProductCountText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemProductNameText;
      TextView orderDetailsBottomItemProductNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemProductNameText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemProductPriceText;
      TextView orderDetailsBottomItemProductPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemProductPriceText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemProductSellerLinearLayout;
      LinearLayout orderDetailsBottomItemProductSellerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemProductSellerLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemProductSellerText;
      TextView orderDetailsBottomItemProductSellerText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemProductSellerText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemProductShieldText;
      TextView orderDetailsBottomItemProductShieldText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemProductShieldText == null) {
        break missingId;
      }

      // The root cast needs the view passed to bind to be a LinearLayout. A different root type
      // throws a ClassCastException here, after all six children were already found.
      return new OrderDetailsBottomItemProductBinding((LinearLayout) rootView,
          orderDetailsBottomItemProductCountText, orderDetailsBottomItemProductNameText,
          orderDetailsBottomItemProductPriceText, orderDetailsBottomItemProductSellerLinearLayout,
          orderDetailsBottomItemProductSellerText, orderDetailsBottomItemProductShieldText);
    }
    // This line is only reached through a break, so id is always the id of the lookup that
    // returned null, never one left over from an earlier successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsBottomItemProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked. When attachToParent is
    // true, parent must not be null, and bind runs only after the root has been added.
    View root = inflater.inflate(R.layout.order_details_bottom_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
