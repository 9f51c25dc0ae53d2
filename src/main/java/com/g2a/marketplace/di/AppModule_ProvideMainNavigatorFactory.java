/*
 * Dagger factory helper that builds the main navigator from the application context via the app
 * module singleton and throws on null.
 */
package com.g2a.marketplace.di;

import android.content.Context;

import com.g2a.domain.provider.IMainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModule_ProvideMainNavigatorFactory implements Factory<IMainNavigator> {
  public static IMainNavigator provideMainNavigator(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainNavigator(appContext));
  }
}
