/*
 * Supplies the promo calendar repository by forwarding the promo calendar service to
 * RepositoryModule, rejecting null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IPromoCalendarService;
import com.g2a.domain.repository.IPromoCalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvidePromoCalendarRepositoryFactory implements Factory<IPromoCalendarRepository> {
  public static IPromoCalendarRepository providePromoCalendarRepository(
      IPromoCalendarService promoCalendarService) {
    // The service passes through unchanged. A null module result makes checkNotNullFromProvides
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePromoCalendarRepository(promoCalendarService));
  }
}
