/*
 * Entry point installed in the fragment component, through which an OrdersListFragment has its
 * fields injected from that component.
 */
package com.g2a.feature.orders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersListFragment_GeneratedInjector {
  void injectOrdersListFragment(OrdersListFragment ordersListFragment);
}
