/*
 * Writes the supplied session provider straight into a FullscreenImageActivity's sessionProvider
 * field during field injection.
 */
package com.g2a.feature.order_details.orderDetails;

import com.g2a.domain.provider.ISessionProvider;

public abstract class FullscreenImageActivity_MembersInjector {
  public static void injectSessionProvider(FullscreenImageActivity instance,
      ISessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
