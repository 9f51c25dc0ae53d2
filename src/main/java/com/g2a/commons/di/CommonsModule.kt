/*
 * Hilt bindings in the singleton component for two shared helpers. One is an ApplicationComponent
 * assembled from the Application, AppNavigation and Gson; the other is a DeviceIdentifier backed
 * by SharedPreferences. Both are singleton-scoped, so their dependencies must also be resolvable
 * from this component.
 */
package com.g2a.commons.di

import android.app.Application
import android.content.SharedPreferences
import com.g2a.commons.AppNavigation
import com.g2a.commons.ApplicationComponent
import com.g2a.commons.utils.DeviceIdentifier
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object CommonsModule {
    @Singleton
    @Provides
    fun provideApplicationComponent(
        application: Application,
        appNavigation: AppNavigation,
        gson: Gson
    ): ApplicationComponent {
        return ApplicationComponent(application, appNavigation, gson)
    }

    @Provides
    @Singleton
    fun provideDeviceIdentifier(
        sharedPreferences: SharedPreferences
    ): DeviceIdentifier {
        // Every injection site shares this one instance and therefore the same preferences.
        return DeviceIdentifier(sharedPreferences)
    }
}
