/*
 * Supplies a GamificationProvider from the same two dependencies as the balance factory, but takes
 * them in the opposite order: user interactor first, then session provider.
 */
package com.g2a.data.di;

import com.g2a.data.auth.GamificationProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideGamificationProviderFactory implements Factory<GamificationProvider> {
  private final Provider<IUserInteractor> userInteractorProvider;

  private final Provider<ISessionProvider> sessionProvider;

  public HelperModule_ProvideGamificationProviderFactory(Provider<IUserInteractor> userInteractorProvider,
      Provider<ISessionProvider> sessionProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GamificationProvider get() {
    // Both dependencies are resolved on each call before delegating; the static method below can
    // also be called directly with ready instances.
    return provideGamificationProvider(userInteractorProvider.get(), sessionProvider.get());
  }

  public static GamificationProvider provideGamificationProvider(IUserInteractor userInteractor,
      ISessionProvider sessionProvider) {
    // A null returned by HelperModule is turned into a NullPointerException, so callers always get
    // a non-null provider.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideGamificationProvider(userInteractor, sessionProvider));
  }
}
