/*
 * Creates the login events provider on top of the tracking manager by delegating to the
 * HelperModule singleton, with checkNotNullFromProvides rejecting a null result.
 */
package com.g2a.data.di;

import com.g2a.data.helper.LoginEventsProvider;
import com.g2a.domain.manager.ITrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideLoginEventsProviderFactory implements Factory<LoginEventsProvider> {
  public static LoginEventsProvider provideLoginEventsProvider(ITrackingManager trackingManager) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideLoginEventsProvider(trackingManager));
  }
}
