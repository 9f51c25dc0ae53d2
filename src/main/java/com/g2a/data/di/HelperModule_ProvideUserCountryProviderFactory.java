/*
 * Returns the user country provider that HelperModule.INSTANCE builds over the given
 * SharedPreferences; the payment helper and events provider factories take this same provider
 * type.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.domain.provider.IUserCountryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideUserCountryProviderFactory implements Factory<IUserCountryProvider> {
  public static IUserCountryProvider provideUserCountryProvider(SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideUserCountryProvider(sharedPrefs));
  }
}
