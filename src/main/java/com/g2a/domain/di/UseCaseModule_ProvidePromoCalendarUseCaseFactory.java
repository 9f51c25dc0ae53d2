/*
 * Creates a PromoCalendarUseCase by delegating to UseCaseModule with the promo calendar
 * repository. The result must be non-null, as checkNotNullFromProvides enforces by throwing.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IPromoCalendarRepository;
import com.g2a.domain.useCase.PromoCalendarUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvidePromoCalendarUseCaseFactory implements Factory<PromoCalendarUseCase> {
   public static PromoCalendarUseCase providePromoCalendarUseCase(UseCaseModule module, IPromoCalendarRepository promoCalendarRepository) {
      return Preconditions.checkNotNullFromProvides(module.providePromoCalendarUseCase(promoCalendarRepository));
   }
}
