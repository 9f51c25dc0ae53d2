/*
 * Hilt bindings in the singleton component for analytics and crash reporting. An
 * ApplicationAnalyticsProvider is built from the Application. The Firebase, Ixlera and Facebook
 * services are then obtained from its create methods, together with CommonConstants, which Hilt
 * must be able to supply. Every binding is singleton-scoped, so each object is created once per
 * application component and shared by all injection sites.
 */
package com.g2a.commons.di

import android.app.Application
import com.g2a.commons.helpers.ApplicationAnalyticsProvider
import com.g2a.commons.helpers.FacebookAnalyticsService
import com.g2a.commons.helpers.FirebaseAnalyticsService
import com.g2a.commons.helpers.IxleraAnalytics
import com.g2a.commons.helpers.IxleraAnalyticsService
import com.g2a.commons.model.CommonConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AnalyticsModule {

    /**
     * One shared provider instance; the Firebase, Ixlera and Facebook services below are all
     * created through it.
     */
    @Singleton
    @Provides
    fun provideApplicationAnalyticsProvider(
        application: Application
    ): ApplicationAnalyticsProvider {
        return ApplicationAnalyticsProvider(application)
    }

    /**
     * IxleraAnalytics is built directly with no arguments and does not go through the provider
     * that creates IxleraAnalyticsService.
     */
    @Provides
    @Singleton
    fun provideIxleraAnalytics(): IxleraAnalytics {
        return IxleraAnalytics()
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsService(
        applicationAnalyticsProvider: ApplicationAnalyticsProvider,
        application: Application,
        commonConstants: CommonConstants
    ): FirebaseAnalyticsService {
        // Only the Firebase and Facebook factory calls receive the Application; the Ixlera one
        // gets just the constants.
        return applicationAnalyticsProvider.createFirebase(application, commonConstants)
    }

    @Provides
    @Singleton
    fun provideIxleraAnalyticsService(
        applicationAnalyticsProvider: ApplicationAnalyticsProvider,
        commonConstants: CommonConstants
    ): IxleraAnalyticsService {
        return applicationAnalyticsProvider.createIxlera(commonConstants)
    }

    @Provides
    @Singleton
    fun provideFacebookAnalyticsService(
        applicationAnalyticsProvider: ApplicationAnalyticsProvider,
        application: Application,
        commonConstants: CommonConstants
    ): FacebookAnalyticsService {
        return applicationAnalyticsProvider.createFacebookTracker(application, commonConstants)
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        // Exposes the process-wide Crashlytics instance as an injectable dependency; the singleton
        // scope only caches that same reference.
        return FirebaseCrashlytics.getInstance()
    }
}
