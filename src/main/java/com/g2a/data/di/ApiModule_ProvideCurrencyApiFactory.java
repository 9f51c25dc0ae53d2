/*
 * Obtains the CurrenciesAPI from the ApiModule singleton using the supplied Retrofit instance,
 * failing with NullPointerException if the module yields null.
 */
package com.g2a.data.di;

import com.g2a.data.api.CurrenciesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideCurrencyApiFactory implements Factory<CurrenciesAPI> {
  public static CurrenciesAPI provideCurrencyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCurrencyApi(retrofit));
  }
}
