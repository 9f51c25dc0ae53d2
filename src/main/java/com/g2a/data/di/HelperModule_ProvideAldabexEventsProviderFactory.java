package com.g2a.data.di;

import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IAldabexProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAldabexEventsProviderFactory implements Factory<IAldabexEventsProvider> {
  public static IAldabexEventsProvider provideAldabexEventsProvider(IAldabexProvider aldabexProvider) {
    // Depends on a separately provided Aldabex provider; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAldabexEventsProvider(aldabexProvider));
  }
}
