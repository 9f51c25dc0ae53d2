/*
 * Supplies the PlusBox repository by passing the PlusBox service to RepositoryModule, refusing a
 * null result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IPlusBoxService;
import com.g2a.domain.repository.IPlusBoxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvidePlusBoxRepositoryFactory implements Factory<IPlusBoxRepository> {
  public static IPlusBoxRepository providePlusBoxRepository(IPlusBoxService plusBoxService) {
    // The service is forwarded unchanged. A null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlusBoxRepository(plusBoxService));
  }
}
