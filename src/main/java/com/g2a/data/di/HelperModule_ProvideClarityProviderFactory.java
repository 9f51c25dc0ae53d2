/*
 * Returns the Clarity provider from the HelperModule singleton with no inputs;
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.IClarityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideClarityProviderFactory implements Factory<IClarityProvider> {
  public static IClarityProvider provideClarityProvider() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideClarityProvider());
  }
}
