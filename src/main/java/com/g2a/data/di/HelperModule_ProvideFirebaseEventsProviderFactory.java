/*
 * Creates the Firebase events provider from the tracking manager, session provider, preference
 * storage and a Gson instance, passed in that order to the HelperModule singleton. A null from the
 * module surfaces as NullPointerException here.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.ITrackingManager;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.ISessionProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideFirebaseEventsProviderFactory implements Factory<IFirebaseEventsProvider> {
  public static IFirebaseEventsProvider provideFirebaseEventsProvider(
      ITrackingManager trackingManager, ISessionProvider sessionProvider,
      IPreferencesStorage preferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideFirebaseEventsProvider(trackingManager, sessionProvider, preferences, gson));
  }
}
