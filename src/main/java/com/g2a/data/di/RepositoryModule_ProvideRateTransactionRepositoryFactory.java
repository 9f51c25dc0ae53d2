/*
 * Supplies the rate transaction repository by passing the rate transaction service to
 * RepositoryModule, failing fast on null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IRateTransactionService;
import com.g2a.domain.repository.IRateTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideRateTransactionRepositoryFactory implements Factory<IRateTransactionRepository> {
  public static IRateTransactionRepository provideRateTransactionRepository(
      IRateTransactionService rateTransactionService) {
    // The service is forwarded unchanged. checkNotNullFromProvides throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRateTransactionRepository(rateTransactionService));
  }
}
