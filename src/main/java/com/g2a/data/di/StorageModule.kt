package com.g2a.data.di

import android.content.Context
import android.content.SharedPreferences

import com.g2a.data.auth.AgreementsStorage
import com.g2a.data.auth.UserDataStorage
import com.g2a.data.datasource.PreferencesStorage
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.datasource.TransactionStorage
import com.g2a.data.helper.SecurePreferences
import com.g2a.data.helper.SecurePreferencesFactory
import com.g2a.data.helper.SecurePreferencesSessionStorage
import com.g2a.data.helper.SessionStorage
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ITransactionStorage
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import com.g2a.data.datasource.WalletOptionsStorage

/**
 * Storage module.
 */
@Module
object StorageModule {
    /**
     * Provide shared preference.
     *
     * @param context Application context
     * @return [SharedPreferences]
     */
    @Provides
    @Singleton
    fun provideSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("preferences_name", Context.MODE_PRIVATE)

    /**
     * Provide shared preference storage.
     *
     * @param sharedPreferences [SharedPreferences]
     * @param gson [Gson]
     * @return [SharedPreferenceStorage]
     */
    @Provides
    @Singleton
    fun provideSharedPreferenceStorage(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): SharedPreferenceStorage = SharedPreferenceStorage(sharedPreferences, gson)

    /**
     * Provides [SecurePreferencesFactory] instance.
     */
    @Provides
    @Singleton
    fun provideSecurePreferencesFactory(): SecurePreferencesFactory =
        SecurePreferencesFactory

    /**
     * Provides new instance of [SecurePreferences].
     */
    @Provides
    @Singleton
    fun provideSecurePreferencesStorage(
        securePreferencesFactory: SecurePreferencesFactory,
        context: Context
    ): SecurePreferences = securePreferencesFactory.create(context)

    /**
     * Provides implementation of [SessionStorage].
     *
     * @param securePreferences [SecurePreferences] instance.
     * @return Implementation of [SessionStorage].
     */
    @Provides
    @Singleton
    fun provideSecurePreferencesSessionStorage(
        securePreferences: SecurePreferences
    ): SessionStorage = SecurePreferencesSessionStorage(securePreferences)

    /**
     * Provides preferences storage.
     *
     * @param sharedPreferences [SharedPreferences]
     * @param agreementsStorage [AgreementsStorage]
     * @param gson [Gson]
     * @return [PreferencesStorage].
     */
    @Provides
    @Singleton
    fun providePreferencesStorage(
        sharedPreferences: SharedPreferences,
        agreementsStorage: AgreementsStorage,
        gson: Gson
    ): IPreferencesStorage = PreferencesStorage(sharedPreferences, agreementsStorage, gson)

    /**
     * Provides transaction storage.
     *
     * @param sharedPreferences [SharedPreferences]
     * @return [TransactionStorage].
     */
    @Provides
    @Singleton
    fun provideTransactionStorage(
        sharedPreferences: SharedPreferences
    ): ITransactionStorage = TransactionStorage(sharedPreferences)

    /**
     * Provides new instance of [AgreementsStorage].
     */
    @Provides
    @Singleton
    fun provideAgreementStorage(
        sharedPreferences: SharedPreferences
    ): AgreementsStorage = AgreementsStorage(sharedPreferences)

    /**
     * Provides new instance of [UserDataStorage].
     */
    @Provides
    @Singleton
    fun provideUserDataStorage(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): UserDataStorage = UserDataStorage(sharedPreferences, gson)

    @Provides
    @Singleton
    fun provideWalletOptionStorage(context: Context): WalletOptionsStorage = WalletOptionsStorage(context)
}
