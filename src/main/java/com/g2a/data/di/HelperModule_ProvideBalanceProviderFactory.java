package com.g2a.data.di;

import com.g2a.domain.provider.IBalanceProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvideBalanceProviderFactory implements Factory<IBalanceProvider> {
  @Override
  public IBalanceProvider get() {
    return provideBalanceProvider((ISessionProvider) null, (IUserInteractor) null);
  }

  /**
   * Builds the balance provider through the module singleton. Preconditions turns a null result
   * into an exception here instead of passing it on.
   */
  public static IBalanceProvider provideBalanceProvider(ISessionProvider sessionProvider,
      IUserInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideBalanceProvider(sessionProvider, userInteractor));
  }
}
