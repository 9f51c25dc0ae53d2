/*
 * Creates an IWishlistService from a MobileAPI through ServiceModule.INSTANCE and guarantees that
 * the value returned is not null.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IWishlistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideWishlistServiceFactory implements Factory<IWishlistService> {
  public static IWishlistService provideWishlistService(MobileAPI mobileAPI) {
    // The argument itself is not checked; only the module's result is.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideWishlistService(mobileAPI));
  }
}
