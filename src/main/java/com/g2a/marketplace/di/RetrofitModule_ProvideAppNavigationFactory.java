/*
 * Dagger factory helper that asks the Retrofit module singleton for the app navigation object and
 * throws on null.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.AppNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideAppNavigationFactory implements Factory<AppNavigation> {
  public static AppNavigation provideAppNavigation() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAppNavigation());
  }
}
