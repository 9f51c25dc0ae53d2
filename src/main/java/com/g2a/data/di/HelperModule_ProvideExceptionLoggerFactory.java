/*
 * Builds the exception logger from the given FirebaseCrashlytics instance through the HelperModule
 * singleton, throwing NullPointerException if the module returns null.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.IExceptionLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideExceptionLoggerFactory implements Factory<IExceptionLogger> {
  public static IExceptionLogger provideExceptionLogger(FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideExceptionLogger(crashlytics));
  }
}
