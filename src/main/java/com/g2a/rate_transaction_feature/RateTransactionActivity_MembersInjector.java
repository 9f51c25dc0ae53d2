/*
 * Static setters that place an IMainNavigator and an IUrlOpenerProvider into
 * RateTransactionActivity fields. Each call touches one field, so the two can run in either order.
 */
package com.g2a.rate_transaction_feature;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.domain.provider.IMainNavigator;

public abstract class RateTransactionActivity_MembersInjector {
  public static void injectMainNavigator(RateTransactionActivity instance,
      IMainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectUrlOpener(RateTransactionActivity instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
