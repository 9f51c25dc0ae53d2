/*
 * Supplies the Google Pay repository by handing the Google Pay service to RepositoryModule,
 * rejecting null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IGooglePayService;
import com.g2a.domain.repository.IGooglePayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideGooglePayRepositoryFactory implements Factory<IGooglePayRepository> {
  public static IGooglePayRepository provideGooglePayRepository(
      IGooglePayService googlePayService) {
    // The service goes through unchanged. checkNotNullFromProvides throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGooglePayRepository(googlePayService));
  }
}
