/*
 * Dagger factory helper that assembles the service factory from session, currency, country,
 * instance id, OkHttp, context, Gson, constants and SKC dependencies via the Retrofit module
 * singleton.
 */
package com.g2a.marketplace.di;

import android.content.Context;

import com.g2a.commons.helpers.InstanceIdProvider;
import com.g2a.commons.model.CommonConstants;
import com.g2a.data.helper.SessionProvider;
import com.g2a.domain.provider.ISkcProvider;
import com.g2a.domain.provider.IUserCountryProvider;
import com.g2a.domain.provider.IUserCurrencyProvider;
import com.g2a.marketplace.provider.OkHttpProvider;
import com.g2a.marketplace.provider.ServiceFactory;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideServiceFactoryFactory implements Factory<ServiceFactory> {
  public static ServiceFactory provideServiceFactory(SessionProvider sessionProvider,
      IUserCurrencyProvider currencyProvider, IUserCountryProvider countryProvider,
      InstanceIdProvider instanceIdProvider, OkHttpProvider okHttpProvider, Context context,
      Gson gson, CommonConstants constants, ISkcProvider skcProvider) {
    // The nine arguments are passed on in the module method's own order, so they must stay aligned
    // with its signature; a null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideServiceFactory(sessionProvider, currencyProvider, countryProvider, instanceIdProvider, okHttpProvider, context, gson, constants, skcProvider));
  }
}
