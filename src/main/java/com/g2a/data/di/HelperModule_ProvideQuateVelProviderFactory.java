/*
 * Builds the IQuateVelProvider from five dependencies, passed in this order to the HelperModule
 * singleton: session provider, preference storage, remote config, the IQuateVelRepository and the
 * local push provider. checkNotNullFromProvides throws NullPointerException if the module returns
 * null, so callers always get an instance.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.domain.provider.IQuateVelProvider;
import com.g2a.domain.provider.ILocalPushProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.repository.IQuateVelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideQuateVelProviderFactory implements Factory<IQuateVelProvider> {
  public static IQuateVelProvider provideQuateVelProvider(ISessionProvider sessionProvider,
      IPreferencesStorage preferences, G2ARemoteConfig remoteConfig,
      IQuateVelRepository quateVelRepository, ILocalPushProvider localPushProvider) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideQuateVelProvider(sessionProvider, preferences, remoteConfig, quateVelRepository, localPushProvider));
  }
}
