/*
 * Builds the filter manager from SharedPreferenceStorage, the same storage type the auth manager
 * factory takes, through ManagerModule.INSTANCE, and null-checks the result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.domain.manager.IFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideFilterManagerFactory implements Factory<IFilterManager> {
  public static IFilterManager provideFilterManager(SharedPreferenceStorage sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideFilterManager(sharedPreferences));
  }
}
