/*
 * Supplies the IUserCurrencyProvider that HelperModule.INSTANCE builds from SharedPreferences;
 * ManagerModule's currency manager factory and the events provider factory both take this type.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.domain.provider.IUserCurrencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideUserCurrencyProviderFactory implements Factory<IUserCurrencyProvider> {
  public static IUserCurrencyProvider provideUserCurrencyProvider(SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideUserCurrencyProvider(sharedPrefs));
  }
}
