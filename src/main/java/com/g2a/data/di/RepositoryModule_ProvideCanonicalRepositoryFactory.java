/*
 * Builds the canonical repository from the canonical service through RepositoryModule, rejecting a
 * null result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.ICanonicalService;
import com.g2a.domain.repository.ICanonicalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideCanonicalRepositoryFactory implements Factory<ICanonicalRepository> {
  public static ICanonicalRepository provideCanonicalRepository(
      ICanonicalService canonicalService) {
    // Its argument type matches what ServiceModule_ProvideCanonicalServiceFactory returns. A null
    // result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCanonicalRepository(canonicalService));
  }
}
