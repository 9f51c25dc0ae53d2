/*
 * Returns the PlusAPI that ApiModule.INSTANCE builds from the given Retrofit, and throws a
 * NullPointerException if the module returns null.
 */
package com.g2a.data.di;

import com.g2a.data.api.PlusAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvidePlusApiFactory implements Factory<PlusAPI> {
  public static PlusAPI providePlusApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePlusApi(retrofit));
  }
}
