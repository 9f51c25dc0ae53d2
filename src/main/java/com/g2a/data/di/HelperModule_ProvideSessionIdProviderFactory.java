/*
 * Returns the SessionIdProvider that HelperModule.INSTANCE creates from the supplied
 * SharedPreferences, after Dagger's null check.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.helper.SessionIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideSessionIdProviderFactory implements Factory<SessionIdProvider> {
  public static SessionIdProvider provideSessionIdProvider(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideSessionIdProvider(sharedPreferences));
  }
}
