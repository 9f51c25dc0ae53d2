/*
 * Builds the CountryAPI by delegating to the ApiModule singleton with the given Retrofit; a null
 * result throws NullPointerException instead of being returned.
 */
package com.g2a.data.di;

import com.g2a.data.api.CountryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideCountryApiFactory implements Factory<CountryAPI> {
  public static CountryAPI provideCountryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCountryApi(retrofit));
  }
}
