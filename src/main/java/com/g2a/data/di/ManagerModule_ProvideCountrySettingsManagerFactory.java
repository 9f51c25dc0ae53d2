/*
 * Returns the country settings manager that ManagerModule.INSTANCE builds around the given country
 * settings repository, and throws a NullPointerException instead of returning null.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.ICountrySettingsManager;
import com.g2a.domain.repository.ICountrySettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideCountrySettingsManagerFactory implements Factory<ICountrySettingsManager> {
  public static ICountrySettingsManager provideCountrySettingsManager(
      ICountrySettingsRepository countrySettingsRepository) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideCountrySettingsManager(countrySettingsRepository));
  }
}
