/*
 * Assembles the analytics consents provider from the AppsFlyer provider, preference storage and a
 * Context, passed in that order to the HelperModule singleton. The returned value is null-checked,
 * so callers never receive null from this method.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.provider.IAnalyticsConsentsProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.IPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAnalyticsConsentsProviderFactory implements Factory<IAnalyticsConsentsProvider> {
  public static IAnalyticsConsentsProvider provideAnalyticsConsentsProvider(
      IAppsFlyerProvider appsFlyerProvider, IPreferencesStorage preferences,
      Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAnalyticsConsentsProvider(appsFlyerProvider, preferences, context));
  }
}
