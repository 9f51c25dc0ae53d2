/*
 * Supplies the GAAG repository from the GAAG service through RepositoryModule, refusing a null
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IGAAGService;
import com.g2a.domain.repository.IGAAGRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideGAAGRepositoryFactory implements Factory<IGAAGRepository> {
  public static IGAAGRepository provideGAAGRepository(IGAAGService gaagService) {
    // A null repository from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGAAGRepository(gaagService));
  }
}
