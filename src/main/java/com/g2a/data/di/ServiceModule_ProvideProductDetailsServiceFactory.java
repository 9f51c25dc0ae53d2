/*
 * Provides an IProductDetailsService for the given MobileAPI by delegating to
 * ServiceModule.INSTANCE and verifying that the result is not null.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IProductDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideProductDetailsServiceFactory implements Factory<IProductDetailsService> {
  public static IProductDetailsService provideProductDetailsService(MobileAPI mobileAPI) {
    // Each call delegates again, so whether repeated calls share one service depends on
    // ServiceModule, not on this method.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideProductDetailsService(mobileAPI));
  }
}
