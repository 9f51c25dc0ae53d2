/*
 * Dagger factory for PayAPI that takes a Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.providePayApi.
 */
package com.g2a.data.di;

import com.g2a.data.api.PayAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePayApiFactory implements Factory<PayAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePayApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayAPI get() {
    return providePayApi(retrofitProvider.get());
  }

  public static PayAPI providePayApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // PayAPI.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePayApi(retrofit));
  }
}
