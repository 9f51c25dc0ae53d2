/*
 * Hilt bindings for two RxJava schedulers, told apart by @Named qualifiers: io for background work
 * and mainThread for the Android UI thread.
 */
package com.g2a.commons.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@InstallIn(SingletonComponent::class)
@Module
object SchedulerModule {
    /**
     * Injection points must use exactly the same name string, or Dagger cannot match the binding.
     */
    @Named("io")
    @Provides
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Named("mainThread")
    @Provides
    fun provideAndroidMainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
