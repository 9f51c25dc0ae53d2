/*
 * Creates an IGooglePayService from a MobileAPI via the ServiceModule singleton and refuses to
 * return null.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IGooglePayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideGooglePayServiceFactory implements Factory<IGooglePayService> {
  public static IGooglePayService provideGooglePayService(MobileAPI mobileAPI) {
    // A non-null result is returned as is, because this class adds no state, wrapping or caching
    // of its own.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideGooglePayService(mobileAPI));
  }
}
