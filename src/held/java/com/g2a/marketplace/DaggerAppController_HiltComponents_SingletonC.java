package com.g2a.marketplace;

import android.app.AlarmManager;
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
import com.g2a.commons.helpers.IxleraAnalytics;
import com.g2a.commons.helpers.IxleraAnalyticsService;
import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.DeviceIdentifier;
import com.g2a.commons.utils.ResponseBodyConverter;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.auth.AgreementsStorage;
import com.g2a.data.auth.DeviceIdProviderImpl;
import com.g2a.data.auth.UserAgreementsInteractor;
import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.data.datasource.service.IBestsellersService;
import com.g2a.data.datasource.service.IQuateVelService;
import com.g2a.data.datasource.service.ICanonicalService;
import com.g2a.data.datasource.service.ICategoryService;
import com.g2a.data.datasource.service.ICountrySettingsService;
import com.g2a.data.datasource.service.IDlcService;
import com.g2a.data.datasource.service.IFortuneWheelService;
import com.g2a.data.datasource.service.IGAAGService;
import com.g2a.data.datasource.service.IGooglePayService;
import com.g2a.data.datasource.service.IHorizonService;
import com.g2a.data.datasource.service.IPaymentService;
import com.g2a.data.datasource.service.IPlusBoxService;
import com.g2a.data.datasource.service.IProductDetailsService;
import com.g2a.data.datasource.service.IPromoCalendarService;
import com.g2a.data.datasource.service.IPromoService;
import com.g2a.data.datasource.service.IRateTransactionService;
import com.g2a.data.datasource.service.ISearchAggregatorService;
import com.g2a.data.datasource.service.ISearchService;
import com.g2a.data.datasource.service.ITranslationsService;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.data.helper.LoginEventsProvider;
import com.g2a.data.helper.MarketingInfoProvider;
import com.g2a.data.helper.SecurePreferences;
import com.g2a.data.helper.SecurePreferencesFactory;
import com.g2a.data.helper.SessionIdProvider;
import com.g2a.data.helper.SessionProvider;
import com.g2a.data.helper.SessionStorage;
import com.g2a.domain.di.UseCaseModule;
import com.g2a.domain.manager.IAuthManager;
import com.g2a.domain.manager.ICanonicalManager;
import com.g2a.domain.manager.ICartManager;
import com.g2a.domain.manager.ICountrySettingsManager;
import com.g2a.domain.manager.ICurrencyManager;
import com.g2a.domain.manager.IDlcManager;
import com.g2a.domain.manager.IFilterManager;
import com.g2a.domain.manager.IGAAGManager;
import com.g2a.domain.manager.ILpPlusBoxManager;
import com.g2a.domain.manager.IPushNotificationManager;
import com.g2a.domain.manager.IRateTransactionManager;
import com.g2a.domain.manager.ISellerManager;
import com.g2a.domain.manager.ITrackingManager;
import com.g2a.domain.manager.ITranslationsManager;
import com.g2a.domain.manager.IUserPreferencesManager;
import com.g2a.domain.provider.IAdManagerProvider;
import com.g2a.domain.provider.IAdvertisingIdTracker;
import com.g2a.domain.provider.IAnalyticsConsentsProvider;
import com.g2a.domain.provider.IAppPushProvider;
import com.g2a.domain.provider.IAppsFlyerEventProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.IQuateVelProvider;
import com.g2a.domain.provider.ICartChangeUIProvider;
import com.g2a.domain.provider.ICartEventProvider;
import com.g2a.domain.provider.ICartProgressBarVisibilityListener;
import com.g2a.domain.provider.ICheckoutRiskProvider;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IDiscountCodeProvider;
import com.g2a.domain.provider.IExceptionLogger;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IAldabexProvider;
import com.g2a.domain.provider.ILocalPushProvider;
import com.g2a.domain.provider.IMainNavigator;
import com.g2a.domain.provider.INativeGooglePaymentHelper;
import com.g2a.domain.provider.IOrdersHistoryInteractor;
import com.g2a.domain.provider.IPlusBoxProvider;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.IRefreshHomeProvider;
import com.g2a.domain.provider.IScreenResolutionProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.ISkcProvider;
import com.g2a.domain.provider.ITalsanoProvider;
import com.g2a.domain.provider.IIxleraPurchaseTracker;
import com.g2a.domain.provider.ITransactionStorage;
import com.g2a.domain.provider.IUserCountryProvider;
import com.g2a.domain.provider.IUserCurrencyProvider;
import com.g2a.domain.provider.OrderDetailsInteractor;
import com.g2a.domain.provider.OrderDetailsKeysInteractor;
import com.g2a.domain.provider.OrderDetailsReadyInteractor;
import com.g2a.domain.provider.OrderPaymentDetailsInteractor;
import com.g2a.domain.repository.IBestsellersRepository;
import com.g2a.domain.repository.IQuateVelRepository;
import com.g2a.domain.repository.ICanonicalRepository;
import com.g2a.domain.repository.ICartRepository;
import com.g2a.domain.repository.ICategoryRepository;
import com.g2a.domain.repository.ICountrySettingsRepository;
import com.g2a.domain.repository.IDlcRepository;
import com.g2a.domain.repository.IFortuneWheelRepository;
import com.g2a.domain.repository.IGAAGRepository;
import com.g2a.domain.repository.IGooglePayRepository;
import com.g2a.domain.repository.IHorizonRepository;
import com.g2a.domain.repository.IPaymentRepository;
import com.g2a.domain.repository.IPlusBoxRepository;
import com.g2a.domain.repository.IProductDetailsRepository;
import com.g2a.domain.repository.IProductLastSearchRepository;
import com.g2a.domain.repository.IPromoCalendarRepository;
import com.g2a.domain.repository.IPromoRepository;
import com.g2a.domain.repository.IRateTransactionRepository;
import com.g2a.domain.repository.ISearchRepository;
import com.g2a.domain.repository.ITranslationsRepository;
import com.g2a.domain.useCase.BestsellersUseCase;
import com.g2a.domain.useCase.CategoryUseCase;
import com.g2a.domain.useCase.CheckIsUpdateRequiredUseCase;
import com.g2a.domain.useCase.CountrySettingsUseCase;
import com.g2a.domain.useCase.FortuneWheelUseCase;
import com.g2a.domain.useCase.GooglePayPaymentUseCase;
import com.g2a.domain.useCase.HorizonUseCase;
import com.g2a.domain.useCase.PaymentUseCase;
import com.g2a.domain.useCase.ProductDetailsUseCase;
import com.g2a.domain.useCase.ProductLastSearchUseCase;
import com.g2a.domain.useCase.PromoCalendarUseCase;
import com.g2a.domain.useCase.PromoUseCase;
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase;
import com.g2a.domain.useCase.SearchResultUseCase;
import com.g2a.domain.useCase.SearchUseCase;
import com.g2a.marketplace.di.DatabaseModule;
import com.g2a.marketplace.provider.OkHttpProvider;
import com.g2a.marketplace.provider.ServiceFactory;
import com.g2a.marketplace.utils.CartApiServiceFactory;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide dependency graph. It is abstract and holds only static
 * members, so it is never instantiated; a component is obtained through builder().build().
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {
  /**
   * Returns a fresh builder on every call; builders are not shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one component. Any module left unset is defaulted in build(), except
   * the application context module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private UseCaseModule useCaseModule;

    /**
     * Private so that a builder can only come from builder().
     */
    private Builder() {
    }

    /**
     * Supplies the module that carries the application Context.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      // Rejects null with a NullPointerException at the call site, not later in build(). Calling
      // this twice keeps the last module.
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Builds the application-wide component, filling in any module the caller did not set. Only
     * the application context module is required; each call returns a new SingletonCImpl, so two
     * builds give two separate object graphs that share no scoped instances.
     */
    public AppController_HiltComponents.SingletonC build() {
      // No setter for this module exists on the builder, so it is always created here with its
      // no-argument constructor.
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called, so the
      // component cannot be built without a Context source. The database module created just above
      // is simply dropped if this throws.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Same as the database module: no setter exists, so this branch always runs.
      if (useCaseModule == null) {
        useCaseModule = new UseCaseModule();
      }
      // The three modules are passed in this order: database, application context, use case. That
      // order must match the SingletonCImpl constructor.
      return new SingletonCImpl(databaseModule, applicationContextModule, useCaseModule);
    }
  }

  // Application-wide component holding the singleton-scoped providers.
  public static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
    /**
     * Holder for the assisted factory, typed only as Object, so whoever reads it must cast to the
     * factory type it expects. All provider fields here have package access and are not final.
     */
    Provider<Object> g2ABrabeTec_AssistedFactoryProvider;
    Provider<IAdManagerProvider> provideAdManagerProvider;
    Provider<IAdvertisingIdTracker> provideAdvertisingIdTrackerProvider;
    Provider<UserAgreementsInteractor> provideAgreementInteractorProvider;
    Provider<AgreementsStorage> provideAgreementStorageProvider;
    Provider<AlarmManager> provideAlarmManagerProvider;
    Provider<IAnalyticsConsentsProvider> provideAnalyticsConsentsProvider;
    Provider<ApiCartToOrderStorage> provideApiCartToOrderStorageProvider;
    Provider<Context> provideAppContextProvider;
    Provider<RoomDB> provideAppDatabaseProvider;
    Provider<AppNavigation> provideAppNavigationProvider;
    Provider<IAppPushProvider> provideAppPushProvider;
    Provider<ApplicationAnalyticsProvider> provideApplicationAnalyticsProvider;
    Provider<ApplicationComponent> provideApplicationComponentProvider;
    Provider<IAppsFlyerEventProvider> provideAppsFlyerEventProvider;
    Provider<IAppsFlyerProvider> provideAppsflyerProvider;
    Provider<IAuthManager> provideAuthManagerProvider;
    Provider<IBestsellersRepository> provideBestsellersRepositoryProvider;
    Provider<IBestsellersService> provideBestsellersServiceProvider;
    Provider<BestsellersUseCase> provideBestsellersUseCaseProvider;
    Provider<IQuateVelProvider> provideQuateVelProvider;
    Provider<IQuateVelRepository> provideQuateVelRepositoryProvider;
    Provider<IQuateVelService> provideQuateVelServiceProvider;
    Provider<ICanonicalManager> provideCanonicalManagerProvider;
    Provider<ICanonicalRepository> provideCanonicalRepositoryProvider;
    Provider<ICanonicalService> provideCanonicalServiceProvider;
    Provider<ICartChangeUIProvider> provideCartChangeUIProvider;
    Provider<ICartEventProvider> provideCartEventsProvider;
    Provider<ICartManager> provideCartManagerProvider;
    /**
     * Yields MobileAPI, not Retrofit, despite the "Retrofit" in its name.
     */
    Provider<MobileAPI> provideCartMobileApiRetrofitProvider;
    Provider<ICartProgressBarVisibilityListener> provideCartProgressBarVisibilityListenerProvider;
    Provider<ICartRepository> provideCartRepositoryProvider;
    Provider<CartApiServiceFactory> provideCartServiceFactoryProvider;
    Provider<ICategoryRepository> provideCategoryRepositoryProvider;
    Provider<ICategoryService> provideCategoryServiceProvider;
    /**
     * Holds CheckIsUpdateRequiredUseCase; the field name drops the "d" in "Required".
     */
    Provider<CheckIsUpdateRequiredUseCase> provideCheckIsUpdateRequireUseCaseProvider;
    Provider<ICheckoutRiskProvider> provideCheckoutRiskProvider;
    Provider<IClarityProvider> provideClarityProvider;
    /**
     * Two separate bindings of different types, ConstantsProvider and CommonConstants. The numeric
     * suffix on the second field only keeps the names apart, so choose the field by its type.
     */
    Provider<ConstantsProvider> provideConstantsProvider;
    Provider<CommonConstants> provideConstantsProvider2;
    Provider<ICountrySettingsManager> provideCountrySettingsManagerProvider;
    Provider<ICountrySettingsRepository> provideCountrySettingsRepositoryProvider;
    Provider<ICountrySettingsService> provideCountrySettingsServiceProvider;
    Provider<CountrySettingsUseCase> provideCountrySettingsUseCaseProvider;
    Provider<ICurrencyManager> provideCurrencyManagerProvider;
    Provider<DeviceIdProviderImpl> provideDeviceIdProvider;
    Provider<DeviceIdentifier> provideDeviceIdentifierProvider;
    Provider<IDiscountCodeProvider> provideDiscountCodeProviderProvider;
    Provider<IDlcManager> provideDlcManagerProvider;
    Provider<IDlcRepository> provideDlcRepositoryProvider;
    Provider<IDlcService> provideDlcServiceProvider;
    Provider<IExceptionLogger> provideExceptionLoggerProvider;
    Provider<FacebookAnalyticsService> provideFacebookAnalyticsServiceProvider;
    Provider<IFilterManager> provideFilterManagerProvider;
    Provider<FirebaseAnalyticsService> provideFirebaseAnalyticsServiceProvider;
    Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;
    Provider<IFirebaseEventsProvider> provideFirebaseEventsProvider;
    Provider<IAldabexEventsProvider> provideAldabexEventsProvider;
    Provider<IAldabexProvider> provideAldabexProvider;
    Provider<IFortuneWheelRepository> provideFortuneWheelRepositoryProvider;
    Provider<IFortuneWheelService> provideFortuneWheelServiceProvider;
    Provider<FortuneWheelUseCase> provideFortuneWheelUseCaseProvider;
    Provider<G2ARemoteConfig> provideG2ARemoteConfigProvider;
    Provider<IGAAGRepository> provideGAAGRepositoryProvider;
    Provider<IGAAGService> provideGAAGServiceProvider;
    Provider<IGAAGManager> provideGaagManagerProvider;
    Provider<IGooglePayRepository> provideGooglePayRepositoryProvider;
    Provider<IGooglePayService> provideGooglePayServiceProvider;
    Provider<GooglePayPaymentUseCase> provideGooglePayUseCaseProvider;
    Provider<GoogleSignInClient> provideGoogleSignInClientProvider;
    Provider<Gson> provideGsonProvider;
    /**
     * The "Home" fields here and below hold Horizon types: repository, service and use case. Look
     * them up by type, not by name.
     */
    Provider<IHorizonRepository> provideHomeRepositoryProvider;
    Provider<IHorizonService> provideHomeServiceProvider;
    Provider<HorizonUseCase> provideHomeUseCaseProvider;
    Provider<InstanceIdProvider> provideInstanceIdProvider;
    Provider<ILocalPushProvider> provideLocalPushProvider;
    Provider<LoginEventsProvider> provideLoginEventsProvider;
    Provider<ILpPlusBoxManager> provideLpPlusBoxManagerProvider;
    Provider<IMainNavigator> provideMainNavigatorProvider;
    Provider<MarketingInfoProvider> provideMarketingInfoProvider;
    /**
     * Yields the Retrofit instance itself. The similarly named
     * provideCartMobileApiRetrofitProvider yields a MobileAPI instead.
     */
    Provider<Retrofit> provideMobileApiRetrofitProvider;
    Provider<OrderDetailsInteractor> provideNLOrderDetailsInteractorProvider;
    Provider<OrderDetailsKeysInteractor> provideNLOrderDetailsKeysInteractorProvider;
    Provider<OrderPaymentDetailsInteractor> provideNLOrderPaymentDetailsInteractorProvider;
    Provider<OrderDetailsReadyInteractor> provideNLOrderReadyInteractorProvider;
    Provider<IOrdersHistoryInteractor> provideNLOrdersHistoryInteractorProvider;
    Provider<INativeGooglePaymentHelper> provideNativeGooglePaymentHelperProvider;
    Provider<OkHttpProvider> provideOkhttpProvider;
    Provider<IPaymentRepository> providePaymentRepositoryProvider;
    Provider<IPaymentService> providePaymentServiceProvider;
    Provider<PaymentUseCase> providePaymentUseCaseProvider;
    Provider<IPlusBoxProvider> providePlusBoxProvider;
    Provider<IPlusBoxRepository> providePlusBoxRepositoryProvider;
    Provider<IPlusBoxService> providePlusBoxServiceProvider;
    Provider<IPlusSubscriptionProvider> providePlusSubscribeProvider;
    Provider<IPreferencesStorage> providePreferencesStorageProvider;
    Provider<IProductDetailsRepository> provideProductDetailsRepositoryProvider;
    Provider<IProductDetailsService> provideProductDetailsServiceProvider;
    Provider<ProductDetailsUseCase> provideProductDetailsUseCaseProvider;
    Provider<IProductLastSearchRepository> provideProductLastSearchRepositoryProvider;
    Provider<ProductLastSearchUseCase> provideProductLastSearchUseCaseProvider;
    Provider<IPromoCalendarRepository> providePromoCalendarRepositoryProvider;
    Provider<IPromoCalendarService> providePromoCalendarServiceProvider;
    Provider<PromoCalendarUseCase> providePromoCalendarUseCaseProvider;
    Provider<IPromoRepository> providePromoRepositoryProvider;
    Provider<IPromoService> providePromoServiceProvider;
    Provider<PromoUseCase> providePromoUseCaseProvider;
    Provider<IPushNotificationManager> providePushNotificationManagerProvider;
    Provider<IRateTransactionManager> provideRateTransactionManagerProvider;
    Provider<IRateTransactionRepository> provideRateTransactionRepositoryProvider;
    Provider<IRateTransactionService> provideRateTransactionServiceProvider;
    Provider<IRefreshHomeProvider> provideRefreshHomeProvider;
    Provider<RemoveUnsupportedCurrencyUseCase> provideRemoveUnsupportedCurrencyUseCaseProvider;
    Provider<ResponseBodyConverter> provideResponseBodyConverterProvider;
    /**
     * Holds CategoryUseCase despite the "Sample" in its name.
     */
    Provider<CategoryUseCase> provideSampleUseCaseProvider;
    Provider<IScreenResolutionProvider> provideScreenResolutionProvider;
    Provider<ISearchAggregatorService> provideSearchAggregatorServiceProvider;
    Provider<ISearchRepository> provideSearchRepositoryProvider;
    Provider<SearchResultUseCase> provideSearchResultUseCaseProvider;
    Provider<ISearchService> provideSearchServiceProvider;
    Provider<SearchUseCase> provideSearchUseCaseProvider;
    Provider<ISearchlightEventsProvider> provideSearchlightEventsProvider;
    Provider<SecurePreferencesFactory> provideSecurePreferencesFactoryProvider;
    /**
     * Yields SessionStorage; the next field yields SecurePreferences. Despite the shared prefix,
     * the two have different types.
     */
    Provider<SessionStorage> provideSecurePreferencesSessionStorageProvider;
    Provider<SecurePreferences> provideSecurePreferencesStorageProvider;
    Provider<ISellerManager> provideSellerManagerProvider;
    Provider<ServiceFactory> provideServiceFactoryProvider;
    Provider<SessionIdProvider> provideSessionIdProvider;
    /**
     * Two separate bindings: this one yields the ISessionProvider interface, while
     * provideSessionProvider2 yields the SessionProvider class. They are not aliases of one
     * another.
     */
    Provider<ISessionProvider> provideSessionProvider;
    Provider<SessionProvider> provideSessionProvider2;
    Provider<SharedPreferences> provideSharedPreferenceProvider;
    Provider<SharedPreferenceStorage> provideSharedPreferenceStorageProvider;
    Provider<ISkcProvider> provideSkcProvider;
    Provider<ITalsanoProvider> provideTalsanoProvider;
    Provider<IxleraAnalytics> provideIxleraAnalyticsProvider;
    Provider<IxleraAnalyticsService> provideIxleraAnalyticsServiceProvider;
    Provider<IIxleraPurchaseTracker> provideIxleraPurchaseTrackerProvider;
    Provider<ITrackingManager> provideTrackingManagerProvider;
    Provider<ITransactionStorage> provideTransactionStorageProvider;
    Provider<ITranslationsManager> provideTranslationsManagerProvider;
    Provider<ITranslationsRepository> provideTranslationsRepositoryProvider;
    Provider<ITranslationsService> provideTranslationsServiceProvider;
    Provider<IUrlOpenerProvider> provideUrlOpenerProvider;
    Provider<AgreementsHolder> provideUserAgreementsProvider;
    Provider<IUserCountryProvider> provideUserCountryProvider;
    /**
     * Holds IUserPreferencesManager, not a currency manager. The currency binding is
     * provideUserCurrencyProvider just below.
     */
    Provider<IUserPreferencesManager> provideUserCurrencyManagerProvider;
    Provider<IUserCurrencyProvider> provideUserCurrencyProvider;
  }
}
