/*
 * Obtains an IDlcService from the shared ServiceModule for a given MobileAPI and returns it only
 * if it is non-null, throwing otherwise.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IDlcService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideDlcServiceFactory implements Factory<IDlcService> {
  public static IDlcService provideDlcService(MobileAPI mobileAPI) {
    // A null argument is passed on unchecked; only the returned service is null-checked.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDlcService(mobileAPI));
  }
}
