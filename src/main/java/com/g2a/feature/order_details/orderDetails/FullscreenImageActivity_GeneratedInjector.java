/*
 * Injection method that Hilt_FullscreenImageActivity.inject calls on the activity component.
 */
package com.g2a.feature.order_details.orderDetails;

public interface FullscreenImageActivity_GeneratedInjector {
  void injectFullscreenImageActivity(FullscreenImageActivity fullscreenImageActivity);
}
