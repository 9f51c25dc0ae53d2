/*
 * Static entry point that builds a CountrySettingsUseCase through UseCaseModule from the country
 * settings manager. The value is returned only if non-null; checkNotNullFromProvides throws
 * otherwise.
 */
package com.g2a.domain.di;

import com.g2a.domain.manager.ICountrySettingsManager;
import com.g2a.domain.useCase.CountrySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideCountrySettingsUseCaseFactory implements Factory<CountrySettingsUseCase> {
   public static CountrySettingsUseCase provideCountrySettingsUseCase(UseCaseModule module, ICountrySettingsManager countrySettingsManager) {
      return Preconditions.checkNotNullFromProvides(module.provideCountrySettingsUseCase(countrySettingsManager));
   }
}
