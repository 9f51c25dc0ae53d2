/*
 * Provides an IVatMossService that ServiceModule builds from a MobileAPI, with a null check on the
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IVatMossService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideVatMossServiceFactory implements Factory<IVatMossService> {
  public static IVatMossService provideVatMossService(MobileAPI mobileAPI) {
    // Nothing is cached here, so each call asks the module for the service again.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideVatMossService(mobileAPI));
  }
}
