/*
 * Supplies the VatMoss repository from the VatMoss service through RepositoryModule, refusing a
 * null result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IVatMossService;
import com.g2a.domain.repository.IVatMossRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideVatMossRepositoryFactory implements Factory<IVatMossRepository> {
  public static IVatMossRepository provideVatMossRepository(IVatMossService vatMossService) {
    // Its return type is the repository type that the VatMoss manager factory takes. A null throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVatMossRepository(vatMossService));
  }
}
