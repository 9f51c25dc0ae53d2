/*
 * Wraps HelperModule.INSTANCE.provideRefreshHomeProvider, passing the given SharedPreferences
 * straight through, so the caller gets either a non-null IRefreshHomeProvider or an exception.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.domain.provider.IRefreshHomeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideRefreshHomeProviderFactory implements Factory<IRefreshHomeProvider> {
  public static IRefreshHomeProvider provideRefreshHomeProvider(SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideRefreshHomeProvider(sharedPrefs));
  }
}
