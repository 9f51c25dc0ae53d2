/*
 * Turns a MobileAPI into an IFortuneWheelService through the ServiceModule singleton and rejects a
 * null result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IFortuneWheelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideFortuneWheelServiceFactory implements Factory<IFortuneWheelService> {
  // The class is abstract and has no instance state, so this static method is called without
  // creating an instance.
  public static IFortuneWheelService provideFortuneWheelService(MobileAPI mobileAPI) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFortuneWheelService(mobileAPI));
  }
}
