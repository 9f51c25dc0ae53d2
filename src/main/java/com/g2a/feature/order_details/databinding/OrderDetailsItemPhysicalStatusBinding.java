/*
 * Binds a LinearLayout status row to typed fields: a status icon and title, plus a delivery
 * section of a divider, a delivery icon and an estimated delivery text. inflate loads the layout
 * and hands the root to bind. bind searches for the five views in a fixed order and either builds
 * the binding or throws naming the missing id.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.order_details.R;

/**
 * A view binding for <code>order_details_item_physical_status.xml</code>
 */
public final class OrderDetailsItemPhysicalStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers get no widget-specific methods on it. The lookup succeeds
   * whatever view type the layout uses for this id.
   */
  @NonNull
  public final View deliveryDivider;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView estimatedDelivery;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private OrderDetailsItemPhysicalStatusBinding(@NonNull LinearLayout rootView, @NonNull View deliveryDivider, @NonNull ImageView deliveryIcon, @NonNull TextView estimatedDelivery, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.deliveryDivider = deliveryDivider;
    this.deliveryIcon = deliveryIcon;
    this.estimatedDelivery = estimatedDelivery;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemPhysicalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemPhysicalStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the row itself, while parent still supplies
    // layout parameters. Attaching is done by addView only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_details_item_physical_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemPhysicalStatusBinding bind(@NonNull View rootView) {
    int id;
    // Because deliveryDivider is checked first, a layout lacking several of these ids reports the
    // divider. In general the message names the first missing id in the order divider, delivery
    // icon, estimated delivery, icon, title.
    missingId: {
      id = R.id.deliveryDivider;
      View deliveryDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDivider == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.estimatedDelivery;
      TextView estimatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDelivery == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderDetailsItemPhysicalStatusBinding((LinearLayout) rootView, deliveryDivider, deliveryIcon, estimatedDelivery, icon, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
