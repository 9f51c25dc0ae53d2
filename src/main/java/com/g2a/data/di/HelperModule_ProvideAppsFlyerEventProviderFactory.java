/*
 * Builds the AppsFlyer event provider from a Context, the user manager, a Gson instance and the
 * AppsFlyer provider, all forwarded in order to the HelperModule singleton. Any null result is
 * rejected with NullPointerException.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IAppsFlyerEventProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAppsFlyerEventProviderFactory implements Factory<IAppsFlyerEventProvider> {
  public static IAppsFlyerEventProvider provideAppsFlyerEventProvider(
      Context context, IUserManager userManager, Gson gson,
      IAppsFlyerProvider appsFlyerProvider) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAppsFlyerEventProvider(context, userManager, gson, appsFlyerProvider));
  }
}
