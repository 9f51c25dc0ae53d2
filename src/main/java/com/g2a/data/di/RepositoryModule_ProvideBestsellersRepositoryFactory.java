/*
 * Turns a bestsellers service into its repository through RepositoryModule, refusing a null
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IBestsellersService;
import com.g2a.domain.repository.IBestsellersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideBestsellersRepositoryFactory implements Factory<IBestsellersRepository> {
  public static IBestsellersRepository provideBestsellersRepository(
      IBestsellersService bestsellersService) {
    // Its argument type matches what ServiceModule_ProvideBestsellersServiceFactory returns. A
    // null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBestsellersRepository(bestsellersService));
  }
}
