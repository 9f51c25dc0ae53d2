/*
 * Entry point installed in the activity component. Hilt_OrdersActivity casts its component to this
 * type and calls it to inject an OrdersActivity.
 */
package com.g2a.feature.orders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
