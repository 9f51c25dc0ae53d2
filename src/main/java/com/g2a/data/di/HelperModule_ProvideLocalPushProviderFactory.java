/*
 * Builds the local push provider from a Context and the AlarmManager via the HelperModule
 * singleton; a null result throws NullPointerException instead of reaching callers.
 */
package com.g2a.data.di;

import android.app.AlarmManager;
import android.content.Context;

import com.g2a.domain.provider.ILocalPushProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideLocalPushProviderFactory implements Factory<ILocalPushProvider> {
  public static ILocalPushProvider provideLocalPushProvider(Context context,
      AlarmManager alarmManager) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideLocalPushProvider(context, alarmManager));
  }
}
