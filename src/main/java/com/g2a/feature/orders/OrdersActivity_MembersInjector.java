/*
 * Static setters that assign each provider straight to the matching OrdersActivity field. Because
 * they write the fields directly, those fields must stay visible within this package.
 */
package com.g2a.feature.orders;

import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;

public abstract class OrdersActivity_MembersInjector {
  public static void injectAldabexEventsProvider(OrdersActivity instance,
      IAldabexEventsProvider aldabexEventsProvider) {
    instance.aldabexEventsProvider = aldabexEventsProvider;
  }

  public static void injectClarityProvider(OrdersActivity instance,
      IClarityProvider clarityProvider) {
    instance.clarityProvider = clarityProvider;
  }

  public static void injectSearchlightEventsProvider(OrdersActivity instance,
      ISearchlightEventsProvider searchlightEventsProvider) {
    instance.searchlightEventsProvider = searchlightEventsProvider;
  }
}
