package com.g2a.marketplace;

import android.content.Context;
import android.content.SharedPreferences;

import com.g2a.commons.AppNavigation;
import com.g2a.commons.ApplicationComponent;
import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.helpers.AgreementsHolder;
import com.g2a.commons.helpers.ApplicationAnalyticsProvider;
import com.g2a.commons.helpers.FacebookAnalyticsService;
import com.g2a.commons.helpers.FirebaseAnalyticsService;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.helpers.InstanceIdProvider;
import com.g2a.commons.helpers.ScreenFilterMonitor;
import com.g2a.commons.helpers.IxleraAnalytics;
import com.g2a.commons.helpers.IxleraAnalyticsService;
import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.DeviceIdentifier;
import com.g2a.commons.utils.ResponseBodyConverter;
import com.g2a.data.auth.AgreementsStorage;
import com.g2a.data.auth.DeviceIdProviderImpl;
import com.g2a.data.auth.UserAgreementsInteractor;
import com.g2a.data.auth.UserDataStorage;
import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.data.datasource.service.IVatMossService;
import com.g2a.data.datasource.service.IWidgetService;
import com.g2a.data.datasource.service.IWishlistService;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.data.helper.LoginEventsProvider;
import com.g2a.data.helper.MarketingInfoProvider;
import com.g2a.data.helper.SecurePreferences;
import com.g2a.data.helper.SecurePreferencesFactory;
import com.g2a.data.helper.SessionIdProvider;
import com.g2a.data.helper.SessionProvider;
import com.g2a.data.helper.SessionStorage;
import com.g2a.domain.di.UseCaseModule;
import com.g2a.domain.manager.ICartManager;
import com.g2a.domain.manager.ICurrencyManager;
import com.g2a.domain.manager.IPushNotificationManager;
import com.g2a.domain.manager.ITrackingManager;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.manager.IVatMossManager;
import com.g2a.domain.manager.IWishlistBadgeManager;
import com.g2a.domain.provider.IAdManagerProvider;
import com.g2a.domain.provider.IAdvertisingIdTracker;
import com.g2a.domain.provider.IAppsFlyerEventProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.ICartChangeUIProvider;
import com.g2a.domain.provider.ICartProgressBarVisibilityListener;
import com.g2a.domain.provider.ICheckoutRiskProvider;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IExceptionLogger;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IAldabexProvider;
import com.g2a.domain.provider.IMainNavigator;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.IRefreshHomeProvider;
import com.g2a.domain.provider.IScreenResolutionProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.ISkcProvider;
import com.g2a.domain.provider.IIxleraPurchaseTracker;
import com.g2a.domain.provider.ITransactionStorage;
import com.g2a.domain.provider.IUserCountryProvider;
import com.g2a.domain.provider.IUserCurrencyProvider;
import com.g2a.domain.provider.IUserInteractor;
import com.g2a.domain.provider.IZenControllerProvider;
import com.g2a.domain.repository.ICartRepository;
import com.g2a.domain.repository.IVatMossRepository;
import com.g2a.domain.repository.IWidgetRepository;
import com.g2a.domain.repository.IWishlistRepository;
import com.g2a.domain.useCase.WishlistUseCase;
import com.g2a.marketplace.di.DatabaseModule;
import com.g2a.marketplace.provider.OkHttpProvider;
import com.g2a.marketplace.provider.ServiceFactory;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.Retrofit;

/**
 * Holds the application-wide component. Every binding below is reached through a Provider field on
 * SingletonCImpl, not through a method per type.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {

  /**
   * One instance of this class is the singleton scope. Each DoubleCheck-wrapped field returns the
   * same object for as long as this instance lives.
   */
  public static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final UseCaseModule useCaseModule;

    private final DatabaseModule databaseModule;

    /**
     * Every SwitchingProvider gets this reference so it can read the other provider fields and the
     * three modules when its get() runs. Field initializers run before the constructor body, so it
     * is already set when initialize() runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<SecurePreferencesFactory> provideSecurePreferencesFactoryProvider;

    Provider<SecurePreferences> provideSecurePreferencesStorageProvider;

    Provider<SessionStorage> provideSecurePreferencesSessionStorageProvider;

    /**
     * The numeric suffix only separates bindings whose provide methods share a name.
     * provideSessionProvider yields ISessionProvider and provideSessionProvider2 yields
     * SessionProvider, so go by the type argument, not the name.
     */
    Provider<ISessionProvider> provideSessionProvider;

    Provider<SharedPreferences> provideSharedPreferenceProvider;

    Provider<Gson> provideGsonProvider;

    Provider<UserDataStorage> provideUserDataStorageProvider;

    Provider<SessionProvider> provideSessionProvider2;

    Provider<IUserCurrencyProvider> provideUserCurrencyProvider;

    Provider<IUserCountryProvider> provideUserCountryProvider;

    Provider<InstanceIdProvider> provideInstanceIdProvider;

    Provider<OkHttpProvider> provideOkhttpProvider;

    Provider<Context> provideAppContextProvider;

    /**
     * Same naming rule as above: this field yields ConstantsProvider (id 18), while
     * provideConstantsProvider2 yields CommonConstants (id 17).
     */
    Provider<ConstantsProvider> provideConstantsProvider;

    Provider<CommonConstants> provideConstantsProvider2;

    Provider<ISkcProvider> provideSkcProvider;

    Provider<Retrofit> provideMobileApiRetrofitProvider;

    Provider<ServiceFactory> provideServiceFactoryProvider;

    Provider<IUserInteractor> provideUserInteractorProvider;

    Provider<DeviceIdProviderImpl> provideDeviceIdProvider;

    Provider<LoginEventsProvider> provideLoginEventsProvider;

    Provider<ITrackingManager> provideTrackingManagerProvider;

    Provider<FacebookAnalyticsService> provideFacebookAnalyticsServiceProvider;

    Provider<ApplicationAnalyticsProvider> provideApplicationAnalyticsProvider;

    Provider<FirebaseAnalyticsService> provideFirebaseAnalyticsServiceProvider;

    Provider<IxleraAnalyticsService> provideIxleraAnalyticsServiceProvider;

    Provider<UserAgreementsInteractor> provideAgreementInteractorProvider;

    Provider<AgreementsStorage> provideAgreementStorageProvider;

    Provider<IRefreshHomeProvider> provideRefreshHomeProvider;

    Provider<AgreementsHolder> provideUserAgreementsProvider;

    Provider<G2ARemoteConfig> provideG2ARemoteConfigProvider;

    Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    Provider<IFirebaseEventsProvider> provideFirebaseEventsProvider;

    Provider<IPreferencesStorage> providePreferencesStorageProvider;

    Provider<IAppsFlyerProvider> provideAppsflyerProvider;

    Provider<IAldabexProvider> provideAldabexProvider;

    Provider<IAldabexEventsProvider> provideAldabexEventsProvider;

    Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    Provider<IExceptionLogger> provideExceptionLoggerProvider;

    Provider<IUserManager> provideUserManagerProvider;

    Provider<IPlusSubscriptionProvider> providePlusSubscribeProvider;

    Provider<IVatMossService> provideVatMossServiceProvider;

    Provider<IVatMossRepository> provideVatMossRepositoryProvider;

    Provider<IVatMossManager> provideVatMossManagerProvider;

    Provider<ICurrencyManager> provideCurrencyManagerProvider;

    Provider<RoomDB> provideAppDatabaseProvider;

    Provider<IAdvertisingIdTracker> provideAdvertisingIdTrackerProvider;

    Provider<IAppsFlyerEventProvider> provideAppsFlyerEventProvider;

    Provider<AppNavigation> provideAppNavigationProvider;

    Provider<IxleraAnalytics> provideIxleraAnalyticsProvider;

    Provider<DeviceIdentifier> provideDeviceIdentifierProvider;

    Provider<IAdManagerProvider> provideAdManagerProvider;

    Provider<IClarityProvider> provideClarityProvider;

    /**
     * Typed as Provider<Object>, so any caller has to cast the result to the factory type it
     * expects.
     */
    Provider<Object> g2ABrabeTec_AssistedFactoryProvider;

    Provider<IWidgetService> provideWidgetServiceProvider;

    Provider<IWidgetRepository> provideWidgetRepositoryProvider;

    Provider<ICheckoutRiskProvider> provideCheckoutRiskProvider;

    Provider<IPushNotificationManager> providePushNotificationManagerProvider;

    Provider<IZenControllerProvider> provideZenFingerprintProvider;

    Provider<ISearchlightEventsProvider> provideSearchlightEventsProvider;

    Provider<IScreenResolutionProvider> provideScreenResolutionProvider;

    Provider<SharedPreferenceStorage> provideSharedPreferenceStorageProvider;

    Provider<SessionIdProvider> provideSessionIdProvider;

    Provider<MarketingInfoProvider> provideMarketingInfoProvider;

    Provider<IUrlOpenerProvider> provideUrlOpenerProvider;

    Provider<ApplicationComponent> provideApplicationComponentProvider;

    Provider<IMainNavigator> provideMainNavigatorProvider;

    Provider<ITransactionStorage> provideTransactionStorageProvider;

    Provider<ResponseBodyConverter> provideResponseBodyConverterProvider;

    Provider<ICartRepository> provideCartRepositoryProvider;

    Provider<ApiCartToOrderStorage> provideApiCartToOrderStorageProvider;

    Provider<ICartChangeUIProvider> provideCartChangeUIProvider;

    Provider<IIxleraPurchaseTracker> provideIxleraPurchaseTrackerProvider;

    Provider<ICartProgressBarVisibilityListener> provideCartProgressBarVisibilityListenerProvider;

    Provider<ICartManager> provideCartManagerProvider;

    Provider<IWishlistService> provideWishlistServiceProvider;

    Provider<IWishlistRepository> provideWishlistRepositoryProvider;

    Provider<IWishlistBadgeManager> provideWishlistBadgeManagerProvider;

    Provider<WishlistUseCase> provideWishlistUseCaseProvider;

    Provider<ScreenFilterMonitor> screenFilterMonitorProvider;

    /**
     * All three modules must be non-null. The provider fields keep no copy of them and read them
     * back through singletonCImpl when an object is first built.
     */
    public SingletonCImpl(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      // The modules are stored before any initializeN call. A provider fetched during setup would
      // read a null module if these lines moved below the calls.
      this.applicationContextModule = applicationContextModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.databaseModule = databaseModuleParam;
      // Every initializeN must finish before anything outside calls get(). A field that is still
      // unassigned is null, and a provider that reaches it throws a NullPointerException. The
      // calls only assign fields and build nothing, so their relative order does not matter. Keep
      // each method small: the bytecode of a single Java method is capped at 64 KB.
      initialize(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize2(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize3(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize4(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize5(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize6(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize7(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
    }

    /**
     * Each line pairs one field with one SwitchingProvider id. The id decides which object that
     * field produces.
     */
    private void initialize(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      // Ids are not assigned in order (4, 3, 2, 1 here). Only the field-to-id pairing matters.
      // Moving a line is harmless, but changing an id makes the field hand out an object of
      // another type. The raw SwitchingProvider hides that mismatch until a cast fails at the
      // caller.
      this.provideSecurePreferencesFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.provideSecurePreferencesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.provideSecurePreferencesSessionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      // Each id must appear in exactly one field. Two fields with the same id would each get their
      // own DoubleCheck wrapper, so the app would hold two "singleton" instances of that binding.
      this.provideSessionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideUserDataStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.provideSessionProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      this.provideUserCurrencyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.provideUserCountryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.provideInstanceIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.provideOkhttpProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // The application Context also goes through a DoubleCheck wrapper, so every consumer shares
      // the one instance taken from applicationContextModule.
      this.provideAppContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      this.provideConstantsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.provideConstantsProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.provideSkcProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.provideMobileApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      // provideUserInteractorProvider (id 8) is assigned after the fields with ids 9 to 20.
      // Nothing is built here, so assigning a field after a lower id is fine as long as every
      // field is set before the first get().
      this.provideUserInteractorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideApplicationAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.provideFacebookAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      this.provideFirebaseAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.provideIxleraAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      this.provideAgreementInteractorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
    }

    private void initialize2(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.provideAgreementStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.provideRefreshHomeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      this.provideUserAgreementsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.provideTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.provideLoginEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.provideG2ARemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.providePreferencesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.provideFirebaseEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.provideAppsflyerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      this.provideAldabexProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.provideAldabexEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideExceptionLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      // Id 0 is assigned only here, in initialize2. Anything that reaches
      // provideUserManagerProvider before initialize2 has run sees null.
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.providePlusSubscribeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideVatMossServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      this.provideVatMossRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.provideVatMossManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      // provideAppDatabaseProvider is cached like the rest. One RoomDB instance is opened on first
      // use and shared by every consumer for the life of the component.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      this.provideCurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.provideAdvertisingIdTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.provideAppsFlyerEventProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.provideAppNavigationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.provideIxleraAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
    }

    private void initialize3(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.provideDeviceIdentifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.provideAdManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.provideClarityProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      // SingleCheck caches the first result without locking. Two threads racing on the first get()
      // may each build a factory, but after that one cached instance is returned. Use DoubleCheck
      // instead if exactly one build is required.
      this.g2ABrabeTec_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideWidgetServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideWidgetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideCheckoutRiskProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.providePushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.provideZenFingerprintProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.provideScreenResolutionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.provideSharedPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.provideSessionIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.provideMarketingInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      // provideSearchlightEventsProvider (id 59) is assigned after ids 60 to 63. This is the same
      // rule again: order inside these methods carries no meaning, only the id does.
      this.provideSearchlightEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.provideUrlOpenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.provideApplicationComponentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.provideMainNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.provideTransactionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.provideResponseBodyConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      this.provideApiCartToOrderStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      this.provideCartChangeUIProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.provideIxleraPurchaseTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      // provideCartManagerProvider (id 68) comes right after provideCartRepositoryProvider (id
      // 69). This only matters if a get() runs between the two assignments, and nothing here calls
      // get().
      this.provideCartManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.provideCartProgressBarVisibilityListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
    }
  }
}
