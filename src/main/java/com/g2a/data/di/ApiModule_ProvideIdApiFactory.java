/*
 * Supplies an IdAPI: each get call pulls a Retrofit instance from its provider and passes it to
 * ApiModule's provideIdApi.
 */
package com.g2a.data.di;

import com.g2a.data.api.IdAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIdApiFactory implements Factory<IdAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIdApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdAPI get() {
    return provideIdApi(retrofitProvider.get());
  }

  public static IdAPI provideIdApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // IdAPI is never handed out.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideIdApi(retrofit));
  }
}
