/*
 * Dagger factory helper that builds the constants provider from a context and a Gson instance
 * through the app module singleton, throwing on a null result.
 */
package com.g2a.marketplace.di;

import android.content.Context;

import com.g2a.marketplace.ConstantsProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModule_ProvideConstantsProviderFactory implements Factory<ConstantsProvider> {
  public static ConstantsProvider provideConstantsProvider(Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConstantsProvider(context, gson));
  }
}
