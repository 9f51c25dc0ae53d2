/*
 * Supplies the cart UI change provider from ServiceModule with no inputs, rejecting null.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.ICartChangeUIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideCartChangeUIProviderFactory implements Factory<ICartChangeUIProvider> {
  public static ICartChangeUIProvider provideCartChangeUIProvider() {
    // The cart repository factory takes this provider type. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCartChangeUIProvider());
  }
}
