/*
 * Returns the PromoUseCase that UseCaseModule builds from the promo repository.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IPromoRepository;
import com.g2a.domain.useCase.PromoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvidePromoUseCaseFactory implements Factory<PromoUseCase> {
   public static PromoUseCase providePromoUseCase(UseCaseModule module, IPromoRepository promoRepository) {
      return Preconditions.checkNotNullFromProvides(module.providePromoUseCase(promoRepository));
   }
}
