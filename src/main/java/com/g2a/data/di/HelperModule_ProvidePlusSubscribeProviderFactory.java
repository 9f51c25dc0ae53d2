/*
 * Builds the plus subscription provider from the PlusInteractor, the session provider and remote
 * config by delegating to HelperModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.data.helper.PlusInteractor;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.ISessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvidePlusSubscribeProviderFactory implements Factory<IPlusSubscriptionProvider> {
  public static IPlusSubscriptionProvider providePlusSubscribeProvider(PlusInteractor plusInteractor,
      ISessionProvider sessionProvider, G2ARemoteConfig g2ARemoteConfig) {
    // The module's result is returned unchanged unless it is null, in which case Preconditions
    // throws.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.providePlusSubscribeProvider(plusInteractor, sessionProvider, g2ARemoteConfig));
  }
}
