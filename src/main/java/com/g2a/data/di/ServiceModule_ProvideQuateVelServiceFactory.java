/*
 * Supplies the QuateVel service by passing the MobileAPI to ServiceModule, refusing a null result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IQuateVelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideQuateVelServiceFactory implements Factory<IQuateVelService> {
  public static IQuateVelService provideQuateVelService(MobileAPI mobileAPI) {
    // The QuateVel repository factory takes this service type. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideQuateVelService(mobileAPI));
  }
}
