/*
 * Hilt singleton bindings for app-wide configuration, the application context and the main
 * navigator. CommonConstants is read from the ConstantsProvider, which is built from the context
 * and the shared Gson.
 */
package com.g2a.marketplace.di

import android.content.Context
import com.g2a.commons.model.CommonConstants
import com.g2a.domain.provider.IMainNavigator
import com.g2a.marketplace.ConstantsProvider
import com.g2a.marketplace.ConstantsProviderImpl
import com.g2a.marketplace.navigation.MainNavigator
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideConstantsProvider(
        @ApplicationContext context: Context,
        gson: Gson
    ): ConstantsProvider = ConstantsProviderImpl(context, gson)

    @Provides
    @Singleton
    fun provideConstants(
        constantsProvider: ConstantsProvider
    ): CommonConstants = constantsProvider.get

    /**
     * Lets an unqualified Context be injected, always resolving to the application context.
     */
    @Provides
    @Singleton
    fun provideAppContext(
        @ApplicationContext context: Context
    ): Context = context.applicationContext

    @Provides
    @Singleton
    fun provideMainNavigator(
        @ApplicationContext context: Context
    ): IMainNavigator = MainNavigator(context)
}
