/*
 * Supplies the translations repository from the translations service via RepositoryModule,
 * rejecting null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.ITranslationsService;
import com.g2a.domain.repository.ITranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideTranslationsRepositoryFactory implements Factory<ITranslationsRepository> {
  public static ITranslationsRepository provideTranslationsRepository(
      ITranslationsService translationsService) {
    // Its return type is the repository type that ManagerModule_ProvideTranslationsManagerFactory
    // takes. A null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTranslationsRepository(translationsService));
  }
}
