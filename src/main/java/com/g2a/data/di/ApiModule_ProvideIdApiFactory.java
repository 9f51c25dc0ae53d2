package com.g2a.data.di;

import com.g2a.data.api.IdAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIdApiFactory implements Factory<IdAPI> {
  @Override
  public IdAPI get() {
    return provideIdApi((Retrofit) null);
  }

  /**
   * Delegates to the module singleton; a null result throws here instead of reaching injection
   * sites.
   */
  public static IdAPI provideIdApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideIdApi(retrofit));
  }
}
