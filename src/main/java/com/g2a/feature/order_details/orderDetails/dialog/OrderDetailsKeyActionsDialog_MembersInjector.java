package com.g2a.feature.order_details.orderDetails.dialog;

import com.g2a.commons.model.CommonConstants;
import com.g2a.domain.manager.IUserManager;

/**
 * Static setters that write a CommonConstants and an IUserManager directly into the matching
 * fields of an OrderDetailsKeyActionsDialog; each sets one field, so they can run in any order.
 */
public abstract class OrderDetailsKeyActionsDialog_MembersInjector {
  public static void injectCommonConstants(OrderDetailsKeyActionsDialog instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }

  public static void injectUserManager(OrderDetailsKeyActionsDialog instance,
      IUserManager userManager) {
    instance.userManager = userManager;
  }
}
