/*
 * Dagger factory helper that asks the Retrofit module singleton for a Gson instance and throws if
 * it gets null.
 */
package com.g2a.marketplace.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideGson());
  }
}
