/*
 * Builds the rate transaction manager from its repository and SharedPreferenceStorage through
 * ManagerModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.domain.manager.IRateTransactionManager;
import com.g2a.domain.repository.IRateTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideRateTransactionManagerFactory implements Factory<IRateTransactionManager> {
  public static IRateTransactionManager provideRateTransactionManager(
      IRateTransactionRepository rateTransactionRepository,
      SharedPreferenceStorage sharedPreferenceStorage) {
    // The arguments keep their declared order, and checkNotNullFromProvides returns the manager
    // unchanged or throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideRateTransactionManager(rateTransactionRepository, sharedPreferenceStorage));
  }
}
