/*
 * Sets the activity's mainNavigator field directly, so that field must stay visible to this
 * package.
 */
package com.g2a.feature.order_details.orderDetails;

import com.g2a.domain.provider.IMainNavigator;

public final class OrderDetailsActivity_MembersInjector {
  public static void injectMainNavigator(OrderDetailsActivity instance,
      IMainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
