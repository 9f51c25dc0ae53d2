/*
 * Binds each domain manager interface to its data-layer implementation in Hilt's application-wide
 * component. Each provider function gets its dependencies from the graph, such as repositories,
 * storage wrappers, the API client and analytics services. It passes them straight to the
 * implementation's constructor and does nothing else. Because every function is marked @Singleton,
 * Hilt builds each manager at most once, on first request, and hands that one instance to every
 * injector. The order in which the functions appear does not matter, because Dagger works out
 * construction order from parameter types at compile time.
 */
package com.g2a.data.di

import android.content.SharedPreferences

import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.FacebookAnalyticsService
import com.g2a.commons.helpers.FirebaseAnalyticsService
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.helpers.IxleraAnalyticsService
import com.g2a.commons.model.CommonConstants
import com.g2a.data.analytics.TrackingManager
import com.g2a.data.api.MobileAPI
import com.g2a.data.auth.UserDataStorage
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.helper.ApiCartToOrderStorage
import com.g2a.data.helper.CurrenciesInteractor
import com.g2a.data.helper.LoginEventsProvider
import com.g2a.data.manager.AuthManager
import com.g2a.data.manager.CanonicalManager
import com.g2a.data.manager.CartManager
import com.g2a.data.manager.CountrySettingsManager
import com.g2a.data.manager.CurrencyManager
import com.g2a.data.manager.DlcManager
import com.g2a.data.manager.FilterManager
import com.g2a.data.manager.GAAGManager
import com.g2a.data.manager.LpPlusBoxManager
import com.g2a.data.manager.PushNotificationManager
import com.g2a.data.manager.RateTransactionManager
import com.g2a.data.manager.SellerManager
import com.g2a.data.manager.TranslationsManager
import com.g2a.data.manager.UserManager
import com.g2a.data.manager.UserPreferencesManager
import com.g2a.data.manager.VatMossManager
import com.g2a.data.manager.WishlistBadgeManager
import com.g2a.domain.manager.IAuthManager
import com.g2a.domain.manager.ICanonicalManager
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICountrySettingsManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IDlcManager
import com.g2a.domain.manager.IFilterManager
import com.g2a.domain.manager.IGAAGManager
import com.g2a.domain.manager.ILpPlusBoxManager
import com.g2a.domain.manager.IPushNotificationManager
import com.g2a.domain.manager.IRateTransactionManager
import com.g2a.domain.manager.ISellerManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IUserPreferencesManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.manager.IWishlistBadgeManager
import com.g2a.domain.provider.IAppsFlyerProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.provider.IUserInteractor
import com.g2a.domain.repository.ICanonicalRepository
import com.g2a.domain.repository.ICartRepository
import com.g2a.domain.repository.ICountrySettingsRepository
import com.g2a.domain.repository.IDlcRepository
import com.g2a.domain.repository.IGAAGRepository
import com.g2a.domain.repository.IPlusBoxRepository
import com.g2a.domain.repository.IRateTransactionRepository
import com.g2a.domain.repository.ITranslationsRepository
import com.g2a.domain.repository.IVatMossRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Declared as an object, so Dagger can call the provider functions without creating a module
 * instance. Installing it in SingletonComponent ties these bindings to the application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * The graph exposes the IAuthManager return type, not AuthManager, so consumers must inject
     * the interface to receive this singleton.
     */
    @Singleton
    @Provides
    fun provideAuthManager(
        sharedPreferenceStorage: SharedPreferenceStorage
    ): IAuthManager {
        return AuthManager(sharedPreferenceStorage)
    }

    /**
     * Takes a repository interface, so which repository implementation is used is decided by
     * another binding in the graph.
     */
    @Singleton
    @Provides
    fun provideCanonicalManager(
        canonicalRepository: ICanonicalRepository
    ): ICanonicalManager {
        return CanonicalManager(canonicalRepository)
    }

    /**
     * SharedPreferenceStorage here is the same concrete type given to the auth, filter,
     * rate-transaction, user-preferences and wishlist-badge managers. Whether they share one
     * instance depends on how that type is scoped where it is provided.
     */
    @Singleton
    @Provides
    fun provideCartManager(
        cartRepository: ICartRepository,
        storage: SharedPreferenceStorage,
        cartToOrderStorage: ApiCartToOrderStorage
    ): ICartManager {
        // Arguments are forwarded in the order they are declared.
        return CartManager(cartRepository, storage, cartToOrderStorage)
    }

    @Singleton
    @Provides
    fun provideCountrySettingsManager(
        countrySettingsRepository: ICountrySettingsRepository
    ): ICountrySettingsManager {
        return CountrySettingsManager(countrySettingsRepository)
    }

    /**
     * Unlike the other managers, this one receives the raw Android SharedPreferences rather than a
     * storage wrapper, so a SharedPreferences binding must exist in the graph.
     */
    @Singleton
    @Provides
    fun provideCurrencyManager(
        sharedPreference: SharedPreferences,
        userCurrencyProvider: IUserCurrencyProvider,
        currencyInteractor: CurrenciesInteractor
    ): ICurrencyManager {
        // The constructor takes the interactor first, then SharedPreferences, then the currency
        // provider, which differs from the parameter order above. The three types are distinct, so
        // a wrong order fails compilation rather than swapping values.
        return CurrencyManager(currencyInteractor, sharedPreference, userCurrencyProvider)
    }

    @Singleton
    @Provides
    fun provideDlcManager(
        dlcRepository: IDlcRepository
    ): IDlcManager {
        return DlcManager(dlcRepository)
    }

    @Singleton
    @Provides
    fun provideFilterManager(
        sharedPreferenceStorage: SharedPreferenceStorage
    ): IFilterManager {
        // Shares the SharedPreferenceStorage type with several other managers in this module.
        return FilterManager(sharedPreferenceStorage)
    }

    @Singleton
    @Provides
    fun provideGaagManager(
        gaagRepository: IGAAGRepository
    ): IGAAGManager {
        return GAAGManager(gaagRepository)
    }

    @Singleton
    @Provides
    fun provideLpPlusBoxManager(
        plusBoxRepository: IPlusBoxRepository
    ): ILpPlusBoxManager {
        return LpPlusBoxManager(plusBoxRepository)
    }

    /**
     * Depends on the IPreferencesStorage interface rather than the concrete
     * SharedPreferenceStorage. Dagger treats these as separate binding keys.
     */
    @Singleton
    @Provides
    fun providePushNotificationManager(
        preferencesStorage: IPreferencesStorage
    ): IPushNotificationManager {
        return PushNotificationManager(preferencesStorage)
    }

    /**
     * Combines a repository with local storage, both passed positionally in declared order.
     */
    @Singleton
    @Provides
    fun provideRateTransactionManager(
        rateTransactionRepository: IRateTransactionRepository,
        sharedPreferenceStorage: SharedPreferenceStorage
    ): IRateTransactionManager {
        return RateTransactionManager(rateTransactionRepository, sharedPreferenceStorage)
    }

    /**
     * The only provider here that hands the MobileAPI client directly to a manager instead of a
     * repository interface.
     */
    @Singleton
    @Provides
    fun provideSellerManager(
        mobileAPI: MobileAPI
    ): ISellerManager {
        return SellerManager(mobileAPI)
    }

    /**
     * Collects three analytics services and the agreements holder for one tracking manager, so one
     * ITrackingManager singleton reaches all three services.
     */
    @Singleton
    @Provides
    fun provideTrackingManager(
        facebookAnalyticsService: FacebookAnalyticsService,
        firebaseAnalyticsService: FirebaseAnalyticsService,
        ixlera: IxleraAnalyticsService,
        agreementHolder: AgreementsHolder,
    ): ITrackingManager {
        // The four arguments go to the constructor in the same order they are declared.
        return TrackingManager(
            facebookAnalyticsService,
            firebaseAnalyticsService,
            ixlera,
            agreementHolder
        )
    }

    /**
     * Gets its repository and preferences storage from separate bindings.
     */
    @Singleton
    @Provides
    fun provideTranslationsManager(
        translationsRepository: ITranslationsRepository,
        preferencesStorage: IPreferencesStorage
    ): ITranslationsManager {
        return TranslationsManager(translationsRepository, preferencesStorage)
    }

    /**
     * The function name mentions currency, but the binding it creates is IUserPreferencesManager.
     * Dagger keys on the return type, so the name has no effect on injection.
     */
    @Singleton
    @Provides
    fun provideUserCurrencyManager(
        sharedPreferenceStorage: SharedPreferenceStorage
    ): IUserPreferencesManager {
        return UserPreferencesManager(sharedPreferenceStorage)
    }

    /**
     * Takes twelve dependencies, the most of any provider here. Adding or removing one means
     * changing both this parameter list and the constructor call below.
     */
    @Singleton
    @Provides
    fun provideUserManager(
        sessionProvider: ISessionProvider,
        userDataStorage: UserDataStorage,
        userInteractor: IUserInteractor,
        loginEventsProvider: LoginEventsProvider,
        remoteConfig: G2ARemoteConfig,
        googleSignInClient: GoogleSignInClient,
        firebaseEventsProvider: IFirebaseEventsProvider,
        commonConstants: CommonConstants,
        appsFlyerProvider: IAppsFlyerProvider,
        aldabexEventsProvider: IAldabexEventsProvider,
        exceptionLogger: IExceptionLogger,
        refreshHomeProvider: IRefreshHomeProvider
    ): IUserManager {
        // Forwards all twelve arguments positionally in their declared order. Because UserManager
        // lives in SingletonComponent, each dependency must be resolvable from that component, and
        // any binding from a narrower component is rejected at compile time.
        return UserManager(
            sessionProvider,
            userDataStorage,
            userInteractor,
            loginEventsProvider,
            remoteConfig,
            googleSignInClient,
            firebaseEventsProvider,
            commonConstants,
            appsFlyerProvider,
            aldabexEventsProvider,
            exceptionLogger,
            refreshHomeProvider
        )
    }

    /**
     * Receives the same G2ARemoteConfig type that is injected into UserManager, along with a
     * repository and IPreferencesStorage.
     */
    @Singleton
    @Provides
    fun provideVatMossManager(
        vatMossRepository: IVatMossRepository,
        preferencesStorage: IPreferencesStorage,
        g2ARemoteConfig: G2ARemoteConfig
    ): IVatMossManager {
        // Arguments are passed in declared order.
        return VatMossManager(
            vatMossRepository,
            preferencesStorage,
            g2ARemoteConfig)
    }

    /**
     * Reads its state through the shared SharedPreferenceStorage type, like the auth, cart and
     * filter managers.
     */
    @Singleton
    @Provides
    fun provideWishlistBadgeManager(
        sharedPreferenceStorage: SharedPreferenceStorage
    ): IWishlistBadgeManager {
        return WishlistBadgeManager(sharedPreferenceStorage)
    }

}
