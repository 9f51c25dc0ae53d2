/*
 * Binds the five required children of the order details bottom info layout to final fields under a
 * LinearLayout root: two LinearLayouts and three TextViews covering date, delivery address and
 * order ID. inflate inflates the layout, attaches it to parent only on request, and calls bind.
 * bind finds each child by ID in declaration order and throws a NullPointerException naming the
 * first missing one. The date and delivery address LinearLayouts and their TextViews are separate
 * fields, so either level can be reached directly.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

/**
 * The root type here is LinearLayout, not ConstraintLayout, so getRoot and the cast in bind both
 * use LinearLayout.
 */
public final class OrderDetailsBottomItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderDetailsBottomItemInfoDateLinearLayout;

  @NonNull
  public final TextView orderDetailsBottomItemInfoDateText;

  @NonNull
  public final LinearLayout orderDetailsBottomItemInfoDeliveryAddressLinearLayout;

  @NonNull
  public final TextView orderDetailsBottomItemInfoDeliveryAddressText;

  @NonNull
  public final TextView orderDetailsBottomItemInfoOrderIdText;

  private OrderDetailsBottomItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderDetailsBottomItemInfoDateLinearLayout,
      @NonNull TextView orderDetailsBottomItemInfoDateText,
      @NonNull LinearLayout orderDetailsBottomItemInfoDeliveryAddressLinearLayout,
      @NonNull TextView orderDetailsBottomItemInfoDeliveryAddressText,
      @NonNull TextView orderDetailsBottomItemInfoOrderIdText) {
    this.rootView = rootView;
    this.orderDetailsBottomItemInfoDateLinearLayout = orderDetailsBottomItemInfoDateLinearLayout;
    this.orderDetailsBottomItemInfoDateText = orderDetailsBottomItemInfoDateText;
    this.orderDetailsBottomItemInfoDeliveryAddressLinearLayout = orderDetailsBottomItemInfoDeliveryAddressLinearLayout;
    this.orderDetailsBottomItemInfoDeliveryAddressText = orderDetailsBottomItemInfoDeliveryAddressText;
    this.orderDetailsBottomItemInfoOrderIdText = orderDetailsBottomItemInfoOrderIdText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets parent for layout params but never attaches; attaching happens below only
   * when attachToParent is true, and then parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static OrderDetailsBottomItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_bottom_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in a fixed order and the first null ends them. Example: if only the order ID
   * text is missing, the four earlier lookups succeed, id becomes
   * R.id.orderDetailsBottomItemInfoOrderIdText, and the thrown message names that resource.
   */
  @NonNull
  public static OrderDetailsBottomItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDetailsBottomItemInfoDateLinearLayout;
      LinearLayout orderDetailsBottomItemInfoDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemInfoDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemInfoDateText;
      TextView orderDetailsBottomItemInfoDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemInfoDateText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemInfoDeliveryAddressLinearLayout;
      LinearLayout orderDetailsBottomItemInfoDeliveryAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemInfoDeliveryAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemInfoDeliveryAddressText;
      TextView orderDetailsBottomItemInfoDeliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemInfoDeliveryAddressText == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottomItemInfoOrderIdText;
      TextView orderDetailsBottomItemInfoOrderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottomItemInfoOrderIdText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after all
      // five children were found.
      return new OrderDetailsBottomItemInfoBinding((LinearLayout) rootView,
          orderDetailsBottomItemInfoDateLinearLayout, orderDetailsBottomItemInfoDateText,
          orderDetailsBottomItemInfoDeliveryAddressLinearLayout,
          orderDetailsBottomItemInfoDeliveryAddressText, orderDetailsBottomItemInfoOrderIdText);
    }
    // Reached only through a break, with id left on the failed lookup, so the message names
    // exactly one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
