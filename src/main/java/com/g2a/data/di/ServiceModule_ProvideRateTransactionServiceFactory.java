/*
 * Supplies an IRateTransactionService that ServiceModule creates from a MobileAPI.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IRateTransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideRateTransactionServiceFactory implements Factory<IRateTransactionService> {
  public static IRateTransactionService provideRateTransactionService(MobileAPI mobileAPI) {
    // Wrapping the call in checkNotNullFromProvides reports a null service as a
    // NullPointerException at creation time rather than at first use.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideRateTransactionService(mobileAPI));
  }
}
