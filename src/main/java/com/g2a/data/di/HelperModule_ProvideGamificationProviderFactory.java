package com.g2a.data.di;

import com.g2a.data.auth.GamificationProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvideGamificationProviderFactory implements Factory<GamificationProvider> {
  @Override
  public GamificationProvider get() {
    return provideGamificationProvider((IUserInteractor) null, (ISessionProvider) null);
  }

  /**
   * Argument order is user interactor first, then session provider, the reverse of the balance
   * provider factory. A null result throws.
   */
  public static GamificationProvider provideGamificationProvider(IUserInteractor userInteractor,
      ISessionProvider sessionProvider) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideGamificationProvider(userInteractor, sessionProvider));
  }
}
