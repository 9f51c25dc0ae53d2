/*
 * Supplies an ICountrySettingsService built from a CountryAPI, the only service in this package
 * whose module method takes CountryAPI rather than MobileAPI.
 */
package com.g2a.data.di;

import com.g2a.data.api.CountryAPI;
import com.g2a.data.datasource.service.ICountrySettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideCountrySettingsServiceFactory implements Factory<ICountrySettingsService> {
  public static ICountrySettingsService provideCountrySettingsService(CountryAPI countryAPI) {
    // Each call runs the module method again, because this class holds no cached instance.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCountrySettingsService(countryAPI));
  }
}
