/*
 * Dagger factory for WalletOptionsStorage that takes a Context from its provider and passes it to
 * StorageModule.INSTANCE.provideWalletOptionStorage.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.data.datasource.WalletOptionsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideWalletOptionStorageFactory implements Factory<WalletOptionsStorage> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideWalletOptionStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletOptionsStorage get() {
    return provideWalletOptionStorage(contextProvider.get());
  }

  public static WalletOptionsStorage provideWalletOptionStorage(Context context) {
    // Throws if the module method returns null, so no null storage is ever injected.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideWalletOptionStorage(context));
  }
}
