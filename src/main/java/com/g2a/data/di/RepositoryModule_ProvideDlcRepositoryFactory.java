/*
 * Wraps the Dlc service into its repository through RepositoryModule, rejecting a null result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IDlcService;
import com.g2a.domain.repository.IDlcRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideDlcRepositoryFactory implements Factory<IDlcRepository> {
  public static IDlcRepository provideDlcRepository(IDlcService dlcService) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDlcRepository(dlcService));
  }
}
