/*
 * Supplies the cart event provider, built by the HelperModule singleton from the tracking manager
 * and a Gson instance. A null value from the module throws rather than being returned.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.ITrackingManager;
import com.g2a.domain.provider.ICartEventProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideCartEventsProviderFactory implements Factory<ICartEventProvider> {
  public static ICartEventProvider provideCartEventsProvider(ITrackingManager trackingManager,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideCartEventsProvider(trackingManager, gson));
  }
}
