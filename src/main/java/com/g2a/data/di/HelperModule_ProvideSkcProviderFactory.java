/*
 * Delegates to HelperModule.INSTANCE to build the ISkcProvider from the app's SharedPreferences,
 * and returns it only when it is non-null.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.domain.provider.ISkcProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideSkcProviderFactory implements Factory<ISkcProvider> {
  public static ISkcProvider provideSkcProvider(SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideSkcProvider(sharedPrefs));
  }
}
