/*
 * Dagger factory that builds an IRateAppProvider on demand. Each get() resolves a G2ARemoteConfig
 * and SharedPreferences from its two providers and passes them to the static
 * provideRateAppProvider. That method delegates to HelperModule.INSTANCE and rejects a null
 * result. Nothing is cached here, so every get() call goes back to the module.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.domain.provider.IRateAppProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvideRateAppProviderFactory implements Factory<IRateAppProvider> {
  private final Provider<G2ARemoteConfig> configProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public HelperModule_ProvideRateAppProviderFactory(Provider<G2ARemoteConfig> configProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IRateAppProvider get() {
    // Both providers are queried on each call, config first and preferences second, matching the
    // module method's parameter order.
    return provideRateAppProvider(configProvider.get(), preferencesProvider.get());
  }

  public static HelperModule_ProvideRateAppProviderFactory create(Provider<G2ARemoteConfig> configProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Only stores the providers; neither is resolved until get() runs.
    return new HelperModule_ProvideRateAppProviderFactory(configProvider, preferencesProvider);
  }

  public static IRateAppProvider provideRateAppProvider(G2ARemoteConfig config, SharedPreferences preferences) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideRateAppProvider(config, preferences));
  }
}
