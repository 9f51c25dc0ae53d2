/*
 * Binds the order_details_item_order_email_address layout, rooted at a LinearLayout, to a single
 * TextView, orderDeliveryAddress. Both inflate forms pass the fresh root to bind. When that view
 * is absent, bind throws a NullPointerException with its resource name instead of returning a
 * binding.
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
 * A view binding for <code>order_details_item_order_email_address.xml</code>
 */
public final class OrderDetailsItemOrderEmailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDeliveryAddress;

  private OrderDetailsItemOrderEmailAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDeliveryAddress) {
    this.rootView = rootView;
    this.orderDeliveryAddress = orderDeliveryAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemOrderEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemOrderEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. With attachToParent
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.order_details_item_order_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemOrderEmailAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDeliveryAddress;
      TextView orderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after orderDeliveryAddress is found.
      return new OrderDetailsItemOrderEmailAddressBinding((LinearLayout) rootView, orderDeliveryAddress);
    }
    // Only one lookup can break, so the message always names orderDeliveryAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
