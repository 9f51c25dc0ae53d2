/*
 * Obtains the AlarmManager through the HelperModule singleton from the given Context, throwing
 * NullPointerException if the module returns null.
 */
package com.g2a.data.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  public static AlarmManager provideAlarmManager(Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAlarmManager(context));
  }
}
