/*
 * Supplies the promo repository from the promo service through RepositoryModule, refusing a null
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IPromoService;
import com.g2a.domain.repository.IPromoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvidePromoRepositoryFactory implements Factory<IPromoRepository> {
  public static IPromoRepository providePromoRepository(IPromoService promoService) {
    // A null repository from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePromoRepository(promoService));
  }
}
