/*
 * Static setters that assign the navigator, orders interactor and talsanoProvider straight to
 * OrdersListFragment fields. Those fields must stay visible within this package.
 */
package com.g2a.feature.orders;

import com.g2a.domain.provider.IMainNavigator;
import com.g2a.domain.provider.IOrdersHistoryInteractor;
import com.g2a.domain.provider.ITalsanoProvider;

public abstract class OrdersListFragment_MembersInjector {
  public static void injectTalsanoProvider(OrdersListFragment instance,
      ITalsanoProvider talsanoProvider) {
    instance.talsanoProvider = talsanoProvider;
  }

  public static void injectMainNavigator(OrdersListFragment instance,
      IMainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectOrdersInteractor(OrdersListFragment instance,
      IOrdersHistoryInteractor ordersInteractor) {
    instance.ordersInteractor = ordersInteractor;
  }
}
