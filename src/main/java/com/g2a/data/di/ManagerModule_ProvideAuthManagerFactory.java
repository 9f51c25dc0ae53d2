/*
 * Uses ManagerModule's shared INSTANCE to create the auth manager from SharedPreferenceStorage,
 * and lets Dagger's Preconditions reject a null result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.domain.manager.IAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideAuthManagerFactory implements Factory<IAuthManager> {
  public static IAuthManager provideAuthManager(SharedPreferenceStorage sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideAuthManager(sharedPreferences));
  }
}
