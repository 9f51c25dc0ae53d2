/*
 * Stores OrderFinalizeViewModel's fully qualified class name as a string map key for lazy lookup.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

public abstract class OrderFinalizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel";
}
