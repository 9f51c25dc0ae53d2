/*
 * Builds the country settings repository from two inputs, the country settings service and the
 * user country provider, by delegating to RepositoryModule.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.ICountrySettingsService;
import com.g2a.domain.provider.IUserCountryProvider;
import com.g2a.domain.repository.ICountrySettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideCountrySettingsRepositoryFactory implements Factory<ICountrySettingsRepository> {
  public static ICountrySettingsRepository provideCountrySettingsRepository(
      ICountrySettingsService countrySettingsService, IUserCountryProvider userCountryProvider) {
    // Both arguments are forwarded in order. A null repository from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCountrySettingsRepository(countrySettingsService, userCountryProvider));
  }
}
