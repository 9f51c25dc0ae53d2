/*
 * Returns the MobileAPI built by the ApiModule singleton from the given Retrofit;
 * checkNotNullFromProvides rejects a null result with an exception.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideMobileApiFactory implements Factory<MobileAPI> {
  public static MobileAPI provideMobileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMobileApi(retrofit));
  }
}
