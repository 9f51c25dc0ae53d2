/*
 * Dagger factory helper that asks the Retrofit module singleton for the OkHttp provider and throws
 * if it is null.
 */
package com.g2a.marketplace.di;

import com.g2a.marketplace.provider.OkHttpProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideOkhttpProviderFactory implements Factory<OkHttpProvider> {
  public static OkHttpProvider provideOkhttpProvider() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkhttpProvider());
  }
}
