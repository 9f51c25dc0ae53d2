/*
 * Supplies the user preferences manager by passing shared-preference storage to ManagerModule, and
 * fails fast on null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.domain.manager.IUserPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideUserCurrencyManagerFactory implements Factory<IUserPreferencesManager> {
  public static IUserPreferencesManager provideUserCurrencyManager(
      SharedPreferenceStorage sharedPreferenceStorage) {
    // The storage is forwarded as is. A null module result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUserCurrencyManager(sharedPreferenceStorage));
  }
}
