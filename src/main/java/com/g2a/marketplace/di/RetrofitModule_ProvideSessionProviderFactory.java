/*
 * Dagger factory helper that wraps session storage into a session provider through the Retrofit
 * module singleton, throwing if the module returns null.
 */
package com.g2a.marketplace.di;

import com.g2a.data.helper.SessionProvider;
import com.g2a.data.helper.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideSessionProviderFactory implements Factory<SessionProvider> {
  public static SessionProvider provideSessionProvider(SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSessionProvider(sessionStorage));
  }
}
