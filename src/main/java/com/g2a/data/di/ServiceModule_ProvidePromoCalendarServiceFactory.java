/*
 * Turns a MobileAPI into an IPromoCalendarService using the singleton ServiceModule, with a null
 * check on what it returns.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IPromoCalendarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvidePromoCalendarServiceFactory implements Factory<IPromoCalendarService> {
  public static IPromoCalendarService providePromoCalendarService(MobileAPI mobileAPI) {
    // mobileAPI is not validated here, so a null argument reaches the module method unchanged.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePromoCalendarService(mobileAPI));
  }
}
