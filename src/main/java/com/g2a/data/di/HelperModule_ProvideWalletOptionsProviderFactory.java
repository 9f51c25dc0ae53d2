/*
 * Dagger factory for IWalletOptionsProvider that asks its three providers for a PayAPI, a session
 * provider and a WalletOptionsStorage. It then passes all three to
 * HelperModule.INSTANCE.provideWalletOptionsProvider.
 */
package com.g2a.data.di;

import com.g2a.data.api.PayAPI;
import com.g2a.data.datasource.WalletOptionsStorage;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IWalletOptionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideWalletOptionsProviderFactory implements Factory<IWalletOptionsProvider> {
  private final Provider<PayAPI> payApiProvider;

  private final Provider<ISessionProvider> sessionProvider;

  private final Provider<WalletOptionsStorage> walletOptionsStorageProvider;

  public HelperModule_ProvideWalletOptionsProviderFactory(
      Provider<PayAPI> payApiProvider, Provider<ISessionProvider> sessionProvider,
      Provider<WalletOptionsStorage> walletOptionsStorageProvider) {
    this.payApiProvider = payApiProvider;
    this.sessionProvider = sessionProvider;
    this.walletOptionsStorageProvider = walletOptionsStorageProvider;
  }

  @Override
  public IWalletOptionsProvider get() {
    // Each call reads all three providers again; this class caches nothing, so whether instances
    // are reused depends on how those providers are scoped.
    return provideWalletOptionsProvider(payApiProvider.get(), sessionProvider.get(), walletOptionsStorageProvider.get());
  }

  public static IWalletOptionsProvider provideWalletOptionsProvider(
      PayAPI payApi, ISessionProvider sessionProvider,
      WalletOptionsStorage walletOptionsStorage) {
    // A null result from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideWalletOptionsProvider(payApi, sessionProvider, walletOptionsStorage));
  }
}
