/*
 * Forwards a view click to one of four static handlers on OrderFinalizeActivity, chosen by the
 * kind fixed at construction, so one listener class can serve several buttons or views.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import android.view.View;

public final class OrderFinalizeActivityClickListener implements View.OnClickListener {
  // Selects which click handler this instance forwards to.
  public final int kind;

  public final OrderFinalizeActivity activity;

  public OrderFinalizeActivityClickListener(OrderFinalizeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View p) {
    switch (kind) {
      case 0: OrderFinalizeActivity.onViewClicked(activity, p); return;
      case 1: OrderFinalizeActivity.onViewTapped(activity, p); return;
      case 2: OrderFinalizeActivity.onViewPressed(activity, p); return;
      // Any kind other than 0, 1 or 2, negative values included, falls through to onViewSelected.
      default: OrderFinalizeActivity.onViewSelected(activity, p); return;
    }
  }
}
