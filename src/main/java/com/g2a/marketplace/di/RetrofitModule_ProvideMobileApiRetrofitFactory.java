/*
 * Dagger factory helper that builds the Retrofit instance for the mobile API from the service
 * factory and shared constants, through the Retrofit module singleton.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.model.CommonConstants;
import com.g2a.marketplace.provider.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RetrofitModule_ProvideMobileApiRetrofitFactory implements Factory<Retrofit> {
  public static Retrofit provideMobileApiRetrofit(ServiceFactory serviceFactory,
      CommonConstants constants) {
    // A null Retrofit from the module throws here rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMobileApiRetrofit(serviceFactory, constants));
  }
}
