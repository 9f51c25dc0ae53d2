/*
 * Static setters that store an IFirebaseEventsProvider and an IClarityProvider into the matching
 * fields of an OrderDetailsSummaryDialog; each assigns one field, touches nothing else, and
 * overwrites any value already there.
 */
package com.g2a.feature.order_details.orderDetails.dialog;

import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IFirebaseEventsProvider;

public abstract class OrderDetailsSummaryDialog_MembersInjector {
  public static void injectFirebaseEventsProvider(OrderDetailsSummaryDialog instance,
      IFirebaseEventsProvider firebaseEventsProvider) {
    instance.firebaseEventsProvider = firebaseEventsProvider;
  }

  public static void injectClarityProvider(OrderDetailsSummaryDialog instance,
      IClarityProvider clarityProvider) {
    instance.clarityProvider = clarityProvider;
  }
}
