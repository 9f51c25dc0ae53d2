/*
 * Supplies the Crashlytics instance the module returns, taking no inputs.
 */
package com.g2a.commons.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseCrashlytics());
  }
}
