/*
 * Supplies the bestsellers service by handing the MobileAPI to ServiceModule, rejecting a null
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IBestsellersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideBestsellersServiceFactory implements Factory<IBestsellersService> {
  public static IBestsellersService provideBestsellersService(MobileAPI mobileAPI) {
    // Its return type is the service type that the bestsellers repository factory takes. A null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBestsellersService(mobileAPI));
  }
}
