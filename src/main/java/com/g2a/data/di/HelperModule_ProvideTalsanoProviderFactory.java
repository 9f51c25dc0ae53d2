/*
 * Takes no dependencies and returns HelperModule.INSTANCE's Talsano provider after a null check.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.ITalsanoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideTalsanoProviderFactory implements Factory<ITalsanoProvider> {
  public static ITalsanoProvider provideTalsanoProvider() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideTalsanoProvider());
  }
}
