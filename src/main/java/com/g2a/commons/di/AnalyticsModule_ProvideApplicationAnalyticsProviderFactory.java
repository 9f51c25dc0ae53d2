/*
 * Hands out the application-wide analytics provider, built from the Application by the shared
 * AnalyticsModule instance and rejected if that module returns null.
 */
package com.g2a.commons.di;

import android.app.Application;

import com.g2a.commons.helpers.ApplicationAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideApplicationAnalyticsProviderFactory implements Factory<ApplicationAnalyticsProvider> {
  public static ApplicationAnalyticsProvider provideApplicationAnalyticsProvider(
      Application application) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns null
    // instead of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideApplicationAnalyticsProvider(application));
  }
}
