/*
 * Creates the app push provider from remote config and preference storage through the HelperModule
 * singleton. Arguments are forwarded in the same order, and a null result throws
 * NullPointerException.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.domain.provider.IAppPushProvider;
import com.g2a.domain.provider.IPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAppPushProviderFactory implements Factory<IAppPushProvider> {
  public static IAppPushProvider provideAppPushProvider(G2ARemoteConfig remoteConfig,
      IPreferencesStorage preferences) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAppPushProvider(remoteConfig, preferences));
  }
}
