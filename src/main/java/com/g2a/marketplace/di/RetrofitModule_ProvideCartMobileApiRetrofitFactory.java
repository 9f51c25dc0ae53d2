/*
 * Dagger factory helper that asks the Retrofit module singleton to create the cart's MobileAPI
 * from the cart service factory, throwing on null.
 */
package com.g2a.marketplace.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.marketplace.utils.CartApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideCartMobileApiRetrofitFactory implements Factory<MobileAPI> {
  public static MobileAPI provideCartMobileApiRetrofit(
      CartApiServiceFactory cartServiceFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCartMobileApiRetrofit(cartServiceFactory));
  }
}
