/*
 * Creates the advertising ID tracker from shared preferences and the tracking manager, both
 * forwarded unchanged and in order to the HelperModule singleton. A null result from the module
 * raises NullPointerException here.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.domain.manager.ITrackingManager;
import com.g2a.domain.provider.IAdvertisingIdTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAdvertisingIdTrackerFactory implements Factory<IAdvertisingIdTracker> {
  public static IAdvertisingIdTracker provideAdvertisingIdTracker(SharedPreferences sharedPreferences,
      ITrackingManager trackingManager) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAdvertisingIdTracker(sharedPreferences, trackingManager));
  }
}
