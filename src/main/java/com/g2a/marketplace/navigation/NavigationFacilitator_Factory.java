/*
 * Creates a NavigationFacilitator with its no-argument constructor. Its fields are set separately,
 * for example by NavigationFacilitator_MembersInjector.
 */
package com.g2a.marketplace.navigation;

import dagger.internal.Factory;

public abstract class NavigationFacilitator_Factory implements Factory<NavigationFacilitator> {
  public static NavigationFacilitator newInstance() {
    return new NavigationFacilitator();
  }
}
