/*
 * Creates the AppsFlyer provider from an Android Context by delegating to the HelperModule
 * singleton; the null check makes a missing instance fail immediately.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.provider.IAppsFlyerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAppsflyerProviderFactory implements Factory<IAppsFlyerProvider> {
  public static IAppsFlyerProvider provideAppsflyerProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAppsflyerProvider(context));
  }
}
