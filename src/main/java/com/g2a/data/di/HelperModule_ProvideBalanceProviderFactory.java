/*
 * Supplies an IBalanceProvider by taking a session provider and a user interactor from their
 * providers and passing both, in that order, to HelperModule's provideBalanceProvider.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.IBalanceProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideBalanceProviderFactory implements Factory<IBalanceProvider> {
  private final Provider<ISessionProvider> sessionProvider;

  private final Provider<IUserInteractor> userInteractorProvider;

  public HelperModule_ProvideBalanceProviderFactory(Provider<ISessionProvider> sessionProvider,
      Provider<IUserInteractor> userInteractorProvider) {
    this.sessionProvider = sessionProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public IBalanceProvider get() {
    // Both providers are asked afresh on every get call, so whether the same instances come back
    // depends on how those providers are scoped.
    return provideBalanceProvider(sessionProvider.get(), userInteractorProvider.get());
  }

  public static IBalanceProvider provideBalanceProvider(ISessionProvider sessionProvider,
      IUserInteractor userInteractor) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideBalanceProvider(sessionProvider, userInteractor));
  }
}
