/*
 * Supplies the fortune wheel repository by passing the fortune wheel service to RepositoryModule,
 * failing fast on null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IFortuneWheelService;
import com.g2a.domain.repository.IFortuneWheelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideFortuneWheelRepositoryFactory implements Factory<IFortuneWheelRepository> {
  public static IFortuneWheelRepository provideFortuneWheelRepository(
      IFortuneWheelService fortuneWheelService) {
    // The service is forwarded unchanged. A null result throws NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFortuneWheelRepository(fortuneWheelService));
  }
}
