/*
 * Builds an IPlusBoxService from a MobileAPI by calling the shared ServiceModule instance.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IPlusBoxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvidePlusBoxServiceFactory implements Factory<IPlusBoxService> {
  public static IPlusBoxService providePlusBoxService(MobileAPI mobileAPI) {
    // The null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePlusBoxService(mobileAPI));
  }
}
