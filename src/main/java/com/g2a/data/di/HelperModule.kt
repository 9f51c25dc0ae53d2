/*
 * Declares the Hilt bindings that make the app's helper, analytics, order, push and wallet classes
 * into application-wide singletons. Each class is exposed under the type its provider function
 * returns. Dagger reads the parameters of these functions to build the dependency graph. It calls
 * each function the first time its return type is injected and caches the result in
 * SingletonComponent. Providers here feed one another, so instances are shared: ISkcProvider goes
 * to both the URL opener and Searchlight, IAppsFlyerProvider to the event and consent providers,
 * and IUserInteractor to balance and gamification. No call order is written by hand, and a
 * dependency cycle or a second binding for the same type fails the build.
 */
package com.g2a.data.di

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences

import com.g2a.commons.dao.room.events.EventDao
import com.g2a.commons.dao.room.ixlera.IxleraProductDao
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.helpers.IxleraAnalyticsService
import com.g2a.commons.model.CommonConstants
import com.g2a.data.ads.AdManagerProvider
import com.g2a.data.analytics.AnalyticsConsentsProvider
import com.g2a.data.analytics.AppsFlyerEventProvider
import com.g2a.data.analytics.AppsFlyerProvider
import com.g2a.data.analytics.CheckoutRiskProvider
import com.g2a.data.analytics.ClarityProvider
import com.g2a.data.analytics.FirebaseEventsProvider
import com.g2a.data.analytics.AldabexEventsProvider
import com.g2a.data.analytics.SearchlightEventsProvider
import com.g2a.data.analytics.TalsanoProvider
import com.g2a.data.analytics.ZenControllerProvider
import com.g2a.data.api.MobileAPI
import com.g2a.data.auth.AgreementsStorage
import com.g2a.data.auth.DeviceIdProviderImpl
import com.g2a.data.auth.GoogleSignInClientProvider
import com.g2a.data.auth.UserAgreementsInteractor
import com.g2a.data.auth.UserAgreementsProvider
import com.g2a.data.auth.UserInteractor
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.helper.AdvertisingIdTracker
import com.g2a.data.helper.AppPushProvider
import com.g2a.data.helper.QuateVelProvider
import com.g2a.data.helper.CartEventsProvider
import com.g2a.data.helper.CartProgressBarVisibilityListener
import com.g2a.data.helper.DiscountCodeProvider
import com.g2a.data.helper.ExceptionLogger
import com.g2a.data.helper.AldabexProvider
import com.g2a.data.helper.LocalPushProvider
import com.g2a.data.helper.LoginEventsProvider
import com.g2a.data.helper.MarketingInfoProvider
import com.g2a.data.helper.PlusBoxProvider
import com.g2a.data.helper.PlusInteractor
import com.g2a.data.helper.PlusSubscriptionProvider
import com.g2a.data.helper.RefreshHomeProvider
import com.g2a.data.helper.ScreenResolutionProvider
import com.g2a.data.helper.SecurePreferences
import com.g2a.data.helper.SessionIdProvider
import com.g2a.data.helper.SessionProvider
import com.g2a.data.helper.SessionStorage
import com.g2a.data.helper.SkcProvider
import com.g2a.data.helper.IxleraPurchaseTracker
import com.g2a.data.helper.UrlOpenerProvider
import com.g2a.data.helper.UserCountryProvider
import com.g2a.data.helper.UserCurrencyProvider
import com.g2a.data.helper.orderDetails.NLOrderDetailsInteractor
import com.g2a.data.helper.orderDetails.NLOrderDetailsKeysInteractor
import com.g2a.data.helper.orderDetails.NLOrderPaymentDetailsInteractor
import com.g2a.data.helper.orderDetails.NLOrderReadyInteractor
import com.g2a.data.helper.orderHistory.NLOrdersHistoryInteractor
import com.g2a.data.nativePayment.NativeGooglePaymentHelper
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IAdManagerProvider
import com.g2a.domain.provider.IAdvertisingIdTracker
import com.g2a.domain.provider.IAnalyticsConsentsProvider
import com.g2a.domain.provider.IAppPushProvider
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IAppsFlyerProvider
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.ICartEventProvider
import com.g2a.domain.provider.ICartProgressBarVisibilityListener
import com.g2a.domain.provider.ICheckoutRiskProvider
import com.g2a.domain.provider.IClarityProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAldabexProvider
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.provider.IOrdersHistoryInteractor
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.IScreenResolutionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.provider.IUserInteractor
import com.g2a.domain.provider.IZenControllerProvider
import com.g2a.domain.provider.OrderDetailsInteractor
import com.g2a.domain.provider.OrderDetailsKeysInteractor
import com.g2a.domain.provider.OrderDetailsReadyInteractor
import com.g2a.domain.provider.OrderPaymentDetailsInteractor
import com.g2a.domain.repository.IQuateVelRepository
import com.g2a.domain.repository.IPlusBoxRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton
import com.g2a.data.api.PayAPI
import com.g2a.data.auth.BalanceProvider
import com.g2a.data.auth.GamificationProvider
import com.g2a.data.datasource.WalletOptionsStorage
import com.g2a.data.helper.wallet.WalletOptionsProvider
import com.g2a.data.rate.RateAppProvider
import com.g2a.domain.provider.IBalanceProvider
import com.g2a.domain.provider.IRateAppProvider
import com.g2a.domain.provider.IWalletOptionsProvider

/**
 * Because the module is a Kotlin object installed in SingletonComponent, its functions need no
 * module instance, and every binding lives as long as the application component.
 */
@Module
@InstallIn(SingletonComponent::class)
object HelperModule {
    /**
     * A temporary GoogleSignInClientProvider is built only to call getClient with the app
     * constants. Only the returned GoogleSignInClient is cached, and the helper is discarded after
     * the first injection.
     */
    @Singleton
    @Provides
    fun provideGoogleSignInClientProvider(
        @ApplicationContext context: Context,
        commonConstants: CommonConstants,
    ): GoogleSignInClient = GoogleSignInClientProvider(context).getClient(commonConstants)
    /**
     * The return type is inferred, so this binds the concrete UserAgreementsInteractor, which is
     * the type provideUserAgreementsProvider asks for.
     */
    @Provides
    @Singleton
    fun provideAgreementInteractor(mobileAPI: MobileAPI) = UserAgreementsInteractor(mobileAPI)

    /**
     * Consumers must inject AgreementsHolder, because the declared return type is the binding key.
     * Requesting UserAgreementsProvider directly does not reach this function.
     */
    @Provides
    @Singleton
    fun provideUserAgreementsProvider(
        agreementsInteractor: UserAgreementsInteractor,
        agreementsStorage: AgreementsStorage,
        sessionProvider: SessionProvider,
        refreshHomeProvider:IRefreshHomeProvider,
    ): AgreementsHolder = UserAgreementsProvider(agreementsInteractor, agreementsStorage,sessionProvider, refreshHomeProvider)

    /**
     * The function name mentions a fingerprint, but the binding is IZenControllerProvider, backed
     * by SecurePreferences rather than plain SharedPreferences.
     */
    @Provides
    @Singleton
    fun provideZenFingerprintProvider(securePreferences: SecurePreferences): IZenControllerProvider =
        ZenControllerProvider(securePreferences)

    /**
     * This single ISkcProvider instance is injected into both provideUrlOpener and
     * provideSearchlightEventsProvider, so both read from the same object.
     */
    @Provides
    @Singleton
    fun provideSkcProvider(sharedPreferences: SharedPreferences): ISkcProvider =
        SkcProvider(sharedPreferences)

    /**
     * Depends on the ISkcProvider binding above, so Dagger builds the SKC provider before the URL
     * opener, whatever order the functions appear in.
     */
    @Provides
    @Singleton
    fun provideUrlOpener(@ApplicationContext context: Context, skcProvider: ISkcProvider, commonConstants: CommonConstants): IUrlOpenerProvider =
        UrlOpenerProvider(context, skcProvider, commonConstants)

    /**
     * DeviceIdProviderImpl is requested by its concrete type and matches provideDeviceIdProvider
     * further down. The IUserInteractor built here is the one instance later shared by
     * BalanceProvider and GamificationProvider.
     */
    @Provides
    @Singleton
    fun provideUserInteractor(mobileAPI: MobileAPI, deviceIdProvider: DeviceIdProviderImpl): IUserInteractor = UserInteractor(mobileAPI, deviceIdProvider)

    /**
     * Combines the Ixlera analytics service with the Room IxleraProductDao, so the purchase
     * tracker can read persisted product data when reporting.
     */
    @Provides
    @Singleton
    fun provideIxleraPurchaseTracker(
        ixleraAnalyticsService: IxleraAnalyticsService,
        ixleraProductDao: IxleraProductDao
    ): IIxleraPurchaseTracker =
        IxleraPurchaseTracker(ixleraAnalyticsService, ixleraProductDao)

    /**
     * Gets the platform alarm service from the application context. The cast throws at injection
     * time if the lookup returns null or a different type.
     */
    @Provides
    @Singleton
    fun provideAlarmManager(@ApplicationContext context:Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Takes the cached AlarmManager from the binding above, so every ILocalPushProvider consumer
     * schedules through one system service reference.
     */
    @Provides
    @Singleton
    fun provideLocalPushProvider(
        @ApplicationContext context: Context,
        alarmManager : AlarmManager,
    ) : ILocalPushProvider = LocalPushProvider(context,alarmManager)

    /**
     * Builds a discount code provider from remote config and IPreferencesStorage. It uses the same
     * pair of inputs as provideAppPushProvider but keeps separate state.
     */
    @Provides
    @Singleton
    fun provideDiscountCodeProviderProvider(
        g2aRemoteConfig: G2ARemoteConfig,
        preferences: IPreferencesStorage
    ):IDiscountCodeProvider =DiscountCodeProvider(g2aRemoteConfig,preferences)

    @Provides
    @Singleton
    fun provideAppPushProvider(
        g2aRemoteConfig: G2ARemoteConfig,
        preferences: IPreferencesStorage
    ):IAppPushProvider =AppPushProvider(g2aRemoteConfig,preferences)

    /**
     * Payment setup is driven by the IUserCountryProvider singleton, which reads the country from
     * SharedPreferences.
     */
    @Provides
    @Singleton
    fun provideNativeGooglePaymentHelper(userCountryProvider:IUserCountryProvider): INativeGooglePaymentHelper =
        NativeGooglePaymentHelper(userCountryProvider)

    /**
     * Dagger passes the parameters as mobileAPI, userManager, but the constructor is called with
     * userManager first. Keep that order if either signature changes.
     */
    @Provides
    @Singleton
    fun provideNLOrderDetailsInteractor(mobileAPI: MobileAPI,userManager: IUserManager)
            : OrderDetailsInteractor =  NLOrderDetailsInteractor(userManager,mobileAPI)

    /**
     * Uses only MobileAPI, so key details need no user or session object here.
     */
    @Provides
    @Singleton
    fun provideNLOrderDetailsKeysInteractor(mobileAPI: MobileAPI)
            : OrderDetailsKeysInteractor  =NLOrderDetailsKeysInteractor(mobileAPI)

    /**
     * Passes the cart event provider along, so payment-detail loading can report cart tracking
     * events through the same ICartEventProvider singleton.
     */
    @Provides
    @Singleton
    fun provideNLOrderPaymentDetailsInteractor(
        mobileAPI: MobileAPI,
        cartEventsProvider: ICartEventProvider,
    ): OrderPaymentDetailsInteractor = NLOrderPaymentDetailsInteractor(mobileAPI, cartEventsProvider)

    /**
     * Neither MobileAPI parameter has a qualifier, so Dagger resolves both cartMobileAPI and
     * mobileAPI from the same binding. Named arguments map them onto the constructor.
     */
    @Provides
    @Singleton
    fun provideNLOrderReadyInteractor(
        cartMobileAPI: MobileAPI,
        mobileAPI: MobileAPI,
        userManager: IUserManager,
        g2aRemoteConfig: G2ARemoteConfig,
    )
            : OrderDetailsReadyInteractor = NLOrderReadyInteractor(
        cartMobileAPI = cartMobileAPI,
        mobileApi = mobileAPI,
        userManager = userManager,
        remoteConfig = g2aRemoteConfig
    )

    /**
     * Order history is built directly from MobileAPI with no user manager, unlike the
     * order-details interactor.
     */
    @Provides
    @Singleton
    fun provideNLOrdersHistoryInteractor(mobileAPI: MobileAPI)
            : IOrdersHistoryInteractor = NLOrdersHistoryInteractor(mobileAPI)

    /**
     * Pairs the Plus box repository with IPreferencesStorage, so stored preference state survives
     * across provider calls.
     */
    @Provides
    @Singleton
    fun providePlusBoxProvider(
        plusBoxRepository: IPlusBoxRepository,
        preferenceStorage: IPreferencesStorage
    ) : IPlusBoxProvider = PlusBoxProvider(plusBoxRepository,preferenceStorage)

    /**
     * QuateVelProvider reaches AlarmManager through ILocalPushProvider, so it shares the same
     * alarm scheduler as every other local push user.
     */
    @Singleton
    @Provides
    fun provideQuateVelProvider(
        sessionProvider: ISessionProvider,
        preferenceStorage: IPreferencesStorage,
        remoteConfig: G2ARemoteConfig,
        quateVelRepository : IQuateVelRepository,
        localPushProvider : ILocalPushProvider
    ): IQuateVelProvider = QuateVelProvider(sessionProvider,preferenceStorage,remoteConfig,quateVelRepository, localPushProvider)

    /**
     * Logging goes through the injected FirebaseCrashlytics binding, so the logger can be replaced
     * in tests by rebinding that type.
     */
    @Singleton
    @Provides
    fun provideExceptionLogger(
        firebaseCrashlytics: FirebaseCrashlytics,
    ): IExceptionLogger = ExceptionLogger(
        firebaseCrashlytics
    )

    /**
     * The return type is inferred, so this binds the concrete LoginEventsProvider and not an
     * interface.
     */
    @Provides
    @Singleton
    fun provideLoginEventsProvider(
        trackingManager : ITrackingManager
    ) = LoginEventsProvider(trackingManager)

    /**
     * Bound by its concrete type, and injected into SearchlightEventsProvider as
     * SessionIdProvider. Changing the return type to an interface would break that parameter.
     */
    @Singleton
    @Provides
    fun provideSessionIdProvider(
        sharedPreferences: SharedPreferences,
    ) = SessionIdProvider(
        sharedPreferences,
    )

    /**
     * ISessionProvider wraps SessionStorage. This one instance is shared by the Firebase, Plus,
     * QuateVel, balance, gamification and wallet providers.
     */
    @Singleton
    @Provides
    fun provideSessionProvider(
        sessionStorage: SessionStorage,
    ): ISessionProvider = SessionProvider(
        sessionStorage
    )

    /**
     * Parses stored marketing data with the shared Gson. The concrete return type matches the
     * MarketingInfoProvider parameter of the Searchlight provider.
     */
    @Singleton
    @Provides
    fun provideMarketingInfoProvider(sharedPreferences: SharedPreferences, gson: Gson) = MarketingInfoProvider(sharedPreferences, gson)

    /**
     * This single AppsFlyer wrapper feeds both AppsFlyerEventProvider and
     * AnalyticsConsentsProvider, so consent changes and events act on the same object.
     */
    @Singleton
    @Provides
    fun provideAppsflyerProvider(
        @ApplicationContext context: Context
    ): IAppsFlyerProvider =AppsFlyerProvider(context)

    /**
     * Adds user data and Gson serialization on top of the shared IAppsFlyerProvider rather than
     * creating its own.
     */
    @Singleton
    @Provides
    fun provideAppsFlyerEventProvider(
        @ApplicationContext context: Context,
        userManager: IUserManager,
        gson: Gson,
        appsFlyerProvider: IAppsFlyerProvider
    ): IAppsFlyerEventProvider = AppsFlyerEventProvider(context, userManager, gson, appsFlyerProvider)

    /**
     * Must be created before SearchlightEventsProvider, which takes it as a parameter. Dagger
     * ensures this from the graph.
     */
    @Singleton
    @Provides
    fun provideFirebaseEventsProvider(
        trackingManager : ITrackingManager,
        sessionProvider: ISessionProvider,
        preferences: IPreferencesStorage,
        gson: Gson,
    ): IFirebaseEventsProvider = FirebaseEventsProvider(trackingManager, sessionProvider, preferences, gson)

    /**
     * Has the widest set of dependencies in this module: constants, user, Plus, screen, currency,
     * country, SKC, session id, marketing data, Firebase events and the Room EventDao. Arguments
     * are passed positionally, so their order must match the constructor exactly.
     */
    @Provides
    @Singleton
    fun provideSearchlightEventsProvider(
        commonConstants: CommonConstants,
        userManager: IUserManager,
        plusSubscriptionProvider: IPlusSubscriptionProvider,
        screenResolutionProvider: IScreenResolutionProvider,
        mobileAPI: MobileAPI,
        sharedPreferenceStorage: SharedPreferenceStorage,
        userCurrencyProvider: IUserCurrencyProvider,
        g2aRemoteConfig: G2ARemoteConfig,
        skcProvider: ISkcProvider,
        firebaseEventsProvider: IFirebaseEventsProvider,
        sessionIdProvider: SessionIdProvider,
        userCountryProvider: IUserCountryProvider,
        eventDao: EventDao,
        marketingInfoProvider: MarketingInfoProvider,
    ): ISearchlightEventsProvider = SearchlightEventsProvider(
        commonConstants,
        userManager,
        plusSubscriptionProvider,
        screenResolutionProvider,
        mobileAPI,
        sharedPreferenceStorage,
        userCurrencyProvider,
        g2aRemoteConfig,
        skcProvider,
        firebaseEventsProvider,
        sessionIdProvider,
        userCountryProvider,
        eventDao,
        marketingInfoProvider,
    )

    /**
     * Uses the application context, not an activity, so values come from app-level display
     * resources.
     */
    @Provides
    @Singleton
    fun provideScreenResolutionProvider(@ApplicationContext context: Context): IScreenResolutionProvider =
        ScreenResolutionProvider(context)

    /**
     * Plus subscription state depends on session and remote config, and the resulting instance is
     * also injected into SearchlightEventsProvider.
     */
    @Singleton
    @Provides
    fun providePlusSubscribeProvider(
        plusInteractor: PlusInteractor,
        sessionProvider: ISessionProvider,
        g2aRemoteConfig: G2ARemoteConfig
    ): IPlusSubscriptionProvider = PlusSubscriptionProvider(plusInteractor, sessionProvider, g2aRemoteConfig)

    /**
     * Reads and stores advertising id state in plain SharedPreferences, and reports through
     * ITrackingManager.
     */
    @Singleton
    @Provides
    fun provideAdvertisingIdTracker(
        preferences: SharedPreferences,
        trackingManager : ITrackingManager
    ): IAdvertisingIdTracker = AdvertisingIdTracker(preferences, trackingManager)

    /**
     * The concrete G2ARemoteConfig built from CommonConstants is the one instance every
     * remote-config parameter in this module receives.
     */
    @Singleton
    @Provides
    fun provideG2ARemoteConfig(commonConstants: CommonConstants) = G2ARemoteConfig(commonConstants)

    /**
     * Country is read from SharedPreferences. The same instance serves native payment and
     * Searchlight.
     */
    @Singleton
    @Provides
    fun provideUserCountryProvider(sharedPreferences: SharedPreferences) : IUserCountryProvider =
        UserCountryProvider(sharedPreferences)

    /**
     * Currency is read from SharedPreferences and consumed by SearchlightEventsProvider.
     */
    @Singleton
    @Provides
    fun provideUserCurrencyProvider(sharedPreferences: SharedPreferences) : IUserCurrencyProvider =
        UserCurrencyProvider(sharedPreferences)

    /**
     * Takes SharedPreferences, so the refresh-home signal stored in preferences outlives the
     * object. It is injected into the user agreements provider.
     */
    @Provides
    @Singleton
    fun provideRefreshHomeProvider(sharedPreferences: SharedPreferences) : IRefreshHomeProvider = RefreshHomeProvider(sharedPreferences)

    /**
     * Binds the concrete implementation that UserInteractor asks for by its class name.
     */
    @Provides
    @Singleton
    fun provideDeviceIdProvider(@ApplicationContext context: Context) : DeviceIdProviderImpl = DeviceIdProviderImpl(context)

    /**
     * Takes no arguments. The singleton scope is what lets every injector observe the same
     * visibility listener.
     */
    @Provides
    @Singleton
    fun provideCartProgressBarVisibilityListener() : ICartProgressBarVisibilityListener = CartProgressBarVisibilityListener()

    /**
     * Uses ITrackingManager and Gson. The instance is reused by the order payment details
     * interactor.
     */
    @Provides
    @Singleton
    fun provideCartEventsProvider(
        trackingManager: ITrackingManager,
        gson: Gson,
    ) : ICartEventProvider = CartEventsProvider(trackingManager , gson)

    /**
     * Built with no dependencies, so scope alone keeps one shared instance per application.
     */
    @Provides
    @Singleton
    fun provideClarityProvider() : IClarityProvider = ClarityProvider()

    @Provides
    @Singleton
    fun provideTalsanoProvider() : ITalsanoProvider = TalsanoProvider()

    /**
     * Pairs the shared AppsFlyer provider with stored preferences and the app context to apply
     * analytics consent.
     */
    @Provides
    @Singleton
    fun provideAnalyticsConsentsProvider(
        appsFlyerProvider: IAppsFlyerProvider,
        preferences: IPreferencesStorage,
        @ApplicationContext context: Context,
    ): IAnalyticsConsentsProvider = AnalyticsConsentsProvider(appsFlyerProvider, preferences, context)


    /**
     * Built from the application context only, so it never holds an activity reference.
     */
    @Provides
    @Singleton
    fun provideAdManagerProvider(@ApplicationContext context: Context) : IAdManagerProvider
        = AdManagerProvider(context)

    /**
     * The one IAldabexProvider instance that provideAldabexEventsProvider receives.
     */
    @Provides
    @Singleton
    fun provideAldabexProvider(@ApplicationContext context: Context) : IAldabexProvider
        = AldabexProvider(context)

    /**
     * AldabexEventsProvider wraps the single IAldabexProvider instance and does not create its own.
     */
    @Provides
    @Singleton
    fun provideAldabexEventsProvider(aldabexProvider: IAldabexProvider) : IAldabexEventsProvider
            = AldabexEventsProvider(aldabexProvider)

    /**
     * Checkout risk is built from the application context alone and has no links to other bindings
     * in this module.
     */
    @Provides
    @Singleton
    fun provideCheckoutRiskProvider(@ApplicationContext context: Context) : ICheckoutRiskProvider
            = CheckoutRiskProvider(context)

    /**
     * Balance depends on the shared session and user interactor, which are also used by the
     * gamification provider.
     */
    @Provides
    @Singleton
    fun provideBalanceProvider(
        sessionProvider: ISessionProvider,
        userInteractor: IUserInteractor
    ): IBalanceProvider = BalanceProvider(sessionProvider, userInteractor)

    /**
     * Bound by its concrete type, so injection sites must request GamificationProvider and not an
     * interface.
     */
    @Provides
    @Singleton
    fun provideGamificationProvider(
        userInteractor: IUserInteractor,
        sessionProvider: ISessionProvider
    ): GamificationProvider = GamificationProvider(userInteractor, sessionProvider)

    /**
     * Combines remote config with SharedPreferences, so the rate-app state persists between
     * launches.
     */
    @Provides
    @Singleton
    fun provideRateAppProvider(config: G2ARemoteConfig, preferences: SharedPreferences): IRateAppProvider =
        RateAppProvider(config, preferences)

    /**
     * The only binding here that uses PayAPI. Wallet options are fetched through it and kept in
     * WalletOptionsStorage, scoped by the session provider.
     */
    @Provides
    @Singleton
    fun provideWalletOptionsProvider(
        payApi: PayAPI,
        sessionProvider: ISessionProvider,
        walletOptionsStorage: WalletOptionsStorage
    ): IWalletOptionsProvider = WalletOptionsProvider(payApi, sessionProvider, walletOptionsStorage)
}
