/*
 * Dagger factory helper that passes the given context to the app module singleton and throws if
 * the module returns null.
 */
package com.g2a.marketplace.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModule_ProvideAppContextFactory implements Factory<Context> {
  public static Context provideAppContext(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContext(context));
  }
}
