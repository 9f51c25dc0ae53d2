/*
 * Supplies the QuateVel repository by handing the QuateVel service to RepositoryModule, rejecting
 * null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IQuateVelService;
import com.g2a.domain.repository.IQuateVelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideQuateVelRepositoryFactory implements Factory<IQuateVelRepository> {
  public static IQuateVelRepository provideQuateVelRepository(
      IQuateVelService quateVelService) {
    // Its argument type matches what ServiceModule_ProvideQuateVelServiceFactory returns. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideQuateVelRepository(quateVelService));
  }
}
