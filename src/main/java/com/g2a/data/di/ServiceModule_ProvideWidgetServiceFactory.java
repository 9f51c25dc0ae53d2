/*
 * Obtains an IWidgetService from the shared ServiceModule instance for the supplied MobileAPI.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IWidgetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideWidgetServiceFactory implements Factory<IWidgetService> {
  public static IWidgetService provideWidgetService(MobileAPI mobileAPI) {
    // A null module result becomes an immediate NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideWidgetService(mobileAPI));
  }
}
