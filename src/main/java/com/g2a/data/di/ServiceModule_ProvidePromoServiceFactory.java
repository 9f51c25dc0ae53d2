/*
 * Obtains an IPromoService from ServiceModule for the given MobileAPI and returns it only if it is
 * not null.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IPromoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvidePromoServiceFactory implements Factory<IPromoService> {
  public static IPromoService providePromoService(MobileAPI mobileAPI) {
    // Otherwise checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePromoService(mobileAPI));
  }
}
