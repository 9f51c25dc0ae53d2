/*
 * Builds the discount code provider from remote config and preference storage, forwarded in that
 * order to the HelperModule singleton. The result passes through checkNotNullFromProvides, which
 * throws NullPointerException on null.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.domain.provider.IDiscountCodeProvider;
import com.g2a.domain.provider.IPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideDiscountCodeProviderProviderFactory implements Factory<IDiscountCodeProvider> {
  public static IDiscountCodeProvider provideDiscountCodeProviderProvider(
      G2ARemoteConfig remoteConfig, IPreferencesStorage preferences) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideDiscountCodeProviderProvider(remoteConfig, preferences));
  }
}
