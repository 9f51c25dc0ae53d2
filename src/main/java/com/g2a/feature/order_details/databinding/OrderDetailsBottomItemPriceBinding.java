/*
 * Wraps the order-details price layout: a LinearLayout root holding a discount container and a
 * total-price container, each with its own text view. inflate builds the view tree and passes it
 * to bind. bind looks up the four children by id and hands them to the private constructor, so a
 * binding only exists once every child has been found. Callers then read the public final fields
 * and getRoot without doing any more lookups.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class OrderDetailsBottomItemPriceBinding implements ViewBinding {
  /**
   * The root is private and only reachable through getRoot. It is typed as LinearLayout because
   * bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderDetailsBottomItemPriceDiscountConstraintLayout;

  @NonNull
  public final TextView orderDetailsBottomItemPriceDiscountText;

  @NonNull
  public final ConstraintLayout orderDetailsBottomItemPriceTotalPriceConstraintLayout;

  @NonNull
  public final TextView orderDetailsBottomItemPriceTotalPriceText;

  private OrderDetailsBottomItemPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderDetailsBottomItemPriceDiscountConstraintLayout,
      @NonNull TextView orderDetailsBottomItemPriceDiscountText,
      @NonNull ConstraintLayout orderDetailsBottomItemPriceTotalPriceConstraintLayout,
      @NonNull TextView orderDetailsBottomItemPriceTotalPriceText) {
    this.rootView = rootView;
    this.orderDetailsBottomItemPriceDiscountConstraintLayout = orderDetailsBottomItemPriceDiscountConstraintLayout;
    this.orderDetailsBottomItemPriceDiscountText = orderDetailsBottomItemPriceDiscountText;
    this.orderDetailsBottomItemPriceTotalPriceConstraintLayout = orderDetailsBottomItemPriceTotalPriceConstraintLayout;
    this.orderDetailsBottomItemPriceTotalPriceText = orderDetailsBottomItemPriceTotalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBottomItemPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are searched in a fixed order and the search stops at the first null. For example, if
    // the discount container is found but the discount text is not, id still holds
    // R.id.orderDetailsBottomItemPriceDiscountText at the break. The error then names that id, and
    // the two total-price views are never looked up.
    missingId: {
      id = R.id.orderDetailsBottomItemPriceDiscountConstraintLayout;
      ConstraintLayout orderDetailsBottomItemPriceDiscountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemPriceDiscountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemPriceDiscountText;
      TextView orderDetailsBottomItemPriceDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemPriceDiscountText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemPriceTotalPriceConstraintLayout;
      ConstraintLayout orderDetailsBottomItemPriceTotalPriceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemPriceTotalPriceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemPriceTotalPriceText;
      TextView orderDetailsBottomItemPriceTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemPriceTotalPriceText == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even when all four children exist.
      return new OrderDetailsBottomItemPriceBinding((LinearLayout) rootView,
          orderDetailsBottomItemPriceDiscountConstraintLayout,
          orderDetailsBottomItemPriceDiscountText,
          orderDetailsBottomItemPriceTotalPriceConstraintLayout,
          orderDetailsBottomItemPriceTotalPriceText);
    }
    // The id is turned into its resource name so the exception text names the missing view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderDetailsBottomItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while using false lets the root's layout params be built for that parent
    // without attaching it. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_bottom_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
