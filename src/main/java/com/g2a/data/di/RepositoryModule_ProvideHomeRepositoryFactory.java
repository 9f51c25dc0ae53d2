/*
 * Supplies an IHorizonRepository, although the method is named for home. It passes a horizon
 * service, remote config and a Gson instance to RepositoryModule.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.data.datasource.service.IHorizonService;
import com.g2a.domain.repository.IHorizonRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<IHorizonRepository> {
  public static IHorizonRepository provideHomeRepository(IHorizonService horizonService,
      G2ARemoteConfig remoteConfig, Gson gson) {
    // The three arguments are forwarded in order. A null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository( horizonService, remoteConfig, gson));
  }
}
