/*
 * Provides a ResponseBodyConverter that ServiceModule builds from a Retrofit instance, the only
 * factory here that starts from Retrofit rather than an API or storage type.
 */
package com.g2a.data.di;

import com.g2a.commons.utils.ResponseBodyConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideResponseBodyConverterFactory implements Factory<ResponseBodyConverter> {
  public static ResponseBodyConverter provideResponseBodyConverter(Retrofit retrofit) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideResponseBodyConverter(retrofit));
  }
}
