/*
 * Produces an IHorizonService, through the module method named provideHomeService, from both a
 * MobileAPI and an ISkcProvider, so this service needs two collaborators rather than one.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IHorizonService;
import com.g2a.domain.provider.ISkcProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideHomeServiceFactory implements Factory<IHorizonService> {
  public static IHorizonService provideHomeService(MobileAPI mobileAPI,
      ISkcProvider skcProvider) {
    // Both arguments are forwarded in the order the module method declares them, and the returned
    // service is null-checked.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideHomeService(mobileAPI, skcProvider));
  }
}
