/*
 * Supplies a Retrofit instance to Dagger by taking a ServiceFactory from the injected provider and
 * passing it to RetrofitModule's shared instance to build the client.
 */
package com.g2a.marketplace.di;

import com.g2a.marketplace.provider.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideMBSPSRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ServiceFactory> factoryProvider;

  public RetrofitModule_ProvideMBSPSRetrofitFactory(Provider<ServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is asked on every get call and nothing is cached here.
    return provideMBSPSRetrofit(factoryProvider.get());
  }

  public static Retrofit provideMBSPSRetrofit(ServiceFactory factory) {
    // Dagger fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMBSPSRetrofit(factory));
  }
}
