package com.g2a.marketplace;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;
import com.g2a.commons.di.AnalyticsModule_ProvideApplicationAnalyticsProviderFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideFacebookAnalyticsServiceFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideFirebaseCrashlyticsFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideIxleraAnalyticsFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideIxleraAnalyticsServiceFactory;
import com.g2a.commons.di.CommonsModule_ProvideApplicationComponentFactory;
import com.g2a.commons.di.CommonsModule_ProvideDeviceIdentifierFactory;
import com.g2a.commons.helpers.ScreenFilterMonitor;
import com.g2a.data.di.HelperModule_ProvideAdManagerProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAdvertisingIdTrackerFactory;
import com.g2a.data.di.HelperModule_ProvideAgreementInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideAlarmManagerFactory;
import com.g2a.data.di.HelperModule_ProvideAppsFlyerEventProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAppsflyerProviderFactory;
import com.g2a.data.di.HelperModule_ProvideQuateVelProviderFactory;
import com.g2a.data.di.HelperModule_ProvideCartEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideCartProgressBarVisibilityListenerFactory;
import com.g2a.data.di.HelperModule_ProvideCheckoutRiskProviderFactory;
import com.g2a.data.di.HelperModule_ProvideClarityProviderFactory;
import com.g2a.data.di.HelperModule_ProvideDeviceIdProviderFactory;
import com.g2a.data.di.HelperModule_ProvideExceptionLoggerFactory;
import com.g2a.data.di.HelperModule_ProvideFirebaseEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAldabexEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAldabexProviderFactory;
import com.g2a.data.di.HelperModule_ProvideG2ARemoteConfigFactory;
import com.g2a.data.di.HelperModule_ProvideGoogleSignInClientProviderFactory;
import com.g2a.data.di.HelperModule_ProvideLocalPushProviderFactory;
import com.g2a.data.di.HelperModule_ProvideLoginEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideMarketingInfoProviderFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderReadyInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrdersHistoryInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNativeGooglePaymentHelperFactory;
import com.g2a.data.di.HelperModule_ProvidePlusSubscribeProviderFactory;
import com.g2a.data.di.HelperModule_ProvideRefreshHomeProviderFactory;
import com.g2a.data.di.HelperModule_ProvideScreenResolutionProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSearchlightEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSessionIdProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSessionProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSkcProviderFactory;
import com.g2a.data.di.HelperModule_ProvideTalsanoProviderFactory;
import com.g2a.data.di.HelperModule_ProvideIxleraPurchaseTrackerFactory;
import com.g2a.data.di.HelperModule_ProvideUrlOpenerFactory;
import com.g2a.data.di.HelperModule_ProvideUserAgreementsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUserCountryProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUserCurrencyProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUserInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideZenFingerprintProviderFactory;
import com.g2a.data.di.ManagerModule_ProvideAuthManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCartManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCurrencyManagerFactory;
import com.g2a.data.di.ManagerModule_ProvidePushNotificationManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideSellerManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideTrackingManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideUserCurrencyManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideUserManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideVatMossManagerFactory;
import com.g2a.data.di.RepositoryModule_ProvideBestsellersRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideQuateVelRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCartRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideVatMossRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideWidgetRepositoryFactory;
import com.g2a.data.di.ServiceModule_ProvideApiCartToOrderStorageFactory;
import com.g2a.data.di.ServiceModule_ProvideBestsellersServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideQuateVelServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideCartChangeUIProviderFactory;
import com.g2a.data.di.ServiceModule_ProvidePaymentServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideResponseBodyConverterFactory;
import com.g2a.data.di.ServiceModule_ProvideSearchServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideVatMossServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideWidgetServiceFactory;
import com.g2a.data.di.StorageModule_ProvideAgreementStorageFactory;
import com.g2a.data.di.StorageModule_ProvidePreferencesStorageFactory;
import com.g2a.data.di.StorageModule_ProvideSecurePreferencesFactoryFactory;
import com.g2a.data.di.StorageModule_ProvideSecurePreferencesSessionStorageFactory;
import com.g2a.data.di.StorageModule_ProvideSecurePreferencesStorageFactory;
import com.g2a.data.di.StorageModule_ProvideSharedPreferenceFactory;
import com.g2a.data.di.StorageModule_ProvideSharedPreferenceStorageFactory;
import com.g2a.data.di.StorageModule_ProvideTransactionStorageFactory;
import com.g2a.data.di.StorageModule_ProvideUserDataStorageFactory;
import com.g2a.domain.di.UseCaseModule_ProvideBestsellersUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvidePaymentUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideSearchResultUseCaseFactory;
import com.g2a.marketplace.di.AppModule_ProvideAppContextFactory;
import com.g2a.marketplace.di.AppModule_ProvideConstantsFactory;
import com.g2a.marketplace.di.AppModule_ProvideConstantsProviderFactory;
import com.g2a.marketplace.di.AppModule_ProvideMainNavigatorFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideAppNavigationFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideCartMobileApiRetrofitFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideCartServiceFactoryFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideGsonFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideInstanceIdProviderFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideMobileApiRetrofitFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideOkhttpProviderFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideServiceFactoryFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideSessionProviderFactory;
import com.g2a.widget_feature.worker.G2ABrabeTec;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Generated Dagger component: the singleton component implementation and its
 * switching provider, which builds each bound object by its numeric id.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {

  /**
   * This is the singleton component. Its provider fields are what the SwitchingProvider cases call
   * get() on, and each field is tied to one id.
   */
  public static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {

    /**
     * This is a self-reference, so code here and in SwitchingProvider reaches the component's
     * fields the same way.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Builds each bound object by its numeric id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed for the provider's lifetime. It must fall in 0 to 99 to reach a case.
       */
      private final int id;

      /**
       * The suppression covers the (T) casts in every case below. Those casts are sound only while
       * each id is paired with a provider field of the type that case returns.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // The id given at construction selects exactly one case, and every call reruns that case,
        // calling the module method again. Any reuse of a built object therefore comes from how
        // the component's provider field wraps this provider, never from this switch.
        switch (id) {
          case 0:
          // Generics are erased, so a wrong id does not fail at this cast. It fails later with a
          // ClassCastException, where the caller first uses the value as its declared type. Each
          // of the twelve get() calls here can build its own dependency through another case. So
          // the first request for the user manager can pull in session storage, the Retrofit
          // stack, tracking and remote config before this call returns.
          return (T) ManagerModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideUserDataStorageProvider.get(), singletonCImpl.provideUserInteractorProvider.get(), singletonCImpl.provideLoginEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideGoogleSignInClientProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideAppsflyerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideRefreshHomeProvider.get());

          case 1:
          // This session provider and the one in case 11 both read the same secure-preferences
          // session storage field, through different modules. Case 0 and case 33 use this one.
          // Cases 10 and 27 use provideSessionProvider2 from case 11.
          return (T) HelperModule_ProvideSessionProviderFactory.provideSessionProvider(singletonCImpl.provideSecurePreferencesSessionStorageProvider.get());

          case 2:
          return (T) StorageModule_ProvideSecurePreferencesSessionStorageFactory.provideSecurePreferencesSessionStorage(singletonCImpl.provideSecurePreferencesStorageProvider.get());

          case 3:
          // This step closes the chain 1 → 2 → 3 → 4. The secure-preferences factory takes no
          // arguments, and the storage pairs it with the application context. The session provider
          // of case 1 is therefore only as available as this storage.
          return (T) StorageModule_ProvideSecurePreferencesStorageFactory.provideSecurePreferencesStorage(singletonCImpl.provideSecurePreferencesFactoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          return (T) StorageModule_ProvideSecurePreferencesFactoryFactory.provideSecurePreferencesFactory();

          case 5:
          return (T) StorageModule_ProvideUserDataStorageFactory.provideUserDataStorage(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 6:
          return (T) StorageModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          return (T) RetrofitModule_ProvideGsonFactory.provideGson();

          case 8:
          // mobileAPI() is a component method, not a provider field, so it runs again at each use
          // here and in cases 28, 43, 55, 59, 69, 77, 79, 81, 86, 89, 95 and 98. Whether they all
          // share one API object depends on that method.
          return (T) HelperModule_ProvideUserInteractorFactory.provideUserInteractor(singletonCImpl.mobileAPI(), singletonCImpl.provideDeviceIdProvider.get());

          case 9:
          return (T) RetrofitModule_ProvideMobileApiRetrofitFactory.provideMobileApiRetrofit(singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideConstantsProvider2.get());

          case 10:
          // This service factory is the base for both the mobile-API Retrofit of case 9 and the
          // cart service factory of case 83. All nine dependencies are resolved before it is
          // built. Among them are session, currency, country, instance id, OkHttp, context, Gson,
          // constants and skc.
          return (T) RetrofitModule_ProvideServiceFactoryFactory.provideServiceFactory(singletonCImpl.provideSessionProvider2.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideInstanceIdProvider.get(), singletonCImpl.provideOkhttpProvider.get(), singletonCImpl.provideAppContextProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideSkcProvider.get());

          case 11:
          return (T) RetrofitModule_ProvideSessionProviderFactory.provideSessionProvider(singletonCImpl.provideSecurePreferencesSessionStorageProvider.get());

          case 12:
          return (T) HelperModule_ProvideUserCurrencyProviderFactory.provideUserCurrencyProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 13:
          return (T) HelperModule_ProvideUserCountryProviderFactory.provideUserCountryProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 14:
          return (T) RetrofitModule_ProvideInstanceIdProviderFactory.provideInstanceIdProvider();

          case 15:
          return (T) RetrofitModule_ProvideOkhttpProviderFactory.provideOkhttpProvider();

          case 16:
          // The app context is a separate binding made from the application context module's
          // Context. Other cases take that Context directly, so they do not go through this field.
          return (T) AppModule_ProvideAppContextFactory.provideAppContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // Constants here are derived from the provideConstantsProvider field, which case 18
          // builds from the context and Gson. Whatever case 18 pulls in must not itself need
          // provideConstantsProvider2. Otherwise the get() calls would recurse without end.
          return (T) AppModule_ProvideConstantsFactory.provideConstants(singletonCImpl.provideConstantsProvider.get());

          case 18:
          return (T) AppModule_ProvideConstantsProviderFactory.provideConstantsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 19:
          return (T) HelperModule_ProvideSkcProviderFactory.provideSkcProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 20:
          return (T) HelperModule_ProvideDeviceIdProviderFactory.provideDeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          return (T) HelperModule_ProvideLoginEventsProviderFactory.provideLoginEventsProvider(singletonCImpl.provideTrackingManagerProvider.get());

          case 22:
          // The tracking manager joins the Facebook, Firebase and Ixlera services with the user
          // agreements provider. Login events (21), Firebase events (33), the advertising id
          // tracker (46) and cart events (75) all go through it. So the first of those builds
          // every analytics service.
          return (T) ManagerModule_ProvideTrackingManagerFactory.provideTrackingManager(singletonCImpl.provideFacebookAnalyticsServiceProvider.get(), singletonCImpl.provideFirebaseAnalyticsServiceProvider.get(), singletonCImpl.provideIxleraAnalyticsServiceProvider.get(), singletonCImpl.provideUserAgreementsProvider.get());

          case 23:
          return (T) AnalyticsModule_ProvideFacebookAnalyticsServiceFactory.provideFacebookAnalyticsService(singletonCImpl.provideApplicationAnalyticsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConstantsProvider2.get());

          case 24:
          // The analytics provider is built from the Application, not the plain Context. The
          // Facebook and Firebase services in cases 23 and 25 take both this provider and the
          // Application.
          return (T) AnalyticsModule_ProvideApplicationAnalyticsProviderFactory.provideApplicationAnalyticsProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25:
          return (T) AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory.provideFirebaseAnalyticsService(singletonCImpl.provideApplicationAnalyticsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConstantsProvider2.get());

          case 26:
          return (T) AnalyticsModule_ProvideIxleraAnalyticsServiceFactory.provideIxleraAnalyticsService(singletonCImpl.provideApplicationAnalyticsProvider.get(), singletonCImpl.provideConstantsProvider2.get());

          case 27:
          // The agreements provider uses provideSessionProvider2, the Retrofit-module session from
          // case 11, and not the helper-module session from case 1.
          return (T) HelperModule_ProvideUserAgreementsProviderFactory.provideUserAgreementsProvider(singletonCImpl.provideAgreementInteractorProvider.get(), singletonCImpl.provideAgreementStorageProvider.get(), singletonCImpl.provideSessionProvider2.get(), singletonCImpl.provideRefreshHomeProvider.get());

          case 28:
          return (T) HelperModule_ProvideAgreementInteractorFactory.provideAgreementInteractor(singletonCImpl.mobileAPI());

          case 29:
          return (T) StorageModule_ProvideAgreementStorageFactory.provideAgreementStorage(singletonCImpl.provideSharedPreferenceProvider.get());

          case 30:
          return (T) HelperModule_ProvideRefreshHomeProviderFactory.provideRefreshHomeProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 31:
          return (T) HelperModule_ProvideG2ARemoteConfigFactory.provideG2ARemoteConfig(singletonCImpl.provideConstantsProvider2.get());

          case 32:
          return (T) HelperModule_ProvideGoogleSignInClientProviderFactory.provideGoogleSignInClientProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConstantsProvider2.get());

          case 33:
          return (T) HelperModule_ProvideFirebaseEventsProviderFactory.provideFirebaseEventsProvider(singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 34:
          return (T) StorageModule_ProvidePreferencesStorageFactory.providePreferencesStorage(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideAgreementStorageProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 35:
          return (T) HelperModule_ProvideAppsflyerProviderFactory.provideAppsflyerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36:
          return (T) HelperModule_ProvideAldabexEventsProviderFactory.provideAldabexEventsProvider(singletonCImpl.provideAldabexProvider.get());

          case 37:
          return (T) HelperModule_ProvideAldabexProviderFactory.provideAldabexProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38:
          return (T) HelperModule_ProvideExceptionLoggerFactory.provideExceptionLogger(singletonCImpl.provideFirebaseCrashlyticsProvider.get());

          case 39:
          return (T) AnalyticsModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 40:
          return (T) HelperModule_ProvidePlusSubscribeProviderFactory.providePlusSubscribeProvider(singletonCImpl.plusInteractor(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 41:
          return (T) ManagerModule_ProvideVatMossManagerFactory.provideVatMossManager(singletonCImpl.provideVatMossRepositoryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 42:
          return (T) RepositoryModule_ProvideVatMossRepositoryFactory.provideVatMossRepository(singletonCImpl.provideVatMossServiceProvider.get());

          case 43:
          return (T) ServiceModule_ProvideVatMossServiceFactory.provideVatMossService(singletonCImpl.mobileAPI());

          case 44:
          return (T) ManagerModule_ProvideCurrencyManagerFactory.provideCurrencyManager(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.currenciesInteractor());

          case 45:
          // The databaseModule instance is passed in, so provideAppDatabase runs on that module
          // object rather than as a static call. Cases 84, 93 and 96 pass useCaseModule the same
          // way.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46:
          return (T) HelperModule_ProvideAdvertisingIdTrackerFactory.provideAdvertisingIdTracker(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideTrackingManagerProvider.get());

          case 47:
          // The AppsFlyer event provider needs the user manager from case 0. Requesting it first
          // builds the whole user manager graph.
          return (T) HelperModule_ProvideAppsFlyerEventProviderFactory.provideAppsFlyerEventProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideAppsflyerProvider.get());

          case 48:
          return (T) RetrofitModule_ProvideAppNavigationFactory.provideAppNavigation();

          case 49:
          return (T) AnalyticsModule_ProvideIxleraAnalyticsFactory.provideIxleraAnalytics();

          case 50:
          return (T) CommonsModule_ProvideDeviceIdentifierFactory.provideDeviceIdentifier(singletonCImpl.provideSharedPreferenceProvider.get());

          case 51:
          return (T) HelperModule_ProvideAdManagerProviderFactory.provideAdManagerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52:
          return (T) HelperModule_ProvideClarityProviderFactory.provideClarityProvider();

          case 53:
          // A new G2ABrabeTec is made on every create call, built only from the context and
          // parameters WorkManager passes in. Nothing from this component reaches the worker
          // through this factory, so a dependency added to the worker's constructor needs this
          // line changed too.
          return (T) new WorkerAssistedFactory<G2ABrabeTec>() {
            @Override
            public G2ABrabeTec create(Context context, WorkerParameters parameters) {
              return new G2ABrabeTec(context, parameters);
            }
          };

          case 54:
          return (T) RepositoryModule_ProvideWidgetRepositoryFactory.provideWidgetRepository(singletonCImpl.provideWidgetServiceProvider.get());

          case 55:
          return (T) ServiceModule_ProvideWidgetServiceFactory.provideWidgetService(singletonCImpl.mobileAPI());

          case 56:
          return (T) HelperModule_ProvideCheckoutRiskProviderFactory.provideCheckoutRiskProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57:
          return (T) ManagerModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(singletonCImpl.providePreferencesStorageProvider.get());

          case 58:
          // This reads the same secure-preferences storage field that case 2 wraps into session
          // storage.
          return (T) HelperModule_ProvideZenFingerprintProviderFactory.provideZenFingerprintProvider(singletonCImpl.provideSecurePreferencesStorageProvider.get());

          case 59:
          // This binding has fourteen dependencies, including the user manager, the plus-subscribe
          // provider and the Firebase events provider. It also calls mobileAPI() and eventDao(),
          // both component methods that run again on each call to this case.
          return (T) HelperModule_ProvideSearchlightEventsProviderFactory.provideSearchlightEventsProvider(singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideScreenResolutionProvider.get(), singletonCImpl.mobileAPI(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSessionIdProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.eventDao(), singletonCImpl.provideMarketingInfoProvider.get());

          case 60:
          return (T) HelperModule_ProvideScreenResolutionProviderFactory.provideScreenResolutionProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 61:
          return (T) StorageModule_ProvideSharedPreferenceStorageFactory.provideSharedPreferenceStorage(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 62:
          return (T) HelperModule_ProvideSessionIdProviderFactory.provideSessionIdProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 63:
          return (T) HelperModule_ProvideMarketingInfoProviderFactory.provideMarketingInfoProvider(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 64:
          return (T) HelperModule_ProvideUrlOpenerFactory.provideUrlOpener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSkcProvider.get());

          case 65:
          return (T) CommonsModule_ProvideApplicationComponentFactory.provideApplicationComponent(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppNavigationProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 66:
          return (T) AppModule_ProvideMainNavigatorFactory.provideMainNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 67:
          return (T) StorageModule_ProvideTransactionStorageFactory.provideTransactionStorage(singletonCImpl.provideSharedPreferenceProvider.get());

          case 68:
          return (T) ManagerModule_ProvideCartManagerFactory.provideCartManager(singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideApiCartToOrderStorageProvider.get());

          case 69:
          // The cart repository shares the ApiCartToOrder storage field with the cart manager (68)
          // and the payment repository (85). It also shares the response body converter with case
          // 85, so all three read the same field.
          return (T) RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.mobileAPI(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideResponseBodyConverterProvider.get(), singletonCImpl.provideApiCartToOrderStorageProvider.get(), singletonCImpl.provideCartChangeUIProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());

          case 70:
          // The converter wraps the mobile-API Retrofit from case 9, not the cart Retrofit from
          // case 82.
          return (T) ServiceModule_ProvideResponseBodyConverterFactory.provideResponseBodyConverter(singletonCImpl.provideMobileApiRetrofitProvider.get());

          case 71:
          return (T) ServiceModule_ProvideApiCartToOrderStorageFactory.provideApiCartToOrderStorage(singletonCImpl.provideSharedPreferenceProvider.get());

          case 72:
          return (T) ServiceModule_ProvideCartChangeUIProviderFactory.provideCartChangeUIProvider();

          case 73:
          // ixleraProductDao() is a component method call, not a provider field. The tracker
          // gets whatever that method returns at build time.
          return (T) HelperModule_ProvideIxleraPurchaseTrackerFactory.provideIxleraPurchaseTracker(singletonCImpl.provideIxleraAnalyticsServiceProvider.get(), singletonCImpl.ixleraProductDao());

          case 74:
          return (T) HelperModule_ProvideCartProgressBarVisibilityListenerFactory.provideCartProgressBarVisibilityListener();

          case 75:
          return (T) HelperModule_ProvideCartEventsProviderFactory.provideCartEventsProvider(singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 76:
          // ScreenFilterMonitor is built through its own constructor rather than a module method.
          // Changing that constructor's parameters changes this line.
          return (T) new ScreenFilterMonitor(singletonCImpl.provideSharedPreferenceProvider.get());

          case 77:
          return (T) HelperModule_ProvideNLOrdersHistoryInteractorFactory.provideNLOrdersHistoryInteractor(singletonCImpl.mobileAPI());

          case 78:
          return (T) HelperModule_ProvideTalsanoProviderFactory.provideTalsanoProvider();

          case 79:
          return (T) ManagerModule_ProvideSellerManagerFactory.provideSellerManager(singletonCImpl.mobileAPI());

          case 80:
          return (T) ManagerModule_ProvideAuthManagerFactory.provideAuthManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());

          case 81:
          // This interactor takes both the cart Retrofit from case 82 and mobileAPI(), so it spans
          // both Retrofit stacks.
          return (T) HelperModule_ProvideNLOrderReadyInteractorFactory.provideNLOrderReadyInteractor(singletonCImpl.provideCartMobileApiRetrofitProvider.get(), singletonCImpl.mobileAPI(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 82:
          return (T) RetrofitModule_ProvideCartMobileApiRetrofitFactory.provideCartMobileApiRetrofit(singletonCImpl.provideCartServiceFactoryProvider.get());

          case 83:
          // The cart service factory is built on top of the general service factory from case 10.
          // It adds the device identifier from case 50 and the plus-subscribe provider from case
          // 40. That provider in turn needs plusInteractor(), the session and the remote config.
          return (T) RetrofitModule_ProvideCartServiceFactoryFactory.provideCartServiceFactory(singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideDeviceIdentifierProvider.get(), singletonCImpl.providePlusSubscribeProvider.get());

          case 84:
          return (T) UseCaseModule_ProvidePaymentUseCaseFactory.providePaymentUseCase(singletonCImpl.useCaseModule, singletonCImpl.providePaymentRepositoryProvider.get());

          case 85:
          return (T) RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.providePaymentServiceProvider.get(), singletonCImpl.provideApiCartToOrderStorageProvider.get(), singletonCImpl.provideResponseBodyConverterProvider.get());

          case 86:
          return (T) ServiceModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.mobileAPI(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 87:
          return (T) HelperModule_ProvideQuateVelProviderFactory.provideQuateVelProvider(singletonCImpl.provideSessionProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideQuateVelRepositoryProvider.get(), singletonCImpl.provideLocalPushProvider.get());

          case 88:
          return (T) RepositoryModule_ProvideQuateVelRepositoryFactory.provideQuateVelRepository(singletonCImpl.provideQuateVelServiceProvider.get());

          case 89:
          return (T) ServiceModule_ProvideQuateVelServiceFactory.provideQuateVelService(singletonCImpl.mobileAPI());

          case 90:
          // The local push provider needs the alarm manager from case 91. The bonus box provider
          // in case 87 needs this provider, so building bonus box also builds both.
          return (T) HelperModule_ProvideLocalPushProviderFactory.provideLocalPushProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAlarmManagerProvider.get());

          case 91:
          return (T) HelperModule_ProvideAlarmManagerFactory.provideAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 92:
          return (T) ManagerModule_ProvideUserCurrencyManagerFactory.provideUserCurrencyManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());

          case 93:
          return (T) UseCaseModule_ProvideSearchResultUseCaseFactory.provideSearchResultUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideSearchRepositoryProvider.get());

          case 94:
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.provideSearchServiceProvider.get());

          case 95:
          return (T) ServiceModule_ProvideSearchServiceFactory.provideSearchService(singletonCImpl.mobileAPI());

          case 96:
          return (T) UseCaseModule_ProvideBestsellersUseCaseFactory.provideBestsellersUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideBestsellersRepositoryProvider.get());

          case 97:
          return (T) RepositoryModule_ProvideBestsellersRepositoryFactory.provideBestsellersRepository(singletonCImpl.provideBestsellersServiceProvider.get());

          case 98:
          return (T) ServiceModule_ProvideBestsellersServiceFactory.provideBestsellersService(singletonCImpl.mobileAPI());

          case 99:
          return (T) HelperModule_ProvideNativeGooglePaymentHelperFactory.provideNativeGooglePaymentHelper(singletonCImpl.provideUserCountryProvider.get());

          // An id outside 0 to 99 lands here and throws an AssertionError carrying that id. A
          // binding that is added or renumbered needs a matching case in this switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
