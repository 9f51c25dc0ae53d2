/*
 * Returns the main-thread RxJava Scheduler supplied by the scheduler module.
 */
package com.g2a.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public abstract class SchedulerModule_ProvideAndroidMainThreadSchedulerFactory implements Factory<Scheduler> {
  public static Scheduler provideAndroidMainThreadScheduler() {
    // A null scheduler from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SchedulerModule.INSTANCE.provideAndroidMainThreadScheduler());
  }
}
