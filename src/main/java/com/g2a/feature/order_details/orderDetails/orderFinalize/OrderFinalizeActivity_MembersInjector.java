/*
 * Static setters, one per dependency of OrderFinalizeActivity, each writing a supplied object
 * straight into the matching activity field. They work by direct field access, so those fields
 * must be visible to this package.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.model.CommonConstants;
import com.g2a.domain.manager.ICartManager;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IMainNavigator;
import com.g2a.domain.provider.ITransactionStorage;

public abstract class OrderFinalizeActivity_MembersInjector {
  /**
   * Each setter replaces any value already in its field, and a null argument is stored as null
   * without a check.
   */
  public static void injectUrlOpener(OrderFinalizeActivity instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectClarityProvider(OrderFinalizeActivity instance,
      IClarityProvider clarityProvider) {
    instance.clarityProvider = clarityProvider;
  }

  public static void injectCommonConstants(OrderFinalizeActivity instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }

  public static void injectCartManager(OrderFinalizeActivity instance, ICartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectTransactionStorage(OrderFinalizeActivity instance,
      ITransactionStorage transactionStorage) {
    instance.transactionStorage = transactionStorage;
  }

  /**
   * Each setter touches only its own field, so the six can be applied in any order.
   */
  public static void injectMainNavigator(OrderFinalizeActivity instance,
      IMainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
