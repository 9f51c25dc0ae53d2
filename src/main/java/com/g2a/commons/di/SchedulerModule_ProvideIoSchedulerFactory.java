/*
 * Returns the RxJava I/O Scheduler supplied by the scheduler module, rejecting null.
 */
package com.g2a.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public abstract class SchedulerModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  public static Scheduler provideIoScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulerModule.INSTANCE.provideIoScheduler());
  }
}
