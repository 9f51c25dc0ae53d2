/*
 * Builds the app's dependency graph: one application-wide SingletonCImpl, plus smaller service,
 * retained-activity, view-model, activity, fragment and view components that keep references to
 * their parents and take shared objects from the singleton. Singleton bindings are lazy: each
 * field holds a caching wrapper around a SwitchingProvider whose id picks the construction code,
 * and that code reads other cached fields, so one first get() can build a long chain of objects.
 * View-model bindings are not cached, so each request builds a new view model. Each builder
 * collects its component's one required argument, rejects null, and checks it was set before
 * build().
 */
package com.g2a.marketplace;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.g2a.commons.AppNavigation;
import com.g2a.commons.ApplicationComponent;
import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.currency.CurrencyDao;
import com.g2a.commons.dao.room.events.EventDao;
import com.g2a.commons.dao.room.ixlera.IxleraProductDao;
import com.g2a.commons.dao.room.searchProduct.SearchProductDao;
import com.g2a.commons.dao.room.wishlist.WishlistDao;
import com.g2a.commons.di.AnalyticsModule_ProvideApplicationAnalyticsProviderFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideFacebookAnalyticsServiceFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideFirebaseCrashlyticsFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideIxleraAnalyticsFactory;
import com.g2a.commons.di.AnalyticsModule_ProvideIxleraAnalyticsServiceFactory;
import com.g2a.commons.di.CommonsModule_ProvideApplicationComponentFactory;
import com.g2a.commons.di.CommonsModule_ProvideDeviceIdentifierFactory;
import com.g2a.commons.di.SchedulerModule_ProvideAndroidMainThreadSchedulerFactory;
import com.g2a.commons.di.SchedulerModule_ProvideIoSchedulerFactory;
import com.g2a.commons.dialogs.AccountInfoDialogFragment;
import com.g2a.commons.dialogs.AccountInfoDialogFragment_MembersInjector;
import com.g2a.commons.dialogs.AppPushReminderDialogFragment;
import com.g2a.commons.dialogs.SponsoredDetailsDialog;
import com.g2a.commons.dialogs.SponsoredDetailsDialog_MembersInjector;
import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment;
import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment_MembersInjector;
import com.g2a.commons.forceUpdate.ForceUpdateActivity;
import com.g2a.commons.forceUpdate.ForceUpdateActivity_MembersInjector;
import com.g2a.commons.helpers.AgreementsHolder;
import com.g2a.commons.helpers.ApplicationAnalyticsProvider;
import com.g2a.commons.helpers.FacebookAnalyticsService;
import com.g2a.commons.helpers.FirebaseAnalyticsService;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.helpers.InstanceIdProvider;
import com.g2a.commons.helpers.IxleraAnalytics;
import com.g2a.commons.helpers.IxleraAnalyticsService;
import com.g2a.commons.helpers.ScreenFilterMonitor;
import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.DeviceIdentifier;
import com.g2a.commons.utils.ResponseBodyConverter;
import com.g2a.commons.utils.customtabs.CustomTabResultActivity;
import com.g2a.commons.utils.customtabs.CustomTabResultActivity_MembersInjector;
import com.g2a.data.api.CountryAPI;
import com.g2a.data.api.CurrenciesAPI;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.auth.AgreementsStorage;
import com.g2a.data.auth.DeviceIdProviderImpl;
import com.g2a.data.auth.UserAgreementsInteractor;
import com.g2a.data.auth.UserDataStorage;
import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.data.datasource.service.IBestsellersService;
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
import com.g2a.data.datasource.service.IQuateVelService;
import com.g2a.data.datasource.service.IRateTransactionService;
import com.g2a.data.datasource.service.ISearchAggregatorService;
import com.g2a.data.datasource.service.ISearchService;
import com.g2a.data.datasource.service.ITranslationsService;
import com.g2a.data.datasource.service.IVatMossService;
import com.g2a.data.datasource.service.IWidgetService;
import com.g2a.data.datasource.service.IWishlistService;
import com.g2a.data.di.ApiModule_ProvideCountryApiFactory;
import com.g2a.data.di.ApiModule_ProvideCurrencyApiFactory;
import com.g2a.data.di.ApiModule_ProvideMobileApiFactory;
import com.g2a.data.di.HelperModule_ProvideAdManagerProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAdvertisingIdTrackerFactory;
import com.g2a.data.di.HelperModule_ProvideAgreementInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideAlarmManagerFactory;
import com.g2a.data.di.HelperModule_ProvideAldabexEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAldabexProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAnalyticsConsentsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAppPushProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAppsFlyerEventProviderFactory;
import com.g2a.data.di.HelperModule_ProvideAppsflyerProviderFactory;
import com.g2a.data.di.HelperModule_ProvideCartEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideCartProgressBarVisibilityListenerFactory;
import com.g2a.data.di.HelperModule_ProvideCheckoutRiskProviderFactory;
import com.g2a.data.di.HelperModule_ProvideClarityProviderFactory;
import com.g2a.data.di.HelperModule_ProvideDeviceIdProviderFactory;
import com.g2a.data.di.HelperModule_ProvideDiscountCodeProviderProviderFactory;
import com.g2a.data.di.HelperModule_ProvideExceptionLoggerFactory;
import com.g2a.data.di.HelperModule_ProvideFirebaseEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideG2ARemoteConfigFactory;
import com.g2a.data.di.HelperModule_ProvideGoogleSignInClientProviderFactory;
import com.g2a.data.di.HelperModule_ProvideIxleraPurchaseTrackerFactory;
import com.g2a.data.di.HelperModule_ProvideLocalPushProviderFactory;
import com.g2a.data.di.HelperModule_ProvideLoginEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideMarketingInfoProviderFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderDetailsInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderDetailsKeysInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderPaymentDetailsInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrderReadyInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNLOrdersHistoryInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideNativeGooglePaymentHelperFactory;
import com.g2a.data.di.HelperModule_ProvidePlusBoxProviderFactory;
import com.g2a.data.di.HelperModule_ProvidePlusSubscribeProviderFactory;
import com.g2a.data.di.HelperModule_ProvideQuateVelProviderFactory;
import com.g2a.data.di.HelperModule_ProvideRefreshHomeProviderFactory;
import com.g2a.data.di.HelperModule_ProvideScreenResolutionProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSearchlightEventsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSessionIdProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSessionProviderFactory;
import com.g2a.data.di.HelperModule_ProvideSkcProviderFactory;
import com.g2a.data.di.HelperModule_ProvideTalsanoProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUrlOpenerFactory;
import com.g2a.data.di.HelperModule_ProvideUserAgreementsProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUserCountryProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUserCurrencyProviderFactory;
import com.g2a.data.di.HelperModule_ProvideUserInteractorFactory;
import com.g2a.data.di.HelperModule_ProvideZenFingerprintProviderFactory;
import com.g2a.data.di.ManagerModule_ProvideAuthManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCanonicalManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCartManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCountrySettingsManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideCurrencyManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideDlcManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideFilterManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideGaagManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideLpPlusBoxManagerFactory;
import com.g2a.data.di.ManagerModule_ProvidePushNotificationManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideRateTransactionManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideSellerManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideTrackingManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideTranslationsManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideUserCurrencyManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideUserManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideVatMossManagerFactory;
import com.g2a.data.di.ManagerModule_ProvideWishlistBadgeManagerFactory;
import com.g2a.data.di.RepositoryModule_ProvideBestsellersRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCanonicalRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCartRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCategoryRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideCountrySettingsRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideDlcRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideFortuneWheelRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideGAAGRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideGooglePayRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePlusBoxRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideProductDetailsRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideProductLastSearchRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePromoCalendarRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvidePromoRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideQuateVelRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideRateTransactionRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideTranslationsRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideVatMossRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideWidgetRepositoryFactory;
import com.g2a.data.di.RepositoryModule_ProvideWishlistRepositoryFactory;
import com.g2a.data.di.ServiceModule_ProvideApiCartToOrderStorageFactory;
import com.g2a.data.di.ServiceModule_ProvideBestsellersServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideCanonicalServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideCartChangeUIProviderFactory;
import com.g2a.data.di.ServiceModule_ProvideCategoryServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideCountrySettingsServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideDlcServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideFortuneWheelServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideGAAGServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideGooglePayServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideHomeServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePaymentServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePlusBoxServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideProductDetailsServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePromoCalendarServiceFactory;
import com.g2a.data.di.ServiceModule_ProvidePromoServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideQuateVelServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideRateTransactionServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideResponseBodyConverterFactory;
import com.g2a.data.di.ServiceModule_ProvideSearchAggregatorServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideSearchServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideTranslationsServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideVatMossServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideWidgetServiceFactory;
import com.g2a.data.di.ServiceModule_ProvideWishlistServiceFactory;
import com.g2a.data.di.StorageModule_ProvideAgreementStorageFactory;
import com.g2a.data.di.StorageModule_ProvidePreferencesStorageFactory;
import com.g2a.data.di.StorageModule_ProvideSecurePreferencesFactoryFactory;
import com.g2a.data.di.StorageModule_ProvideSecurePreferencesSessionStorageFactory;
import com.g2a.data.di.StorageModule_ProvideSecurePreferencesStorageFactory;
import com.g2a.data.di.StorageModule_ProvideSharedPreferenceFactory;
import com.g2a.data.di.StorageModule_ProvideSharedPreferenceStorageFactory;
import com.g2a.data.di.StorageModule_ProvideTransactionStorageFactory;
import com.g2a.data.di.StorageModule_ProvideUserDataStorageFactory;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.data.helper.CurrenciesInteractor;
import com.g2a.data.helper.LoginCustomTabActivity;
import com.g2a.data.helper.LoginCustomTabActivity_MembersInjector;
import com.g2a.data.helper.LoginEventsProvider;
import com.g2a.data.helper.MarketingInfoProvider;
import com.g2a.data.helper.PlusInteractor;
import com.g2a.data.helper.SecurePreferences;
import com.g2a.data.helper.SecurePreferencesFactory;
import com.g2a.data.helper.SessionIdProvider;
import com.g2a.data.helper.SessionProvider;
import com.g2a.data.helper.SessionStorage;
import com.g2a.domain.di.UseCaseModule;
import com.g2a.domain.di.UseCaseModule_ProvideBestsellersUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideCheckIsUpdateRequireUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideCountrySettingsUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideFortuneWheelUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideGooglePayUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideHomeUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvidePaymentUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideProductDetailsUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideProductLastSearchUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvidePromoCalendarUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvidePromoUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideRemoveUnsupportedCurrencyUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideSampleUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideSearchResultUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideSearchUseCaseFactory;
import com.g2a.domain.di.UseCaseModule_ProvideWishlistUseCaseFactory;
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
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.manager.IUserPreferencesManager;
import com.g2a.domain.manager.IVatMossManager;
import com.g2a.domain.manager.IWishlistBadgeManager;
import com.g2a.domain.provider.IAdManagerProvider;
import com.g2a.domain.provider.IAdvertisingIdTracker;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IAldabexProvider;
import com.g2a.domain.provider.IAnalyticsConsentsProvider;
import com.g2a.domain.provider.IAppPushProvider;
import com.g2a.domain.provider.IAppsFlyerEventProvider;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.ICartChangeUIProvider;
import com.g2a.domain.provider.ICartEventProvider;
import com.g2a.domain.provider.ICartProgressBarVisibilityListener;
import com.g2a.domain.provider.ICheckoutRiskProvider;
import com.g2a.domain.provider.IClarityProvider;
import com.g2a.domain.provider.IDiscountCodeProvider;
import com.g2a.domain.provider.IExceptionLogger;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.IIxleraPurchaseTracker;
import com.g2a.domain.provider.ILocalPushProvider;
import com.g2a.domain.provider.IMainNavigator;
import com.g2a.domain.provider.INativeGooglePaymentHelper;
import com.g2a.domain.provider.IOrdersHistoryInteractor;
import com.g2a.domain.provider.IPlusBoxProvider;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.provider.IQuateVelProvider;
import com.g2a.domain.provider.IRefreshHomeProvider;
import com.g2a.domain.provider.IScreenResolutionProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.ISkcProvider;
import com.g2a.domain.provider.ITalsanoProvider;
import com.g2a.domain.provider.ITransactionStorage;
import com.g2a.domain.provider.IUserCountryProvider;
import com.g2a.domain.provider.IUserCurrencyProvider;
import com.g2a.domain.provider.IUserInteractor;
import com.g2a.domain.provider.IZenControllerProvider;
import com.g2a.domain.provider.OrderDetailsInteractor;
import com.g2a.domain.provider.OrderDetailsKeysInteractor;
import com.g2a.domain.provider.OrderDetailsReadyInteractor;
import com.g2a.domain.provider.OrderPaymentDetailsInteractor;
import com.g2a.domain.repository.IBestsellersRepository;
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
import com.g2a.domain.repository.IQuateVelRepository;
import com.g2a.domain.repository.IRateTransactionRepository;
import com.g2a.domain.repository.ISearchRepository;
import com.g2a.domain.repository.ITranslationsRepository;
import com.g2a.domain.repository.IVatMossRepository;
import com.g2a.domain.repository.IWidgetRepository;
import com.g2a.domain.repository.IWishlistRepository;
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
import com.g2a.domain.useCase.WishlistUseCase;
import com.g2a.feature.auth.AuthenticationActivity;
import com.g2a.feature.auth.AuthenticationActivity_MembersInjector;
import com.g2a.feature.auth.AuthenticationDialog;
import com.g2a.feature.auth.AuthenticationDialog_MembersInjector;
import com.g2a.feature.auth.AuthenticationViewModel;
import com.g2a.feature.auth.AuthenticationViewModel_Factory;
import com.g2a.feature.auth.AuthenticationViewModel_HiltModules$KeyModule;
import com.g2a.feature.auth.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.auth.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.auth.AuthenticationViewModel_MembersInjector;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity_MembersInjector;
import com.g2a.feature.cart.dialog.BundleDialogFragment;
import com.g2a.feature.cart.dialog.BundleDialogFragment_MembersInjector;
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment;
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment_MembersInjector;
import com.g2a.feature.cart.dialog.PaymentListDialogFragment;
import com.g2a.feature.cart.dialog.PaymentListDialogFragment_MembersInjector;
import com.g2a.feature.cart.dialog.PlusInfoDialogFragment;
import com.g2a.feature.cart.dialog.PlusInfoDialogFragment_MembersInjector;
import com.g2a.feature.cart.ui.CartFragment;
import com.g2a.feature.cart.ui.CartFragment_MembersInjector;
import com.g2a.feature.cart.ui.GiveAsAGiftFragment;
import com.g2a.feature.cart.ui.WaitingForPaymentFragment;
import com.g2a.feature.cart.ui.WaitingForPaymentFragment_MembersInjector;
import com.g2a.feature.cart.viewModel.BlikViewModel;
import com.g2a.feature.cart.viewModel.BlikViewModel_HiltModules$KeyModule;
import com.g2a.feature.cart.viewModel.BlikViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.BlikViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.cart.viewModel.CartViewModel;
import com.g2a.feature.cart.viewModel.CartViewModel_HiltModules$KeyModule;
import com.g2a.feature.cart.viewModel.CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel_HiltModules$KeyModule;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.cart.viewModel.GooglePayProvider;
import com.g2a.feature.consent_mode_feature.ConsentModeDialogFragment;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel_HiltModules$KeyModule;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.home.ui.HomeFragment;
import com.g2a.feature.home.ui.HomeFragment_MembersInjector;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.home.view_model.HomeViewModel_HiltModules$KeyModule;
import com.g2a.feature.home.view_model.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.home.view_model.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.ui.CategoryListFragment;
import com.g2a.feature.horizon.ui.CategoryListFragment_MembersInjector;
import com.g2a.feature.horizon.ui.FortuneWheelFragment;
import com.g2a.feature.horizon.ui.PlusBoxFragment;
import com.g2a.feature.horizon.ui.PlusBoxFragment_MembersInjector;
import com.g2a.feature.horizon.ui.PromoCalendarFragment;
import com.g2a.feature.horizon.ui.PromoCalendarFragment_MembersInjector;
import com.g2a.feature.horizon.ui.QuateVelFragment;
import com.g2a.feature.horizon.ui.QuateVelFragment_MembersInjector;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment_MembersInjector;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment_MembersInjector;
import com.g2a.feature.horizon.view_model.CategoryListViewModel;
import com.g2a.feature.horizon.view_model.CategoryListViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.HorizonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.HorizonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.QuateVelViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.QuateVelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.QuateVelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.landing_page.ui.LandingPageFragment;
import com.g2a.feature.landing_page.ui.LandingPageFragment_MembersInjector;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel_HiltModules$KeyModule;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity_MembersInjector;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel_HiltModules$KeyModule;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog_MembersInjector;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog_MembersInjector;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity_MembersInjector;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel_HiltModules$KeyModule;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.orders.OrdersActivity;
import com.g2a.feature.orders.OrdersActivity_MembersInjector;
import com.g2a.feature.orders.OrdersListFragment;
import com.g2a.feature.orders.OrdersListFragment_MembersInjector;
import com.g2a.feature.orders.order_details.OrderDetailsFragment;
import com.g2a.feature.orders.order_details.OrderDetailsFragment_MembersInjector;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;
import com.g2a.feature.product_details.ui.ProductDetailsFragment_MembersInjector;
import com.g2a.feature.product_details.ui.VariantsContentListFragment;
import com.g2a.feature.product_details.ui.VariantsContentListFragment_MembersInjector;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment_MembersInjector;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment_MembersInjector;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.product_list.ProductListFragment;
import com.g2a.feature.product_list.ProductListFragment_MembersInjector;
import com.g2a.feature.product_list.ProductListViewModel;
import com.g2a.feature.product_list.ProductListViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_list.ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_list.ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment;
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment_MembersInjector;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment_MembersInjector;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.profile.ProfileFragment;
import com.g2a.feature.profile.ProfileFragment_MembersInjector;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog_MembersInjector;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusFragment;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel_HiltModules$KeyModule;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsFragment;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel_HiltModules$KeyModule;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.feature.profile.view_model.ProfileViewModel_HiltModules$KeyModule;
import com.g2a.feature.profile.view_model.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.profile.view_model.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.promo_feature.ui.PromoFragment;
import com.g2a.feature.promo_feature.ui.PromoFragment_MembersInjector;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel_HiltModules$KeyModule;
import com.g2a.feature.promo_feature.view_model.PromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.promo_feature.view_model.PromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.search.FiltersFragment;
import com.g2a.feature.search.SearchFragment;
import com.g2a.feature.search.SearchFragment_MembersInjector;
import com.g2a.feature.search.SearchListFragment;
import com.g2a.feature.search.SearchListFragment_MembersInjector;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.feature.search.view_model.SearchListViewModel_HiltModules$KeyModule;
import com.g2a.feature.search.view_model.SearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.search.view_model.SearchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.search.view_model.SearchViewModel;
import com.g2a.feature.search.view_model.SearchViewModel_HiltModules$KeyModule;
import com.g2a.feature.search.view_model.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.search.view_model.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.seller.SellerRatingsActivity;
import com.g2a.feature.seller.SellerRatingsViewModel;
import com.g2a.feature.seller.SellerRatingsViewModel_HiltModules$KeyModule;
import com.g2a.feature.seller.SellerRatingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.seller.SellerRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.seller.dialog.SellerDetailsDialog;
import com.g2a.feature.seller.dialog.SellerDetailsDialog_MembersInjector;
import com.g2a.feature.seller.ratingsList.RatingsListFragment;
import com.g2a.feature.seller.ratingsList.RatingsListFragment_MembersInjector;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel_HiltModules$KeyModule;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.wishlist_feature.ui.WishlistActionsDialog;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment_MembersInjector;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel_HiltModules$KeyModule;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.marketplace.di.AppModule_ProvideAppContextFactory;
import com.g2a.marketplace.di.AppModule_ProvideConstantsFactory;
import com.g2a.marketplace.di.AppModule_ProvideConstantsProviderFactory;
import com.g2a.marketplace.di.AppModule_ProvideMainNavigatorFactory;
import com.g2a.marketplace.di.DatabaseModule;
import com.g2a.marketplace.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideCurrencyDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideEventDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideIxleraProductDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideSearchProductDaoFactory;
import com.g2a.marketplace.di.DatabaseModule_ProvideWishlistDaoFactory;
import com.g2a.marketplace.di.G2AFragmentFactory;
import com.g2a.marketplace.di.G2AHiltWorkerFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideAppNavigationFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideCartMobileApiRetrofitFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideCartServiceFactoryFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideGsonFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideInstanceIdProviderFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideMobileApiRetrofitFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideOkhttpProviderFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideServiceFactoryFactory;
import com.g2a.marketplace.di.RetrofitModule_ProvideSessionProviderFactory;
import com.g2a.marketplace.fcm.G2AFirebaseMessagingService;
import com.g2a.marketplace.fcm.G2AFirebaseMessagingService_MembersInjector;
import com.g2a.marketplace.main.MainActivity;
import com.g2a.marketplace.main.MainActivity_MembersInjector;
import com.g2a.marketplace.main.MainViewModel;
import com.g2a.marketplace.main.MainViewModel_HiltModules$KeyModule;
import com.g2a.marketplace.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.marketplace.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.marketplace.navigation.MainNavHostFragment;
import com.g2a.marketplace.navigation.MainNavHostFragment_MembersInjector;
import com.g2a.marketplace.navigation.NavigationFacilitator;
import com.g2a.marketplace.navigation.NavigationFacilitator_Factory;
import com.g2a.marketplace.navigation.NavigationFacilitator_MembersInjector;
import com.g2a.marketplace.provider.OkHttpProvider;
import com.g2a.marketplace.provider.ServiceFactory;
import com.g2a.marketplace.utils.CartApiServiceFactory;
import com.g2a.marketplace.views.blocking.BlockingActivity;
import com.g2a.marketplace.views.blocking.BlockingActivity_MembersInjector;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment_MembersInjector;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel_HiltModules$KeyModule;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.offers_feature.viewModel.OffersViewModel;
import com.g2a.offers_feature.viewModel.OffersViewModel_HiltModules$KeyModule;
import com.g2a.offers_feature.viewModel.OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.offers_feature.viewModel.OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.plus_feature.PlusLandingPageFragment;
import com.g2a.plus_feature.PlusLandingPageFragment_MembersInjector;
import com.g2a.plus_feature.RewardChancesDialog;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragment;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragment_MembersInjector;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel_HiltModules$KeyModule;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel_HiltModules$KeyModule;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.rate_app_feature.RateAppViewModel;
import com.g2a.rate_app_feature.RateAppViewModel_HiltModules$KeyModule;
import com.g2a.rate_app_feature.RateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.rate_app_feature.RateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment;
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment_MembersInjector;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment_MembersInjector;
import com.g2a.rate_app_feature.fragments.RateAppMainFragment;
import com.g2a.rate_transaction_feature.RateTransactionActivity;
import com.g2a.rate_transaction_feature.RateTransactionActivity_MembersInjector;
import com.g2a.rate_transaction_feature.RateTransactionViewModel;
import com.g2a.rate_transaction_feature.RateTransactionViewModel_HiltModules$KeyModule;
import com.g2a.rate_transaction_feature.RateTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.rate_transaction_feature.RateTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.vat_moss_feature.VatMossChooseDialog;
import com.g2a.vat_moss_feature.VatMossViewModel;
import com.g2a.vat_moss_feature.VatMossViewModel_HiltModules$KeyModule;
import com.g2a.vat_moss_feature.VatMossViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.vat_moss_feature.VatMossViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.widget_feature.instruction.WidgetDialogFragment;
import com.g2a.widget_feature.instruction.WidgetInstructionsDialogFragment;
import com.g2a.widget_feature.instruction.WidgetViewModel;
import com.g2a.widget_feature.instruction.WidgetViewModel_HiltModules$KeyModule;
import com.g2a.widget_feature.instruction.WidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.widget_feature.instruction.WidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.widget_feature.provider.G2AWidget;
import com.g2a.widget_feature.provider.G2AWidget_MembersInjector;
import com.g2a.widget_feature.worker.G2ABrabeTec;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * The suppressions cover the unchecked casts to T and the raw Provider types used in the nested
 * classes below. They only silence compiler warnings and do not change behaviour, so a bad cast
 * still fails at run time where the value is used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerAppController_HiltComponents_SingletonC {
  // Each call returns a new Builder and builders share nothing. Building twice therefore gives two
  // independent singleton graphs, each with its own caches, its own database handle and its own
  // Retrofit.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three module instances the singleton component is built from. Only the
  // application context module has a setter. The database and use-case module fields have none
  // here, so build() always fills them with new no-argument instances.
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException through checkBuilderRequirement if
     * applicationContextModule(...) was never called, before any provider is wired.
     */
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    /**
     * Null is rejected at once by checkNotNull, so the failure appears here rather than later in
     * build(). A second call replaces the first module and the last one set is used.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Steps run in this order: default the database module, check the context module, default the
     * use-case module, then construct. A missing context module throws before the singleton
     * exists. The constructor only wires providers, so build() returns without creating any
     * service, database or network object.
     */
    public AppController_HiltComponents$SingletonC build() {
      // This field is still null on every fresh builder, because nothing else assigns it. Each
      // build() call therefore makes its own DatabaseModule, and every DAO method later passes
      // that instance along with the cached RoomDB.
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      // Every binding that needs the application Context or the Application reads it from this
      // module. The check guarantees those reads never see null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (useCaseModule == null) {
        useCaseModule = new UseCaseModule();
      }
      // The constructor takes its arguments as database, context, use-case, which is not the
      // builder's field order. Keep that in mind if a parameter is added.
      return new SingletonCImpl(databaseModule, applicationContextModule, useCaseModule);
    }
  }

  // Application-wide component holding the singleton-scoped providers.
  public static final class SingletonCImpl extends AppController_HiltComponents$SingletonC {
    /**
     * Typed as Object and wrapped with SingleCheck rather than DoubleCheck. It is cast to a raw
     * Provider when put in the worker map, so the value built by id 53 must be a
     * WorkerAssistedFactory for the lookup to work.
     */
    Provider<Object> g2ABrabeTec_AssistedFactoryProvider;

    Provider<IAdManagerProvider> provideAdManagerProvider;

    Provider<IAdvertisingIdTracker> provideAdvertisingIdTrackerProvider;

    Provider<UserAgreementsInteractor> provideAgreementInteractorProvider;

    Provider<AgreementsStorage> provideAgreementStorageProvider;

    Provider<AlarmManager> provideAlarmManagerProvider;

    Provider<IAnalyticsConsentsProvider> provideAnalyticsConsentsProvider;

    Provider<ApiCartToOrderStorage> provideApiCartToOrderStorageProvider;

    /**
     * Context wrapped by the app module (id 16). Many other bindings call
     * ApplicationContextModule_ProvideContextFactory.provideContext directly instead, and those
     * calls are not cached.
     */
    Provider<Context> provideAppContextProvider;

    /**
     * The single RoomDB (id 45). Every DAO method below asks the database module for a DAO from
     * this cached instance, so all DAOs in one graph talk to the same database object.
     */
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
     * Despite its name, this holds a MobileAPI, not a Retrofit. It is a second MobileAPI built
     * through the cart service factory (ids 83 and 82), separate from the one that mobileAPI()
     * returns.
     */
    Provider<MobileAPI> provideCartMobileApiRetrofitProvider;

    Provider<ICartProgressBarVisibilityListener> provideCartProgressBarVisibilityListenerProvider;

    Provider<ICartRepository> provideCartRepositoryProvider;

    Provider<CartApiServiceFactory> provideCartServiceFactoryProvider;

    Provider<ICategoryRepository> provideCategoryRepositoryProvider;

    Provider<ICategoryService> provideCategoryServiceProvider;

    Provider<CheckIsUpdateRequiredUseCase> provideCheckIsUpdateRequireUseCaseProvider;

    Provider<ICheckoutRiskProvider> provideCheckoutRiskProvider;

    Provider<IClarityProvider> provideClarityProvider;

    /**
     * The ConstantsProvider built from the context and Gson (id 18). Most bindings do not read it
     * directly; they read the CommonConstants derived from it through provideConstantsProvider2.
     */
    Provider<ConstantsProvider> provideConstantsProvider;

    /**
     * CommonConstants (id 17), derived from provideConstantsProvider. Retrofit, analytics, remote
     * config, the URL opener and many view models take their constants from this field.
     */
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
     * The home-named fields (ids 124, 125 and 123) carry the Horizon repository, service and
     * use-case types. Search by type, not by field name, when tracing where the Horizon data comes
     * from.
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
     * The shared Retrofit (id 9). mobileAPI(), currenciesAPI(), countryAPI() and the response body
     * converter (id 70) all start from this one cached instance.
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
     * Holds a CategoryUseCase even though the field and its factory are named after a sample use
     * case. It is built by id 129 from the category repository.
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

    Provider<SessionStorage> provideSecurePreferencesSessionStorageProvider;

    Provider<SecurePreferences> provideSecurePreferencesStorageProvider;

    Provider<ISellerManager> provideSellerManagerProvider;

    Provider<ServiceFactory> provideServiceFactoryProvider;

    Provider<SessionIdProvider> provideSessionIdProvider;

    /**
     * Interface-typed session provider (id 1) from HelperModule. It and provideSessionProvider2
     * are two different objects built over the same cached session storage (id 2).
     */
    Provider<ISessionProvider> provideSessionProvider;

    /**
     * Concrete SessionProvider (id 11) from RetrofitModule, used by the service factory and the
     * user agreements provider. It shares the session storage with provideSessionProvider.
     */
    Provider<SessionProvider> provideSessionProvider2;

    /**
     * The app's SharedPreferences (id 6). More than a dozen bindings wrap this same cached
     * instance: user currency and country, device identifier, agreements, cart-to-order storage,
     * screen filter monitor and others.
     */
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
     * Holds an IUserPreferencesManager despite the currency name, built by id 92 from the shared
     * preference storage.
     */
    Provider<IUserPreferencesManager> provideUserCurrencyManagerProvider;

    Provider<IUserCurrencyProvider> provideUserCurrencyProvider;

    /**
     * Kept so that SwitchingProvider can pass it to the context and application factory calls at
     * get() time. It is read, never replaced.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the first argument to every UseCaseModule factory call in the switch statements.
     */
    private final UseCaseModule useCaseModule;

    /**
     * Passed to the RoomDB factory (id 45) and to each DAO method.
     */
    private final DatabaseModule databaseModule;

    /**
     * A self-reference handed to each SwitchingProvider, so provider code reads sibling fields
     * through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<UserDataStorage> provideUserDataStorageProvider;

    Provider<IUserInteractor> provideUserInteractorProvider;

    Provider<IUserManager> provideUserManagerProvider;

    Provider<IVatMossService> provideVatMossServiceProvider;

    Provider<IVatMossRepository> provideVatMossRepositoryProvider;

    Provider<IVatMossManager> provideVatMossManagerProvider;

    Provider<IWidgetService> provideWidgetServiceProvider;

    Provider<IWidgetRepository> provideWidgetRepositoryProvider;

    Provider<IZenControllerProvider> provideZenFingerprintProvider;

    Provider<IWishlistService> provideWishlistServiceProvider;

    Provider<IWishlistRepository> provideWishlistRepositoryProvider;

    Provider<IWishlistBadgeManager> provideWishlistBadgeManagerProvider;

    Provider<WishlistUseCase> provideWishlistUseCaseProvider;

    Provider<ScreenFilterMonitor> screenFilterMonitorProvider;

    /**
     * Stores the three modules first, because a SwitchingProvider reads them through this object
     * when it runs. The seven initialize methods then assign every provider field. None of them
     * calls get(), so construction creates no services. Every field must be assigned before the
     * first get(), since a SwitchingProvider reads sibling fields at call time and an unassigned
     * one would be null.
     */
    public SingletonCImpl(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.databaseModule = databaseModuleParam;
      // The split into seven methods only keeps each body small. Their order matters only in that
      // all seven finish before the constructor returns and anyone can call get().
      initialize(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize2(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize3(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize4(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize5(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize6(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
      initialize7(databaseModuleParam, applicationContextModuleParam, useCaseModuleParam);
    }

    /**
     * Assigns the storage, networking and analytics fields. Fields are listed so each comes after
     * those it reads, for example ids 4, 3, 2, then 1. With lazy providers only assignment before
     * first use is strictly required.
     */
    private void initialize(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      // DoubleCheck caches the first result of the wrapped provider and locks, so concurrent first
      // callers still share one instance. Every later get() returns that same object. The id 4
      // selects the case in get0 that builds the secure preferences factory.
      this.provideSecurePreferencesFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.provideSecurePreferencesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.provideSecurePreferencesSessionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      // First get() here runs id 1, which needs id 2, which needs id 3, which needs id 4. The
      // objects are therefore finished in the order 4, 3, 2, 1, and each is cached for every other
      // reader.
      this.provideSessionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideUserDataStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      // Id 11 builds a second session type over the same cached storage (id 2). Both session
      // fields therefore see one session storage object.
      this.provideSessionProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      this.provideUserCurrencyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.provideUserCountryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.provideInstanceIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.provideOkhttpProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      this.provideAppContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      // Id 18 is assigned before id 17 because 17 is derived from 18. Both are cached, so
      // CommonConstants is computed once per graph.
      this.provideConstantsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.provideConstantsProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.provideSkcProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      // Id 10 builds the ServiceFactory from nine cached inputs: session (11), user currency (12),
      // user country (13), instance id (14), OkHttp (15), app context (16), Gson (7), constants
      // (17) and the field read by id 19. Its first get() creates all of them that are not yet
      // built.
      this.provideServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      // Id 9 builds the Retrofit from the service factory and constants. Every mobileAPI(),
      // currenciesAPI() and countryAPI() call goes through this cached Retrofit.
      this.provideMobileApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      // Id 8 needs mobileAPI() and the device id provider (20). Its first get() therefore also
      // builds the whole Retrofit chain through ids 9 and 10.
      this.provideUserInteractorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideApplicationAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.provideFacebookAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      this.provideFirebaseAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.provideIxleraAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      // Id 28 builds the agreement interactor over mobileAPI(), so it also reaches the Retrofit
      // chain. It is cached and then read by the user agreements provider (27).
      this.provideAgreementInteractorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
    }

    /**
     * Assigns the agreements, tracking, remote config, sign-in and event fields, then the user
     * manager. The user manager (id 0) comes after the twelve fields its construction reads.
     */
    private void initialize2(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.provideAgreementStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.provideRefreshHomeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      // Id 27 combines the agreement interactor (28), agreement storage (29), session provider 2
      // (11) and refresh-home provider (30). The tracking manager reads it, so it is built on the
      // first analytics request.
      this.provideUserAgreementsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.provideTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.provideLoginEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.provideG2ARemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      // Id 34 builds preferences storage from shared preferences, agreement storage (29) and Gson.
      // The agreement storage object is shared with the user agreements provider, not copied.
      this.providePreferencesStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.provideFirebaseEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.provideAppsflyerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      this.provideAldabexProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.provideAldabexEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideExceptionLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      // Id 0 reads twelve cached fields: ids 1, 5, 8, 21, 31, 32, 33, 17, 35, 36, 38 and 30. Its
      // first get() builds sessions, user data storage, the user interactor with the Retrofit
      // chain, the tracking manager and its analytics services, remote config, the sign-in client,
      // the event providers, the exception logger and the refresh-home provider.
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      // Id 40 takes a new PlusInteractor over mobileAPI(), plus the session provider and remote
      // config. Only the first build calls plusInteractor(), because the result is cached.
      this.providePlusSubscribeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideVatMossServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      this.provideVatMossRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      // Ids 43, 42 and 41 are a service, repository and manager chain, assigned dependency-first.
      // The manager also reads preferences storage and remote config.
      this.provideVatMossManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      // Id 45 opens the RoomDB. It is assigned here before the currency manager (44), whose
      // construction reaches it through currenciesInteractor() and currencyDao().
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      this.provideCurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.provideAdvertisingIdTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.provideAppsFlyerEventProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.provideAppNavigationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.provideIxleraAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
    }

    /**
     * Assigns device, ad, widget, checkout, push, fingerprint, searchlight, URL opener, navigation
     * and cart fields.
     */
    private void initialize3(DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.provideDeviceIdentifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.provideAdManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.provideClarityProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      // SingleCheck caches without locking. Two threads racing on the first get() may each run id
      // 53 and hold different factory objects, and one of them is then kept. The factory built by
      // id 53 has no fields, so which copy survives makes no difference.
      this.g2ABrabeTec_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideWidgetServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      // Id 54 builds the widget repository over the widget service (55), which uses mobileAPI().
      // The worker factory and the widgetRepository() getter both return this cached repository.
      this.provideWidgetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideCheckoutRiskProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.providePushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.provideZenFingerprintProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.provideScreenResolutionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.provideSharedPreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.provideSessionIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.provideMarketingInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      // Id 59 has fourteen inputs: constants, user manager, plus subscription, screen resolution
      // (60), mobileAPI(), shared preference storage (61), user currency, remote config, the field
      // read by id 19, Firebase events, session id (62), user country, eventDao() and marketing
      // info (63). Ids 60 to 63 are therefore assigned first.
      this.provideSearchlightEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.provideUrlOpenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.provideApplicationComponentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.provideMainNavigatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.provideTransactionStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      // Id 70 builds the response body converter from the cached Retrofit. The cart, payment and
      // wishlist repositories all read this one converter.
      this.provideResponseBodyConverterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      this.provideApiCartToOrderStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      this.provideCartChangeUIProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.provideIxleraPurchaseTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      // The cart repository (69) reads mobileAPI, user currency, the converter (70), cart-to-order
      // storage (71), cart-change UI (72), constants, the purchase tracker (73), user manager,
      // remote config and preferences storage.
      this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      // The cart manager (68) wraps the cart repository with the shared preference storage and the
      // same cart-to-order storage object the repository holds. Changes made through either one
      // are made to a single storage object.
      this.provideCartManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.provideCartProgressBarVisibilityListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
    }

    /**
     * From here on the SwitchingProviders carry explicit type arguments. That only adds
     * compile-time checking; the id still decides what get() builds.
     */
    private void initialize4(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideCartEventsProvider = DoubleCheck.provider(new SwitchingProvider<ICartEventProvider>(singletonCImpl, 75));
      this.screenFilterMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFilterMonitor>(singletonCImpl, 76));
      // Id 77 builds the orders history interactor over mobileAPI(). It is cached, so every orders
      // list fragment shares one interactor.
      this.provideNLOrdersHistoryInteractorProvider = DoubleCheck.provider(new SwitchingProvider<IOrdersHistoryInteractor>(singletonCImpl, 77));
      this.provideTalsanoProvider = DoubleCheck.provider(new SwitchingProvider<ITalsanoProvider>(singletonCImpl, 78));
      this.provideSellerManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISellerManager>(singletonCImpl, 79));
      this.provideAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<IAuthManager>(singletonCImpl, 80));
      // Ids 83, 82 and 81 form the cart-specific API chain. 83 wraps the general service factory
      // (10) with constants, device identifier (50) and plus subscription (40). 82 turns that into
      // a MobileAPI, and 81 uses it next to the plain mobileAPI().
      this.provideCartServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CartApiServiceFactory>(singletonCImpl, 83));
      this.provideCartMobileApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<MobileAPI>(singletonCImpl, 82));
      this.provideNLOrderReadyInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsReadyInteractor>(singletonCImpl, 81));
      // Ids 86, 85 and 84 are the payment service, repository and use case. The repository reads
      // the same cart-to-order storage (71) and converter (70) that the cart repository uses.
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPaymentService>(singletonCImpl, 86));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IPaymentRepository>(singletonCImpl, 85));
      this.providePaymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentUseCase>(singletonCImpl, 84));
      this.provideQuateVelServiceProvider = DoubleCheck.provider(new SwitchingProvider<IQuateVelService>(singletonCImpl, 89));
      this.provideQuateVelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IQuateVelRepository>(singletonCImpl, 88));
      // Id 91 gets an AlarmManager from the context. Id 90 builds the local push provider from it,
      // and id 87 combines that with session, preferences, remote config and the repository of id
      // 88.
      this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmManager>(singletonCImpl, 91));
      this.provideLocalPushProvider = DoubleCheck.provider(new SwitchingProvider<ILocalPushProvider>(singletonCImpl, 90));
      this.provideQuateVelProvider = DoubleCheck.provider(new SwitchingProvider<IQuateVelProvider>(singletonCImpl, 87));
      // The user currency manager (92) is built only from the shared preference storage (61).
      this.provideUserCurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<IUserPreferencesManager>(singletonCImpl, 92));
      // Ids 95, 94 and 93 are the search service, repository and result use case. The repository
      // (94) is cached and is reused by the search use case (160) in initialize7.
      this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISearchService>(singletonCImpl, 95));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ISearchRepository>(singletonCImpl, 94));
      this.provideSearchResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchResultUseCase>(singletonCImpl, 93));
      // Ids 98, 97 and 96 build bestsellers in the same service, repository and use-case order,
      // each layer over mobileAPI().
      this.provideBestsellersServiceProvider = DoubleCheck.provider(new SwitchingProvider<IBestsellersService>(singletonCImpl, 98));
      this.provideBestsellersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IBestsellersRepository>(singletonCImpl, 97));
      this.provideBestsellersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BestsellersUseCase>(singletonCImpl, 96));
      this.provideNativeGooglePaymentHelperProvider = DoubleCheck.provider(new SwitchingProvider<INativeGooglePaymentHelper>(singletonCImpl, 99));
    }

    /**
     * Assigns Google Pay, filter, wishlist, translations, discount, DLC, consent, fortune wheel,
     * gift, currency cleanup, app push and home fields.
     */
    private void initialize5(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideGooglePayServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGooglePayService>(singletonCImpl, 102));
      this.provideGooglePayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IGooglePayRepository>(singletonCImpl, 101));
      this.provideGooglePayUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayPaymentUseCase>(singletonCImpl, 100));
      this.provideFilterManagerProvider = DoubleCheck.provider(new SwitchingProvider<IFilterManager>(singletonCImpl, 103));
      // Ids 106, 105 and 104 build the wishlist chain. The repository reads wishlistDao(), the
      // service, shared preference storage and the converter. Most view models take this cached
      // use case, so they share one repository.
      this.provideWishlistServiceProvider = DoubleCheck.provider(new SwitchingProvider<IWishlistService>(singletonCImpl, 106));
      this.provideWishlistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IWishlistRepository>(singletonCImpl, 105));
      this.provideWishlistUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WishlistUseCase>(singletonCImpl, 104));
      this.provideTranslationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ITranslationsService>(singletonCImpl, 109));
      this.provideTranslationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ITranslationsRepository>(singletonCImpl, 108));
      this.provideTranslationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ITranslationsManager>(singletonCImpl, 107));
      this.provideDiscountCodeProviderProvider = DoubleCheck.provider(new SwitchingProvider<IDiscountCodeProvider>(singletonCImpl, 110));
      this.provideDlcServiceProvider = DoubleCheck.provider(new SwitchingProvider<IDlcService>(singletonCImpl, 113));
      this.provideDlcRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IDlcRepository>(singletonCImpl, 112));
      this.provideDlcManagerProvider = DoubleCheck.provider(new SwitchingProvider<IDlcManager>(singletonCImpl, 111));
      this.provideAnalyticsConsentsProvider = DoubleCheck.provider(new SwitchingProvider<IAnalyticsConsentsProvider>(singletonCImpl, 114));
      this.provideFortuneWheelServiceProvider = DoubleCheck.provider(new SwitchingProvider<IFortuneWheelService>(singletonCImpl, 117));
      this.provideFortuneWheelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IFortuneWheelRepository>(singletonCImpl, 116));
      this.provideFortuneWheelUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FortuneWheelUseCase>(singletonCImpl, 115));
      this.provideGAAGServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGAAGService>(singletonCImpl, 120));
      this.provideGAAGRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IGAAGRepository>(singletonCImpl, 119));
      this.provideGaagManagerProvider = DoubleCheck.provider(new SwitchingProvider<IGAAGManager>(singletonCImpl, 118));
      // Id 121 reads the user manager (0) and currency manager (44). Its first get() builds both
      // chains, including the database for the currency DAO.
      this.provideRemoveUnsupportedCurrencyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RemoveUnsupportedCurrencyUseCase>(singletonCImpl, 121));
      this.provideAppPushProvider = DoubleCheck.provider(new SwitchingProvider<IAppPushProvider>(singletonCImpl, 122));
      this.provideHomeServiceProvider = DoubleCheck.provider(new SwitchingProvider<IHorizonService>(singletonCImpl, 125));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IHorizonRepository>(singletonCImpl, 124));
    }

    /**
     * Assigns the plus box, category, country settings, update check, rate transaction, product
     * details, order interactor, plus-box manager and last-search fields.
     */
    private void initialize6(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideHomeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HorizonUseCase>(singletonCImpl, 123));
      this.providePlusBoxServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
      this.providePlusBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 127));
      // The plus box provider (126) and the landing-page plus-box manager (146, assigned below)
      // both read the same cached repository (127).
      this.providePlusBoxProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 126));
      this.provideCategoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<ICategoryService>(singletonCImpl, 131));
      this.provideCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ICategoryRepository>(singletonCImpl, 130));
      this.provideSampleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 129));
      // Ids 135 to 132 build country settings. The service uses countryAPI() rather than
      // mobileAPI(), and the repository also reads the user country provider.
      this.provideCountrySettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ICountrySettingsService>(singletonCImpl, 135));
      this.provideCountrySettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ICountrySettingsRepository>(singletonCImpl, 134));
      this.provideCountrySettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ICountrySettingsManager>(singletonCImpl, 133));
      this.provideCountrySettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CountrySettingsUseCase>(singletonCImpl, 132));
      this.provideCheckIsUpdateRequireUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckIsUpdateRequiredUseCase>(singletonCImpl, 136));
      this.provideRateTransactionServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
      this.provideRateTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 138));
      this.provideRateTransactionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
      this.provideProductDetailsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
      this.provideProductDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
      this.provideProductDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 140));
      this.provideNLOrderDetailsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsInteractor>(singletonCImpl, 143));
      this.provideNLOrderDetailsKeysInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsKeysInteractor>(singletonCImpl, 144));
      this.provideNLOrderPaymentDetailsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderPaymentDetailsInteractor>(singletonCImpl, 145));
      this.provideLpPlusBoxManagerProvider = DoubleCheck.provider(new SwitchingProvider<ILpPlusBoxManager>(singletonCImpl, 146));
      // Id 148 reads searchProductDao() and the aggregator service (149). The last-search use case
      // (147) wraps it.
      this.provideSearchAggregatorServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 149));
      this.provideProductLastSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 148));
      this.provideProductLastSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 147));
    }

    /**
     * Assigns the canonical, wishlist badge, promo calendar, promo and search fields. After this
     * method every singleton field has been assigned.
     */
    private void initialize7(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideCanonicalServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 152));
      this.provideCanonicalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 151));
      this.provideCanonicalManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
      this.provideWishlistBadgeManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 153));
      this.providePromoCalendarServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 156));
      this.providePromoCalendarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 155));
      this.providePromoCalendarUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 154));
      this.providePromoServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPromoService>(singletonCImpl, 159));
      this.providePromoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 158));
      this.providePromoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 157));
      // Id 160 reuses the search repository (94) from initialize4. The search use case and the
      // search result use case (93) therefore share one repository and one service.
      this.provideSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 160));
    }

    @Override
    public void injectAppController(AppController controller) {
      // The return value of the helper is dropped; injection happens through side effects on the
      // passed instance.
      injectAppController2(controller);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set. No binding in this component adds an entry to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder. Every ActivityRetainedCImpl built from it shares this
      // singleton but gets its own lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call makes a new builder, and each ServiceCImpl it builds reads only this singleton's
      // cached fields.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets twenty members in order, each from a get() or a new worker factory. Because of what
     * these bindings read, this call builds most of the shared graph: analytics, user manager,
     * Retrofit, remote config, the database-free storage layers and more. If any get() throws, the
     * members after it stay unset.
     */
    @CanIgnoreReturnValue
    private AppController injectAppController2(AppController instance) {
      // The advertising id tracker (46) reads the tracking manager (22). This first line therefore
      // already builds the analytics services and the user agreements chain.
      AppController_MembersInjector.injectAdvertisingIdTracker(instance, provideAdvertisingIdTrackerProvider.get());
      AppController_MembersInjector.injectAppsFlyerProvider(instance, provideAppsflyerProvider.get());
      // Id 47 reads the user manager (0), so the user manager and everything it needs is built
      // here. injectUserManager further down only reads the cached instance.
      AppController_MembersInjector.injectAppsFlyerEventProvider(instance, provideAppsFlyerEventProvider.get());
      AppController_MembersInjector.injectAppNavigation(instance, provideAppNavigationProvider.get());
      AppController_MembersInjector.injectPlusSubscriptionProvider(instance, providePlusSubscribeProvider.get());
      AppController_MembersInjector.injectSessionProvider(instance, provideSessionProvider.get());
      AppController_MembersInjector.injectIxleraAnalytics(instance, provideIxleraAnalyticsProvider.get());
      AppController_MembersInjector.injectAldabexProvider(instance, provideAldabexProvider.get());
      AppController_MembersInjector.injectGson(instance, provideGsonProvider.get());
      AppController_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      AppController_MembersInjector.injectDeviceIdentifier(instance, provideDeviceIdentifierProvider.get());
      AppController_MembersInjector.injectAldabexEventProvider(instance, provideAldabexEventsProvider.get());
      AppController_MembersInjector.injectAdManagerProvider(instance, provideAdManagerProvider.get());
      AppController_MembersInjector.injectClarityProvider(instance, provideClarityProvider.get());
      AppController_MembersInjector.injectG2ARemoteConfig(instance, provideG2ARemoteConfigProvider.get());
      // g2AHiltWorkerFactory() builds a new wrapper on each call, and this line is its only caller
      // in the shown code. The wrapped widget repository and preferences storage are cached
      // singletons.
      AppController_MembersInjector.injectG2AHiltWorkerFactory(instance, g2AHiltWorkerFactory());
      AppController_MembersInjector.injectCheckoutRiskProvider(instance, provideCheckoutRiskProvider.get());
      AppController_MembersInjector.injectCommonConstants(instance, provideConstantsProvider2.get());
      AppController_MembersInjector.injectPushNotificationManager(instance, providePushNotificationManagerProvider.get());
      AppController_MembersInjector.injectZenFingerprintProvider(instance, provideZenFingerprintProvider.get());
      return instance;
    }

    @Override
    public void injectG2AWidget(G2AWidget widget) {
      // Delegates and drops the returned widget.
      injectG2AWidget2(widget);
    }

    @Override
    public IVatMossManager getVatMossManager() {
      // Returns the cached VAT manager (41), building ids 43, 42 and 41 plus preferences storage
      // and remote config on first use.
      return provideVatMossManagerProvider.get();
    }

    @Override
    public IUserManager getUserManager() {
      // Returns the same cached user manager that injection hands to the app, activities and view
      // models.
      return provideUserManagerProvider.get();
    }

    @Override
    public IPlusSubscriptionProvider getPlusProvider() {
      // Returns the cached plus subscription provider (40); its first build also creates a
      // PlusInteractor.
      return providePlusSubscribeProvider.get();
    }

    @Override
    public ScreenFilterMonitor getScreenFilterMonitor() {
      // Returns the cached monitor (76), built directly over the shared preferences. The cart
      // fragment receives this same instance.
      return screenFilterMonitorProvider.get();
    }

    @Override
    public IWidgetRepository widgetRepository() {
      // Returns the cached widget repository (54), the same object passed into every worker
      // factory wrapper.
      return provideWidgetRepositoryProvider.get();
    }

    @Override
    public IPreferencesStorage preferencesStorage() {
      // Returns the cached preferences storage (34) shared by dozens of bindings.
      return providePreferencesStorageProvider.get();
    }

    public G2AHiltWorkerFactory g2AHiltWorkerFactory() {
      // Each call builds a new wrapper and a new inner factory, but the widget repository and
      // preferences storage inside it are the cached singletons.
      return new G2AHiltWorkerFactory(hiltWorkerFactory(), provideWidgetRepositoryProvider.get(), providePreferencesStorageProvider.get());
    }

    public HiltWorkerFactory hiltWorkerFactory() {
      // Builds the library's worker factory from the map below. A new map and a new factory are
      // made on every call.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Maps a worker's fully qualified class name to the provider of its assisted factory.
      // HiltWorkerFactory looks workers up by that class-name string, so renaming or moving the
      // worker class without changing this string leaves it unmatched. The raw Provider cast
      // bridges the Object-typed field to the map's value type.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.g2a.widget_feature.worker.G2ABrabeTec", ((Provider) g2ABrabeTec_AssistedFactoryProvider));
    }

    @CanIgnoreReturnValue
    private G2AWidget injectG2AWidget2(G2AWidget instance) {
      // Sets the searchlight events provider first, which on first use builds id 59 and its
      // fourteen inputs, then the preferences storage.
      G2AWidget_MembersInjector.injectSearchlightEventsProvider(instance, provideSearchlightEventsProvider.get());
      G2AWidget_MembersInjector.injectPreferencesStorage(instance, providePreferencesStorageProvider.get());
      return instance;
    }

    public CurrenciesInteractor currenciesInteractor() {
      // Builds a new interactor each call from a new DAO and a new API object over the cached
      // database and Retrofit. Only the currency manager (id 44) calls this, and that result is
      // cached.
      return new CurrenciesInteractor(currencyDao(), currenciesAPI());
    }

    public PlusInteractor plusInteractor() {
      // A new interactor per call. Only the plus subscription provider (id 40) calls it, and that
      // result is cached.
      return new PlusInteractor(mobileAPI());
    }

    public CurrencyDao currencyDao() {
      // Each call asks the database module for a DAO from the cached RoomDB; this component keeps
      // no DAO. Its only caller is currenciesInteractor().
      return DatabaseModule_ProvideCurrencyDaoFactory.provideCurrencyDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public WishlistDao wishlistDao() {
      // Same pattern as currencyDao(). Its only caller is the wishlist repository (id 105).
      return DatabaseModule_ProvideWishlistDaoFactory.provideWishlistDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public SearchProductDao searchProductDao() {
      // Same pattern. Its only caller is the last-search repository (id 148).
      return DatabaseModule_ProvideSearchProductDaoFactory.provideSearchProductDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public EventDao eventDao() {
      // Same pattern. Its only caller is the searchlight events provider (id 59).
      return DatabaseModule_ProvideEventDaoFactory.provideEventDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public IxleraProductDao ixleraProductDao() {
      // Same pattern. Its only caller is the purchase tracker (id 73).
      return DatabaseModule_ProvideIxleraProductDaoFactory.provideIxleraProductDao(databaseModule, provideAppDatabaseProvider.get());
    }

    public CurrenciesAPI currenciesAPI() {
      // Built from the cached Retrofit on each call. Its only caller is currenciesInteractor().
      return ApiModule_ProvideCurrencyApiFactory.provideCurrencyApi(provideMobileApiRetrofitProvider.get());
    }

    public CountryAPI countryAPI() {
      // Built from the cached Retrofit on each call. Its only caller is the country settings
      // service (id 135).
      return ApiModule_ProvideCountryApiFactory.provideCountryApi(provideMobileApiRetrofitProvider.get());
    }

    public MobileAPI mobileAPI() {
      // Called every time a binding needs the API, and the result is not stored here. Whether
      // callers share one MobileAPI object depends on the ApiModule factory. Its first call
      // anywhere builds the Retrofit chain (ids 9, 10 and their inputs).
      return ApiModule_ProvideMobileApiFactory.provideMobileApi(provideMobileApiRetrofitProvider.get());
    }

    // Provider whose id selects which binding it supplies.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference used to read sibling fields and modules when get() runs, not when the
       * provider is constructed.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Binding number from 0 to 160. It must point at the case that builds the type the receiving
       * field expects.
       */
      private final int id;

      /**
       * Stores only the id and back-reference; no work happens until get().
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Handles ids 0 to 99. Each case reads dependencies through cached fields, so each is built
       * at most once, while calls such as mobileAPI() and provideContext(...) run every time. The
       * cast to T is unchecked: pairing a field with the wrong id would fail only with
       * ClassCastException where the value is used.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          // The user manager takes its twelve inputs in this fixed order. Swapping two arguments
          // of the same type would compile and silently mix them up, so match the ManagerModule
          // signature when editing.
          return (T) ManagerModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideUserDataStorageProvider.get(), singletonCImpl.provideUserInteractorProvider.get(), singletonCImpl.provideLoginEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideGoogleSignInClientProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideAppsflyerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideRefreshHomeProvider.get());

          case 1:
          // Wraps the cached session storage (2), the same storage that id 11 wraps.
          return (T) HelperModule_ProvideSessionProviderFactory.provideSessionProvider(singletonCImpl.provideSecurePreferencesSessionStorageProvider.get());

          case 2:
          // Derives session storage from the cached secure preferences (3). The fingerprint
          // provider (58) reads those same secure preferences.
          return (T) StorageModule_ProvideSecurePreferencesSessionStorageFactory.provideSecurePreferencesSessionStorage(singletonCImpl.provideSecurePreferencesStorageProvider.get());

          case 3:
          // Needs the factory (4) and the raw context. The context comes straight from the module
          // each time, but this case runs only once because the field is cached.
          return (T) StorageModule_ProvideSecurePreferencesStorageFactory.provideSecurePreferencesStorage(singletonCImpl.provideSecurePreferencesFactoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // No inputs. It is still cached, so ids 3 and beyond always see one factory.
          return (T) StorageModule_ProvideSecurePreferencesFactoryFactory.provideSecurePreferencesFactory();

          case 5:
          // Built from shared preferences (6) and Gson (7). It is read only by the user manager.
          return (T) StorageModule_ProvideUserDataStorageFactory.provideUserDataStorage(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 6:
          // Builds the SharedPreferences from the raw context. The result is cached and is the
          // common base for more than a dozen storage and provider bindings.
          return (T) StorageModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // No inputs. One cached Gson is shared by storage, Retrofit, analytics and several view
          // models.
          return (T) RetrofitModule_ProvideGsonFactory.provideGson();

          case 8:
          // Needs mobileAPI() and the device id provider (20), so the Retrofit chain is built
          // before the interactor.
          return (T) HelperModule_ProvideUserInteractorFactory.provideUserInteractor(singletonCImpl.mobileAPI(), singletonCImpl.provideDeviceIdProvider.get());

          case 9:
          // The Retrofit takes the service factory (10) and constants (17). Both are cached, so
          // every API object shares them.
          return (T) RetrofitModule_ProvideMobileApiRetrofitFactory.provideMobileApiRetrofit(singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideConstantsProvider2.get());

          case 10:
          // Nine inputs in fixed order. The instance id (14) and OkHttp (15) providers are built
          // here with no arguments and cached.
          return (T) RetrofitModule_ProvideServiceFactoryFactory.provideServiceFactory(singletonCImpl.provideSessionProvider2.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideInstanceIdProvider.get(), singletonCImpl.provideOkhttpProvider.get(), singletonCImpl.provideAppContextProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideSkcProvider.get());

          case 11:
          // A second session type over the same storage (2). The service factory and the user
          // agreements provider read this one, not id 1.
          return (T) RetrofitModule_ProvideSessionProviderFactory.provideSessionProvider(singletonCImpl.provideSecurePreferencesSessionStorageProvider.get());

          case 12:
          // User currency comes from shared preferences. The service factory, cart repository,
          // currency manager and several view models share it.
          return (T) HelperModule_ProvideUserCurrencyProviderFactory.provideUserCurrencyProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 13:
          // User country comes from shared preferences and is shared in the same way as user
          // currency.
          return (T) HelperModule_ProvideUserCountryProviderFactory.provideUserCountryProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 14:
          return (T) RetrofitModule_ProvideInstanceIdProviderFactory.provideInstanceIdProvider();

          case 15:
          return (T) RetrofitModule_ProvideOkhttpProviderFactory.provideOkhttpProvider();

          case 16:
          // Wraps the raw module context once and caches it. Only the service factory reads this
          // field; other bindings call provideContext directly.
          return (T) AppModule_ProvideAppContextFactory.provideAppContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // CommonConstants is derived from the ConstantsProvider (18), so reading 17 first builds
          // 18.
          return (T) AppModule_ProvideConstantsFactory.provideConstants(singletonCImpl.provideConstantsProvider.get());

          case 18:
          // Reads the context and Gson. It runs at most once, when id 17 is first built.
          return (T) AppModule_ProvideConstantsProviderFactory.provideConstantsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 19:
          // Built from shared preferences. The service factory, the URL opener, the home service,
          // searchlight and some view models read this cached object.
          return (T) HelperModule_ProvideSkcProviderFactory.provideSkcProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 20:
          // Built from the raw context and read only by the user interactor (8).
          return (T) HelperModule_ProvideDeviceIdProviderFactory.provideDeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          // Login events wrap the tracking manager (22). Building the user manager therefore
          // builds the tracking manager through this case.
          return (T) HelperModule_ProvideLoginEventsProviderFactory.provideLoginEventsProvider(singletonCImpl.provideTrackingManagerProvider.get());

          case 22:
          // The tracking manager joins the Facebook, Firebase and Ixlera services with the user
          // agreements provider. Login events (21), Firebase events (33), the advertising id
          // tracker (46) and cart events (75) all go through it. So the first of those builds
          // every analytics service.
          return (T) ManagerModule_ProvideTrackingManagerFactory.provideTrackingManager(singletonCImpl.provideFacebookAnalyticsServiceProvider.get(), singletonCImpl.provideFirebaseAnalyticsServiceProvider.get(), singletonCImpl.provideIxleraAnalyticsServiceProvider.get(), singletonCImpl.provideUserAgreementsProvider.get());

          case 23:
          // Reads the application analytics provider (24), the Application and constants. The
          // Application comes from the context module each time, but the case runs once.
          return (T) AnalyticsModule_ProvideFacebookAnalyticsServiceFactory.provideFacebookAnalyticsService(singletonCImpl.provideApplicationAnalyticsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConstantsProvider2.get());

          case 24:
          // Built from the Application. The three analytics services (23, 25 and 26) share this
          // one cached object.
          return (T) AnalyticsModule_ProvideApplicationAnalyticsProviderFactory.provideApplicationAnalyticsProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25:
          // Same inputs as id 23, in the same order.
          return (T) AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory.provideFirebaseAnalyticsService(singletonCImpl.provideApplicationAnalyticsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideConstantsProvider2.get());

          case 26:
          // Needs only the application analytics provider and constants, not the Application. The
          // purchase tracker (73) also reads this cached service.
          return (T) AnalyticsModule_ProvideIxleraAnalyticsServiceFactory.provideIxleraAnalyticsService(singletonCImpl.provideApplicationAnalyticsProvider.get(), singletonCImpl.provideConstantsProvider2.get());

          case 27:
          // Reads the agreement interactor, agreement storage, session provider 2 and refresh-home
          // provider. The tracking manager, home, product, search and order view models share the
          // result.
          return (T) HelperModule_ProvideUserAgreementsProviderFactory.provideUserAgreementsProvider(singletonCImpl.provideAgreementInteractorProvider.get(), singletonCImpl.provideAgreementStorageProvider.get(), singletonCImpl.provideSessionProvider2.get(), singletonCImpl.provideRefreshHomeProvider.get());

          case 28:
          // Builds the interactor over mobileAPI(), so it depends on the Retrofit chain.
          return (T) HelperModule_ProvideAgreementInteractorFactory.provideAgreementInteractor(singletonCImpl.mobileAPI());

          case 29:
          // Agreement storage sits on shared preferences. Both preferences storage (34) and the
          // user agreements provider (27) read this one object.
          return (T) StorageModule_ProvideAgreementStorageFactory.provideAgreementStorage(singletonCImpl.provideSharedPreferenceProvider.get());

          case 30:
          // Refresh-home state on shared preferences. The user manager, user agreements, and the
          // home, plus box and profile view models share it.
          return (T) HelperModule_ProvideRefreshHomeProviderFactory.provideRefreshHomeProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 31:
          // Remote config is built only from constants. About thirty bindings and view models read
          // this single cached instance.
          return (T) HelperModule_ProvideG2ARemoteConfigFactory.provideG2ARemoteConfig(singletonCImpl.provideConstantsProvider2.get());

          case 32:
          // The Google sign-in client is built from the raw context and constants. The user
          // manager and the authentication view model receive the same cached client.
          return (T) HelperModule_ProvideGoogleSignInClientProviderFactory.provideGoogleSignInClientProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConstantsProvider2.get());

          case 33:
          // Firebase events read the tracking manager, session provider (1), preferences storage
          // and Gson. The user manager reads it, so it is built along with the user manager.
          return (T) HelperModule_ProvideFirebaseEventsProviderFactory.provideFirebaseEventsProvider(singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 34:
          // Preferences storage combines shared preferences, agreement storage and Gson.
          return (T) StorageModule_ProvidePreferencesStorageFactory.providePreferencesStorage(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideAgreementStorageProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 35:
          // Built from the raw context. The app, the messaging service, the consent provider and
          // the user manager all share the result.
          return (T) HelperModule_ProvideAppsflyerProviderFactory.provideAppsflyerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36:
          // The events provider wraps the provider from id 37, so both reach the same underlying
          // object.
          return (T) HelperModule_ProvideAldabexEventsProviderFactory.provideAldabexEventsProvider(singletonCImpl.provideAldabexProvider.get());

          case 37:
          return (T) HelperModule_ProvideAldabexProviderFactory.provideAldabexProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38:
          // The exception logger wraps the cached crashlytics instance (39).
          return (T) HelperModule_ProvideExceptionLoggerFactory.provideExceptionLogger(singletonCImpl.provideFirebaseCrashlyticsProvider.get());

          case 39:
          // No inputs. The instance is cached here, so the logger always holds the same object.
          return (T) AnalyticsModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 40:
          // Calls plusInteractor() only on this first build, because the field is cached.
          return (T) HelperModule_ProvidePlusSubscribeProviderFactory.providePlusSubscribeProvider(singletonCImpl.plusInteractor(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 41:
          // Reads the VAT repository, preferences storage and remote config. The cart, offers,
          // product and promo view models share the result.
          return (T) ManagerModule_ProvideVatMossManagerFactory.provideVatMossManager(singletonCImpl.provideVatMossRepositoryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 42:
          // A plain repository over the service from id 43.
          return (T) RepositoryModule_ProvideVatMossRepositoryFactory.provideVatMossRepository(singletonCImpl.provideVatMossServiceProvider.get());

          case 43:
          return (T) ServiceModule_ProvideVatMossServiceFactory.provideVatMossService(singletonCImpl.mobileAPI());

          case 44:
          // The currency manager takes shared preferences, user currency and a new
          // CurrenciesInteractor. The interactor is created only on this first build.
          return (T) ManagerModule_ProvideCurrencyManagerFactory.provideCurrencyManager(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.currenciesInteractor());

          case 45:
          // The database is opened from the database module and raw context. Every DAO method
          // later reads this cached RoomDB.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46:
          // Reads shared preferences and the tracking manager. The app, the cart and main view
          // models, and GooglePayProvider share the result.
          return (T) HelperModule_ProvideAdvertisingIdTrackerFactory.provideAdvertisingIdTracker(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideTrackingManagerProvider.get());

          case 47:
          // Reads the context, user manager (0), Gson and the provider from id 35. Its first build
          // therefore builds the whole user manager chain.
          return (T) HelperModule_ProvideAppsFlyerEventProviderFactory.provideAppsFlyerEventProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideAppsflyerProvider.get());

          case 48:
          // No inputs. The app and the application component (65) share this cached navigation
          // object.
          return (T) RetrofitModule_ProvideAppNavigationFactory.provideAppNavigation();

          case 49:
          return (T) AnalyticsModule_ProvideIxleraAnalyticsFactory.provideIxleraAnalytics();

          case 50:
          // The device identifier sits on shared preferences. The app and the cart service factory
          // (83) read it.
          return (T) CommonsModule_ProvideDeviceIdentifierFactory.provideDeviceIdentifier(singletonCImpl.provideSharedPreferenceProvider.get());

          case 51:
          // Built from the raw context and read only by the app injection.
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
          // A repository over the widget service (55).
          return (T) RepositoryModule_ProvideWidgetRepositoryFactory.provideWidgetRepository(singletonCImpl.provideWidgetServiceProvider.get());

          case 55:
          return (T) ServiceModule_ProvideWidgetServiceFactory.provideWidgetService(singletonCImpl.mobileAPI());

          case 56:
          return (T) HelperModule_ProvideCheckoutRiskProviderFactory.provideCheckoutRiskProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57:
          // The push notification manager depends only on preferences storage. The app, the
          // messaging service, and the home and profile view models share it.
          return (T) ManagerModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(singletonCImpl.providePreferencesStorageProvider.get());

          case 58:
          // Reads the secure preferences storage (3), not the session storage. It is cached and
          // shared by the app, the cart view model and GooglePayProvider.
          return (T) HelperModule_ProvideZenFingerprintProviderFactory.provideZenFingerprintProvider(singletonCImpl.provideSecurePreferencesStorageProvider.get());

          case 59:
          // Fourteen inputs in fixed order. Two of them, mobileAPI() and eventDao(), are method
          // calls made only on this first build.
          return (T) HelperModule_ProvideSearchlightEventsProviderFactory.provideSearchlightEventsProvider(singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideScreenResolutionProvider.get(), singletonCImpl.mobileAPI(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSessionIdProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.eventDao(), singletonCImpl.provideMarketingInfoProvider.get());

          case 60:
          // Screen resolution comes from the raw context. Searchlight (59) and the main view model
          // read it.
          return (T) HelperModule_ProvideScreenResolutionProviderFactory.provideScreenResolutionProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 61:
          // Shared preference storage combines the preferences and Gson. It is distinct from the
          // SharedPreferences object (6) but sits on it.
          return (T) StorageModule_ProvideSharedPreferenceStorageFactory.provideSharedPreferenceStorage(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 62:
          return (T) HelperModule_ProvideSessionIdProviderFactory.provideSessionIdProvider(singletonCImpl.provideSharedPreferenceProvider.get());

          case 63:
          return (T) HelperModule_ProvideMarketingInfoProviderFactory.provideMarketingInfoProvider(singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 64:
          // The URL opener reads the raw context, the provider from id 19 and constants. Most
          // fragments, dialogs and custom-tab activities receive this one cached object.
          return (T) HelperModule_ProvideUrlOpenerFactory.provideUrlOpener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideConstantsProvider2.get());

          case 65:
          // Reads the Application, app navigation (48) and Gson. The login custom-tab activity and
          // the cart fragment receive it.
          return (T) CommonsModule_ProvideApplicationComponentFactory.provideApplicationComponent(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppNavigationProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 66:
          // The main navigator is built from the raw context. Activities and fragments share this
          // cached instance.
          return (T) AppModule_ProvideMainNavigatorFactory.provideMainNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 67:
          // Transaction storage sits on shared preferences. The cart, Blik and order-finalize view
          // models, and the finalize activity, share it.
          return (T) StorageModule_ProvideTransactionStorageFactory.provideTransactionStorage(singletonCImpl.provideSharedPreferenceProvider.get());

          case 68:
          // Cart manager inputs: repository (69), shared preference storage and cart-to-order
          // storage (71). The repository already holds 71, so both use one storage object.
          return (T) ManagerModule_ProvideCartManagerFactory.provideCartManager(singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideApiCartToOrderStorageProvider.get());

          case 69:
          // Ten inputs. Reading the user manager here means the first cart manager build also
          // builds the user manager chain.
          return (T) RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.mobileAPI(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideResponseBodyConverterProvider.get(), singletonCImpl.provideApiCartToOrderStorageProvider.get(), singletonCImpl.provideCartChangeUIProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());

          case 70:
          // The converter is built from the cached Retrofit (9), not from a MobileAPI.
          return (T) ServiceModule_ProvideResponseBodyConverterFactory.provideResponseBodyConverter(singletonCImpl.provideMobileApiRetrofitProvider.get());

          case 71:
          // Cart-to-order storage sits on shared preferences. The cart repository, cart manager
          // and payment repository read this one object.
          return (T) ServiceModule_ProvideApiCartToOrderStorageFactory.provideApiCartToOrderStorage(singletonCImpl.provideSharedPreferenceProvider.get());

          case 72:
          // No inputs. The cart repository and the cart view model receive the same cached object.
          return (T) ServiceModule_ProvideCartChangeUIProviderFactory.provideCartChangeUIProvider();

          case 73:
          // ixleraProductDao() is a component method call, not a provider field. The tracker
          // gets whatever that method returns at build time.
          return (T) HelperModule_ProvideIxleraPurchaseTrackerFactory.provideIxleraPurchaseTracker(singletonCImpl.provideIxleraAnalyticsServiceProvider.get(), singletonCImpl.ixleraProductDao());

          case 74:
          // No inputs. Both listener members in NavigationFacilitator and CartFragment, plus the
          // Blik and payment-waiting fragments, all receive this one object.
          return (T) HelperModule_ProvideCartProgressBarVisibilityListenerFactory.provideCartProgressBarVisibilityListener();

          case 75:
          // Cart events use the tracking manager and Gson. The cart fragment and the
          // payment-details interactor (145) share the result.
          return (T) HelperModule_ProvideCartEventsProviderFactory.provideCartEventsProvider(singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 76:
          // Constructed directly with the shared preferences rather than through a module factory.
          return (T) new ScreenFilterMonitor(singletonCImpl.provideSharedPreferenceProvider.get());

          case 77:
          // Wraps mobileAPI(); the orders list fragment gets the cached result.
          return (T) HelperModule_ProvideNLOrdersHistoryInteractorFactory.provideNLOrdersHistoryInteractor(singletonCImpl.mobileAPI());

          case 78:
          return (T) HelperModule_ProvideTalsanoProviderFactory.provideTalsanoProvider();

          case 79:
          // The seller manager over mobileAPI() is shared by the product list, ratings and seller
          // view models, and by the ratings fragment.
          return (T) ManagerModule_ProvideSellerManagerFactory.provideSellerManager(singletonCImpl.mobileAPI());

          case 80:
          // The auth manager sits on shared preference storage and is read only by the
          // authentication view model.
          return (T) ManagerModule_ProvideAuthManagerFactory.provideAuthManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());

          case 81:
          // Uses two API objects: the cart API (82) and mobileAPI(). Its first build creates both
          // the cart service chain and the general Retrofit chain.
          return (T) HelperModule_ProvideNLOrderReadyInteractorFactory.provideNLOrderReadyInteractor(singletonCImpl.provideCartMobileApiRetrofitProvider.get(), singletonCImpl.mobileAPI(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 82:
          // Turns the cart service factory (83) into a MobileAPI.
          return (T) RetrofitModule_ProvideCartMobileApiRetrofitFactory.provideCartMobileApiRetrofit(singletonCImpl.provideCartServiceFactoryProvider.get());

          case 83:
          // Wraps the general service factory (10) with constants, device identifier (50) and the
          // plus subscription provider (40). Its first build also builds those three.
          return (T) RetrofitModule_ProvideCartServiceFactoryFactory.provideCartServiceFactory(singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideDeviceIdentifierProvider.get(), singletonCImpl.providePlusSubscribeProvider.get());

          case 84:
          // The payment use case wraps the payment repository.
          return (T) UseCaseModule_ProvidePaymentUseCaseFactory.providePaymentUseCase(singletonCImpl.useCaseModule, singletonCImpl.providePaymentRepositoryProvider.get());

          case 85:
          // Reads the payment service, cart-to-order storage (71) and converter (70), which are
          // shared with the cart side.
          return (T) RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.providePaymentServiceProvider.get(), singletonCImpl.provideApiCartToOrderStorageProvider.get(), singletonCImpl.provideResponseBodyConverterProvider.get());

          case 86:
          // The service reads remote config as well as mobileAPI().
          return (T) ServiceModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.mobileAPI(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 87:
          // Five inputs, including the local push provider (90), which builds the AlarmManager
          // (91) on first use.
          return (T) HelperModule_ProvideQuateVelProviderFactory.provideQuateVelProvider(singletonCImpl.provideSessionProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideQuateVelRepositoryProvider.get(), singletonCImpl.provideLocalPushProvider.get());

          case 88:
          return (T) RepositoryModule_ProvideQuateVelRepositoryFactory.provideQuateVelRepository(singletonCImpl.provideQuateVelServiceProvider.get());

          case 89:
          return (T) ServiceModule_ProvideQuateVelServiceFactory.provideQuateVelService(singletonCImpl.mobileAPI());

          case 90:
          // Reads the raw context and the cached AlarmManager.
          return (T) HelperModule_ProvideLocalPushProviderFactory.provideLocalPushProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAlarmManagerProvider.get());

          case 91:
          // Gets the AlarmManager from the raw context; it is cached after the first call.
          return (T) HelperModule_ProvideAlarmManagerFactory.provideAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 92:
          // Built only from shared preference storage.
          return (T) ManagerModule_ProvideUserCurrencyManagerFactory.provideUserCurrencyManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());

          case 93:
          // Wraps the search repository (94), which the search use case (160) also reads.
          return (T) UseCaseModule_ProvideSearchResultUseCaseFactory.provideSearchResultUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideSearchRepositoryProvider.get());

          case 94:
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.provideSearchServiceProvider.get());

          case 95:
          // A service over mobileAPI(), cached, so both search use cases share it through the
          // repository.
          return (T) ServiceModule_ProvideSearchServiceFactory.provideSearchService(singletonCImpl.mobileAPI());

          case 96:
          return (T) UseCaseModule_ProvideBestsellersUseCaseFactory.provideBestsellersUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideBestsellersRepositoryProvider.get());

          case 97:
          return (T) RepositoryModule_ProvideBestsellersRepositoryFactory.provideBestsellersRepository(singletonCImpl.provideBestsellersServiceProvider.get());

          case 98:
          return (T) ServiceModule_ProvideBestsellersServiceFactory.provideBestsellersService(singletonCImpl.mobileAPI());

          case 99:
          // Built only from the user country provider; the cart view model and GooglePayProvider
          // share it.
          return (T) HelperModule_ProvideNativeGooglePaymentHelperFactory.provideNativeGooglePaymentHelper(singletonCImpl.provideUserCountryProvider.get());

          // Reached for ids below 0 or above 99 that the dispatcher sends here. Because Java
          // integer division truncates toward zero, -5 / 100 is 0, so a negative id fails here
          // rather than in get().
          default: throw new AssertionError(id);
        }
      }

      /**
       * Routes by integer division. Id 73 / 100 = 0 goes to get0, id 145 / 100 = 1 goes to get1,
       * and id 250 / 100 = 2 throws here. A new binding numbered 161 to 199 needs a case in get1;
       * 200 or above also needs a new branch.
       */
      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids, one getter per block.
        switch(id / 100) {
          case 0: return get0();
          case 1: return this.get1();
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 160 in the same way as get0. Ids 161 to 199 reach this switch and fail
       * in its default case.
       */
      private T get1() {
        switch (id) {
          case 100:  {
            // The Google Pay use case wraps the repository (101). The cart view model and
            // GooglePayProvider both get this cached instance.
            return (T) UseCaseModule_ProvideGooglePayUseCaseFactory.provideGooglePayUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideGooglePayRepositoryProvider.get());
          }
          case 101:  {
            return (T) RepositoryModule_ProvideGooglePayRepositoryFactory.provideGooglePayRepository(singletonCImpl.provideGooglePayServiceProvider.get());
          }
          case 102:  {
            // A service over mobileAPI(); the repository (101) caches it for its own lifetime.
            return (T) ServiceModule_ProvideGooglePayServiceFactory.provideGooglePayService(singletonCImpl.mobileAPI());
          }
          case 103:  {
            // The filter manager is built from shared preference storage and read by the main,
            // cart and search list view models.
            return (T) ManagerModule_ProvideFilterManagerFactory.provideFilterManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());
          }
          case 104:  {
            return (T) UseCaseModule_ProvideWishlistUseCaseFactory.provideWishlistUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideWishlistRepositoryProvider.get());
          }
          case 105:  {
            // Four inputs: wishlistDao() is called only on this first build, next to the service
            // (106), the shared preference storage and the converter.
            return (T) RepositoryModule_ProvideWishlistRepositoryFactory.provideWishlistRepository(singletonCImpl.wishlistDao(), singletonCImpl.provideWishlistServiceProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideResponseBodyConverterProvider.get());
          }
          case 106:  {
            return (T) ServiceModule_ProvideWishlistServiceFactory.provideWishlistService(singletonCImpl.mobileAPI());
          }
          case 107:  {
            // The translations manager reads its repository and preferences storage. The main,
            // cart, plus box and plus landing view models share it.
            return (T) ManagerModule_ProvideTranslationsManagerFactory.provideTranslationsManager(singletonCImpl.provideTranslationsRepositoryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 108:  {
            return (T) RepositoryModule_ProvideTranslationsRepositoryFactory.provideTranslationsRepository(singletonCImpl.provideTranslationsServiceProvider.get());
          }
          case 109:  {
            return (T) ServiceModule_ProvideTranslationsServiceFactory.provideTranslationsService(singletonCImpl.mobileAPI());
          }
          case 110:  {
            // Reads remote config and preferences storage. Home, cart, main, product, profile,
            // search, wishlist and Horizon view models share the result.
            return (T) HelperModule_ProvideDiscountCodeProviderProviderFactory.provideDiscountCodeProviderProvider(singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 111:  {
            // Ids 113, 112 and 111 build the DLC service, repository and manager. Only the confirm
            // dialog view model reads the manager.
            return (T) ManagerModule_ProvideDlcManagerFactory.provideDlcManager(singletonCImpl.provideDlcRepositoryProvider.get());
          }
          case 112:  {
            return (T) RepositoryModule_ProvideDlcRepositoryFactory.provideDlcRepository(singletonCImpl.provideDlcServiceProvider.get());
          }
          case 113:  {
            return (T) ServiceModule_ProvideDlcServiceFactory.provideDlcService(singletonCImpl.mobileAPI());
          }
          case 114:  {
            // Reads the provider from id 35, preferences storage and the raw context. Only the
            // consent view model reads it.
            return (T) HelperModule_ProvideAnalyticsConsentsProviderFactory.provideAnalyticsConsentsProvider(singletonCImpl.provideAppsflyerProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }
          case 115:  {
            // Ids 117, 116 and 115 build fortune wheel. Only the fortune wheel view model reads
            // the use case.
            return (T) UseCaseModule_ProvideFortuneWheelUseCaseFactory.provideFortuneWheelUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideFortuneWheelRepositoryProvider.get());
          }
          case 116:  {
            return (T) RepositoryModule_ProvideFortuneWheelRepositoryFactory.provideFortuneWheelRepository(singletonCImpl.provideFortuneWheelServiceProvider.get());
          }
          case 117:  {
            return (T) ServiceModule_ProvideFortuneWheelServiceFactory.provideFortuneWheelService(singletonCImpl.mobileAPI());
          }
          case 118:  {
            // Ids 120, 119 and 118 build the gift chain read by the give-as-a-gift view model.
            return (T) ManagerModule_ProvideGaagManagerFactory.provideGaagManager(singletonCImpl.provideGAAGRepositoryProvider.get());
          }
          case 119:  {
            return (T) RepositoryModule_ProvideGAAGRepositoryFactory.provideGAAGRepository(singletonCImpl.provideGAAGServiceProvider.get());
          }
          case 120:  {
            return (T) ServiceModule_ProvideGAAGServiceFactory.provideGAAGService(singletonCImpl.mobileAPI());
          }
          case 121:  {
            // Reads both the user and currency managers, so its first build triggers both chains.
            return (T) UseCaseModule_ProvideRemoveUnsupportedCurrencyUseCaseFactory.provideRemoveUnsupportedCurrencyUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get());
          }
          case 122:  {
            // The app push provider reads remote config and preferences storage.
            return (T) HelperModule_ProvideAppPushProviderFactory.provideAppPushProvider(singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 123:  {
            // The Horizon use case wraps the repository (124).
            return (T) UseCaseModule_ProvideHomeUseCaseFactory.provideHomeUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideHomeRepositoryProvider.get());
          }
          case 124:  {
            // The repository reads the service (125), remote config and Gson.
            return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideHomeServiceProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideGsonProvider.get());
          }
          case 125:  {
            // The service reads mobileAPI() and the provider from id 19.
            return (T) ServiceModule_ProvideHomeServiceFactory.provideHomeService(singletonCImpl.mobileAPI(), singletonCImpl.provideSkcProvider.get());
          }
          case 126:  {
            // Reads the plus box repository (127) and preferences storage.
            return (T) HelperModule_ProvidePlusBoxProviderFactory.providePlusBoxProvider(singletonCImpl.providePlusBoxRepositoryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());
          }
          case 127:  {
            return (T) RepositoryModule_ProvidePlusBoxRepositoryFactory.providePlusBoxRepository(singletonCImpl.providePlusBoxServiceProvider.get());
          }
          case 128:  {
            return (T) ServiceModule_ProvidePlusBoxServiceFactory.providePlusBoxService(singletonCImpl.mobileAPI());
          }
          case 129:  {
            // Returns the category use case, wrapping the repository (130). Only the main view
            // model reads it.
            return (T) UseCaseModule_ProvideSampleUseCaseFactory.provideSampleUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideCategoryRepositoryProvider.get());
          }
          case 130:  {
            return (T) RepositoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(singletonCImpl.provideCategoryServiceProvider.get());
          }
          case 131:  {
            return (T) ServiceModule_ProvideCategoryServiceFactory.provideCategoryService(singletonCImpl.mobileAPI());
          }
          case 132:  {
            // The country settings use case wraps the manager (133), which wraps the repository
            // (134).
            return (T) UseCaseModule_ProvideCountrySettingsUseCaseFactory.provideCountrySettingsUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideCountrySettingsManagerProvider.get());
          }
          case 133:  {
            return (T) ManagerModule_ProvideCountrySettingsManagerFactory.provideCountrySettingsManager(singletonCImpl.provideCountrySettingsRepositoryProvider.get());
          }
          case 134:  {
            // Reads the service (135) and the user country provider.
            return (T) RepositoryModule_ProvideCountrySettingsRepositoryFactory.provideCountrySettingsRepository(singletonCImpl.provideCountrySettingsServiceProvider.get(), singletonCImpl.provideUserCountryProvider.get());
          }
          case 135:  {
            // Uses countryAPI(), which is built from the same Retrofit but is a different API type
            // from MobileAPI.
            return (T) ServiceModule_ProvideCountrySettingsServiceFactory.provideCountrySettingsService(singletonCImpl.countryAPI());
          }
          case 136:  {
            // Built only from the user manager; its first build triggers the user manager chain.
            return (T) UseCaseModule_ProvideCheckIsUpdateRequireUseCaseFactory.provideCheckIsUpdateRequireUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideUserManagerProvider.get());
          }
          case 137:  {
            // The rate transaction manager reads its repository (138) and shared preference
            // storage. The main, profile and rate view models share it.
            return (T) ManagerModule_ProvideRateTransactionManagerFactory.provideRateTransactionManager(singletonCImpl.provideRateTransactionRepositoryProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get());
          }
          case 138:  {
            return (T) RepositoryModule_ProvideRateTransactionRepositoryFactory.provideRateTransactionRepository(singletonCImpl.provideRateTransactionServiceProvider.get());
          }
          case 139:  {
            return (T) ServiceModule_ProvideRateTransactionServiceFactory.provideRateTransactionService(singletonCImpl.mobileAPI());
          }
          case 140:  {
            // The product details use case wraps the repository (141). The offers, product details
            // and single variant view models share it.
            return (T) UseCaseModule_ProvideProductDetailsUseCaseFactory.provideProductDetailsUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideProductDetailsRepositoryProvider.get());
          }
          case 141:  {
            // The repository reads the service (142) and constants.
            return (T) RepositoryModule_ProvideProductDetailsRepositoryFactory.provideProductDetailsRepository(singletonCImpl.provideProductDetailsServiceProvider.get(), singletonCImpl.provideConstantsProvider2.get());
          }
          case 142:  {
            return (T) ServiceModule_ProvideProductDetailsServiceFactory.provideProductDetailsService(singletonCImpl.mobileAPI());
          }
          case 143:  {
            // The order details interactor reads mobileAPI() and the user manager.
            return (T) HelperModule_ProvideNLOrderDetailsInteractorFactory.provideNLOrderDetailsInteractor(singletonCImpl.mobileAPI(), singletonCImpl.provideUserManagerProvider.get());
          }
          case 144:  {
            return (T) HelperModule_ProvideNLOrderDetailsKeysInteractorFactory.provideNLOrderDetailsKeysInteractor(singletonCImpl.mobileAPI());
          }
          case 145:  {
            // Reads mobileAPI() and cart events (75), so it shares the cart events object with the
            // cart fragment.
            return (T) HelperModule_ProvideNLOrderPaymentDetailsInteractorFactory.provideNLOrderPaymentDetailsInteractor(singletonCImpl.mobileAPI(), singletonCImpl.provideCartEventsProvider.get());
          }
          case 146:  {
            // Reads the same plus box repository (127) that the plus box provider (126) uses.
            return (T) ManagerModule_ProvideLpPlusBoxManagerFactory.provideLpPlusBoxManager(singletonCImpl.providePlusBoxRepositoryProvider.get());
          }
          case 147:  {
            return (T) UseCaseModule_ProvideProductLastSearchUseCaseFactory.provideProductLastSearchUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideProductLastSearchRepositoryProvider.get());
          }
          case 148:  {
            // Calls searchProductDao() only on this first build, next to the aggregator service
            // (149).
            return (T) RepositoryModule_ProvideProductLastSearchRepositoryFactory.provideProductLastSearchRepository(singletonCImpl.searchProductDao(), singletonCImpl.provideSearchAggregatorServiceProvider.get());
          }
          case 149:  {
            return (T) ServiceModule_ProvideSearchAggregatorServiceFactory.provideSearchAggregatorService(singletonCImpl.mobileAPI());
          }
          case 150:  {
            // Ids 152, 151 and 150 build the canonical chain. Only the product details view model
            // reads the manager.
            return (T) ManagerModule_ProvideCanonicalManagerFactory.provideCanonicalManager(singletonCImpl.provideCanonicalRepositoryProvider.get());
          }
          case 151:  {
            return (T) RepositoryModule_ProvideCanonicalRepositoryFactory.provideCanonicalRepository(singletonCImpl.provideCanonicalServiceProvider.get());
          }
          case 152:  {
            return (T) ServiceModule_ProvideCanonicalServiceFactory.provideCanonicalService(singletonCImpl.mobileAPI());
          }
          case 153:  {
            // Built only from shared preference storage. Product details, product list and search
            // list view models share it.
            return (T) ManagerModule_ProvideWishlistBadgeManagerFactory.provideWishlistBadgeManager(singletonCImpl.provideSharedPreferenceStorageProvider.get());
          }
          case 154:  {
            // Ids 156, 155 and 154 build the promo calendar chain for the promo calendar view
            // model.
            return (T) UseCaseModule_ProvidePromoCalendarUseCaseFactory.providePromoCalendarUseCase(singletonCImpl.useCaseModule, singletonCImpl.providePromoCalendarRepositoryProvider.get());
          }
          case 155:  {
            return (T) RepositoryModule_ProvidePromoCalendarRepositoryFactory.providePromoCalendarRepository(singletonCImpl.providePromoCalendarServiceProvider.get());
          }
          case 156:  {
            return (T) ServiceModule_ProvidePromoCalendarServiceFactory.providePromoCalendarService(singletonCImpl.mobileAPI());
          }
          case 157:  {
            // Ids 159, 158 and 157 build the promo chain for the promo view model.
            return (T) UseCaseModule_ProvidePromoUseCaseFactory.providePromoUseCase(singletonCImpl.useCaseModule, singletonCImpl.providePromoRepositoryProvider.get());
          }
          case 158:  {
            return (T) RepositoryModule_ProvidePromoRepositoryFactory.providePromoRepository(singletonCImpl.providePromoServiceProvider.get());
          }
          case 159:  {
            return (T) ServiceModule_ProvidePromoServiceFactory.providePromoService(singletonCImpl.mobileAPI());
          }
          case 160:  {
            // Reads the search repository (94), which the search result use case (93) also wraps.
            return (T) UseCaseModule_ProvideSearchUseCaseFactory.provideSearchUseCase(singletonCImpl.useCaseModule, singletonCImpl.provideSearchRepositoryProvider.get());
          }
          // Any id from 161 to 199 ends here, since get() sends every id whose hundreds digit is 1
          // to this method.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one Android Service. The service passed to the constructor is not kept, and the
  // only injection target is the messaging service, which receives two cached singletons.
  public static final class ServiceCImpl extends AppController_HiltComponents$ServiceC {
    /**
     * The service component reads everything through this field and owns no providers of its own.
     */
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is accepted but never stored, because no binding here needs the service.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets the push notification manager, then the provider from id 35. If the first get() throws,
     * the second member stays unset.
     */
    @CanIgnoreReturnValue
    private G2AFirebaseMessagingService injectG2AFirebaseMessagingService2(
        G2AFirebaseMessagingService instance) {
      G2AFirebaseMessagingService_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.providePushNotificationManagerProvider.get());
      G2AFirebaseMessagingService_MembersInjector.injectAppsFlyerProvider(instance, singletonCImpl.provideAppsflyerProvider.get());
      return instance;
    }

    @Override
    public void injectG2AFirebaseMessagingService(G2AFirebaseMessagingService g2AFirebaseMessagingService) {
      // Delegates to the private helper and drops its return value.
      injectG2AFirebaseMessagingService2(g2AFirebaseMessagingService);
    }
  }

  // Component that lives across configuration changes of one activity. It owns one cached
  // lifecycle object and makes builders for activity components that share it.
  public static final class ActivityRetainedCImpl extends AppController_HiltComponents$ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached through DoubleCheck, so one lifecycle object exists per retained component, and two
     * retained components have two objects.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The holder parameter is passed to initialize, which does not use it; nothing from it is
     * stored.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Uses this class's own SwitchingProvider, whose only valid id is 0.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder, and each ActivityCImpl built from it points back to this
      // same retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; its first call creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A switching provider with a single binding, id 0. Any other id throws AssertionError in
     * get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments. Caching happens in the DoubleCheck wrapper
          // around this provider, not in the factory.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component made for each view-model request through ViewModelCBuilder. Its 37 providers are not
  // cached, so each get() constructs a new view model, which takes shared dependencies from the
  // singleton. The SavedStateHandle and lifecycle given to the constructor are not stored, and
  // none of the bindings here read them.
  public static final class ViewModelCImpl extends AppController_HiltComponents$ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field below maps one view-model class to a plain SwitchingProvider. Its id must match
     * the case in this class's get() that builds that class.
     */
    Provider<AuthenticationViewModel> authenticationViewModelProvider;

    Provider<BlikViewModel> blikViewModelProvider;

    Provider<QuateVelViewModel> quateVelViewModelProvider;

    Provider<CartViewModel> cartViewModelProvider;

    Provider<CategoryListViewModel> categoryListViewModelProvider;

    Provider<ConfirmDialogViewModel> confirmDialogViewModelProvider;

    Provider<ConsentModeViewModel> consentModeViewModelProvider;

    Provider<FortuneWheelViewModel> fortuneWheelViewModelProvider;

    Provider<GiveAsAGiftViewModel> giveAsAGiftViewModelProvider;

    Provider<HappyHoursViewModel> happyHoursViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<HorizonViewModel> horizonViewModelProvider;

    Provider<LandingPageViewModel> landingPageViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MyPlusViewModel> myPlusViewModelProvider;

    Provider<OffersViewModel> offersViewModelProvider;

    Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    Provider<OrderFinalizeViewModel> orderFinalizeViewModelProvider;

    Provider<PlusBoxViewModel> plusBoxViewModelProvider;

    Provider<PlusLandingPageViewModel> plusLandingPageViewModelProvider;

    Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    Provider<ProductListViewModel> productListViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<PromoCalendarViewModel> promoCalendarViewModelProvider;

    Provider<PromoViewModel> promoViewModelProvider;

    Provider<RateAppViewModel> rateAppViewModelProvider;

    Provider<RateTransactionViewModel> rateTransactionViewModelProvider;

    Provider<RatingsListViewModel> ratingsListViewModelProvider;

    Provider<SearchListViewModel> searchListViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SellerRatingsViewModel> sellerRatingsViewModelProvider;

    Provider<SingleVariantViewModel> singleVariantViewModelProvider;

    Provider<UpcomingSubscriptionsViewModel> upcomingSubscriptionsViewModelProvider;

    Provider<VariantsViewModel> variantsViewModelProvider;

    Provider<VatMossViewModel> vatMossViewModelProvider;

    Provider<WidgetViewModel> widgetViewModelProvider;

    Provider<WishlistViewModel> wishlistViewModelProvider;

    /**
     * Stores the two parents and assigns all 37 providers. The handle and lifecycle parameters
     * pass through to the initialize methods, which ignore them.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Both methods must finish before getHiltViewModelMap is read, because the map copies the
      // current field values into a new immutable map.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Plain SwitchingProviders with no DoubleCheck or SingleCheck, unlike the singleton. Two get()
     * calls on the same field give two different view-model instances.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 24 are assigned here and ids 25 to 36 in initialize2, matching the case numbers
      // in get().
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.blikViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.quateVelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.categoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.confirmDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.consentModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.fortuneWheelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.giveAsAGiftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.happyHoursViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.horizonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.landingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myPlusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.offersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.orderFinalizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.plusBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.plusLandingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.productListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.promoCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 25 to 36 finish the set of 37 providers that the view-model map expects.
      this.rateAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.rateTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.ratingsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.searchListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.sellerRatingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.singleVariantViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.upcomingSubscriptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.variantsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.vatMossViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.widgetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.wishlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Construction and member injection are separate: the factory builds the view model from six
     * inputs, then this method sets its sign-in client. The instance is incomplete until this
     * returns.
     */
    @CanIgnoreReturnValue
    private AuthenticationViewModel injectAuthenticationViewModel(AuthenticationViewModel instance) {
      // Sets the cached Google sign-in client (32), the same object the user manager was built
      // with.
      AuthenticationViewModel_MembersInjector.injectGoogleSignIn(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      return instance;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is built through an assisted factory.
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, keyed by class-name strings that LazyClassKeyMap turns into
      // class keys on lookup. The expected size of 37 matches the number of put calls. The same 37
      // classes, in the same order, appear in ActivityCImpl.getViewModelKeys, so adding a view
      // model means adding it to both maps.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(37).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider)).put(BlikViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) blikViewModelProvider)).put(QuateVelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) quateVelViewModelProvider)).put(CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cartViewModelProvider)).put(CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) categoryListViewModelProvider)).put(ConfirmDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmDialogViewModelProvider)).put(ConsentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) consentModeViewModelProvider)).put(FortuneWheelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fortuneWheelViewModelProvider)).put(GiveAsAGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) giveAsAGiftViewModelProvider)).put(HappyHoursViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) happyHoursViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(HorizonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) horizonViewModelProvider)).put(LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) landingPageViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MyPlusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myPlusViewModelProvider)).put(OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) offersViewModelProvider)).put(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderDetailsViewModelProvider)).put(OrderFinalizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderFinalizeViewModelProvider)).put(PlusBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) plusBoxViewModelProvider)).put(PlusLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) plusLandingPageViewModelProvider)).put(ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productDetailsViewModelProvider)).put(ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productListViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(PromoCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) promoCalendarViewModelProvider)).put(PromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) promoViewModelProvider)).put(RateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rateAppViewModelProvider)).put(RateTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rateTransactionViewModelProvider)).put(RatingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ratingsListViewModelProvider)).put(SearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchListViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SellerRatingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sellerRatingsViewModelProvider)).put(SingleVariantViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singleVariantViewModelProvider)).put(UpcomingSubscriptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) upcomingSubscriptionsViewModelProvider)).put(VariantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) variantsViewModelProvider)).put(VatMossViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) vatMossViewModelProvider)).put(WidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) widgetViewModelProvider)).put(WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) wishlistViewModelProvider)).build());
    }

    public GooglePayProvider googlePayProvider() {
      // Builds a new GooglePayProvider on each call from eleven cached singletons and two
      // schedulers fetched fresh. Only the cart view model (case 3) calls it, so each new cart
      // view model gets its own provider that shares the cart manager with it.
      return new GooglePayProvider(singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideNativeGooglePaymentHelperProvider.get(), singletonCImpl.provideGooglePayUseCaseProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAdvertisingIdTrackerProvider.get(), singletonCImpl.provideAldabexProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideZenFingerprintProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());
    }

    /**
     * The view-model switching provider holds all three scopes, though the cases use only the
     * singleton and, for id 3 and id 0, this component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Needed by cases that call this component's own methods: injectAuthenticationViewModel and
       * googlePayProvider.
       */
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Stores the references and the id; construction of the view model happens only in get().
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call runs the matching case and constructs a new object, since nothing caches it. Ids
       * outside 0 to 36 throw AssertionError. Scheduler factories are called afresh for every
       * construction.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.g2a.feature.auth.AuthenticationViewModel 
          // The only view model built through a factory class plus member injection. The factory
          // takes six cached inputs, and the returned object then gets its sign-in client.
          return (T) viewModelCImpl.injectAuthenticationViewModel(AuthenticationViewModel_Factory.newInstance(singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideUserInteractorProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get()));

          case 1: // com.g2a.feature.cart.viewModel.BlikViewModel 
          // Nine arguments: the order-ready interactor (81) builds both API chains the first time
          // any view model asks for it.
          return (T) new BlikViewModel(singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideNLOrderReadyInteractorProvider.get(), singletonCImpl.provideTransactionStorageProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 2: // com.g2a.feature.horizon.view_model.QuateVelViewModel 
          // Seven arguments, including the provider from id 87, which builds the local push and
          // AlarmManager chain on first use.
          return (T) new QuateVelViewModel(singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideQuateVelProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 3: // com.g2a.feature.cart.viewModel.CartViewModel 
          // Thirty-six arguments in fixed order. The twenty-second, googlePayProvider(), is a new
          // object per cart view model, while the other cached arguments are shared. Matching
          // constructor parameter order matters, because several neighbouring arguments have
          // unrelated types only the constructor distinguishes.
          return (T) new CartViewModel(singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideCartChangeUIProvider.get(), singletonCImpl.provideAdvertisingIdTrackerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTransactionStorageProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideUserCurrencyManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideSearchResultUseCaseProvider.get(), singletonCImpl.provideBestsellersUseCaseProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideAldabexProvider.get(), singletonCImpl.provideNativeGooglePaymentHelperProvider.get(), singletonCImpl.provideGooglePayUseCaseProvider.get(), viewModelCImpl.googlePayProvider(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideFilterManagerProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideCheckoutRiskProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideZenFingerprintProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 4: // com.g2a.feature.horizon.view_model.CategoryListViewModel 
          // The argument order here puts both schedulers before the events provider, unlike most
          // view models, which pass schedulers last.
          return (T) new CategoryListViewModel(singletonCImpl.provideSearchResultUseCaseProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideFirebaseEventsProvider.get());

          case 5: // com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel 
          // Seven arguments; the DLC manager (111) is built on first use.
          return (T) new ConfirmDialogViewModel(singletonCImpl.provideDlcManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 6: // com.g2a.feature.consent_mode_feature.ConsentModeViewModel 
          // Two arguments: preferences storage and the consent provider (114).
          return (T) new ConsentModeViewModel(singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideAnalyticsConsentsProvider.get());

          case 7: // com.g2a.feature.horizon.view_model.FortuneWheelViewModel 
          // Schedulers come first here, then five cached singletons including the fortune wheel
          // use case (115).
          return (T) new FortuneWheelViewModel(SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideFortuneWheelUseCaseProvider.get());

          case 8: // com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel 
          // The gift view model takes only the gift manager (118) and two schedulers.
          return (T) new GiveAsAGiftViewModel(singletonCImpl.provideGaagManagerProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 9: // com.g2a.feature.horizon.view_model.HappyHoursViewModel 
          // Three event providers plus two schedulers; no repositories.
          return (T) new HappyHoursViewModel(singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 10: // com.g2a.feature.home.view_model.HomeViewModel 
          // Fourteen cached arguments and no schedulers; the currency manager and the currency
          // cleanup use case share one currency manager.
          return (T) new HomeViewModel(singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideRemoveUnsupportedCurrencyUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.providePushNotificationManagerProvider.get());

          case 11: // com.g2a.feature.horizon.view_model.HorizonViewModel 
          // Twenty-six arguments. Remote config is passed as both the eighth and the twenty-second
          // argument, and both receive the same cached instance.
          return (T) new HorizonViewModel(singletonCImpl.provideHomeUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideRemoveUnsupportedCurrencyUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideLocalPushProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideQuateVelProvider.get(), singletonCImpl.providePlusBoxProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideRefreshHomeProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 12: // com.g2a.feature.landing_page.view_model.LandingPageViewModel 
          // Four event and tracking arguments, no schedulers.
          return (T) new LandingPageViewModel(singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get());

          case 13: // com.g2a.marketplace.main.MainViewModel 
          // Twenty-two arguments, including the category use case (129), country settings (132)
          // and update check (136), each built on first use.
          return (T) new MainViewModel(singletonCImpl.provideSampleUseCaseProvider.get(), singletonCImpl.provideFilterManagerProvider.get(), singletonCImpl.provideCountrySettingsUseCaseProvider.get(), singletonCImpl.provideCheckIsUpdateRequireUseCaseProvider.get(), singletonCImpl.provideScreenResolutionProvider.get(), singletonCImpl.provideAdvertisingIdTrackerProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideRateTransactionManagerProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 14: // com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel 
          // Plus subscription, the field from id 78, tracking manager and two schedulers.
          return (T) new MyPlusViewModel(singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 15: // com.g2a.offers_feature.viewModel.OffersViewModel 
          // Schedulers first, then thirteen cached singletons starting with the product details
          // use case.
          return (T) new OffersViewModel(SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideProductDetailsUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get());

          case 16: // com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel 
          // Eight arguments, led by the order details interactor (143) and the keys interactor
          // (144).
          return (T) new OrderDetailsViewModel(singletonCImpl.provideNLOrderDetailsInteractorProvider.get(), singletonCImpl.provideNLOrderDetailsKeysInteractorProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 17: // com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel 
          // Twenty-three arguments. The transaction storage and cart manager are the same cached
          // objects the finalize activity receives.
          return (T) new OrderFinalizeViewModel(singletonCImpl.provideNLOrderReadyInteractorProvider.get(), singletonCImpl.provideTransactionStorageProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideNLOrderPaymentDetailsInteractorProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideQuateVelProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 18: // com.g2a.plus_feature.plusBox.PlusBoxViewModel 
          // Eighteen arguments; the plus box provider (126) and the manager (146) share one
          // repository.
          return (T) new PlusBoxViewModel(singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.providePlusBoxProvider.get(), singletonCImpl.provideLpPlusBoxManagerProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideRefreshHomeProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 19: // com.g2a.plus_feature.viewModel.PlusLandingPageViewModel 
          // Eight arguments, including translations and the cart and user managers.
          return (T) new PlusLandingPageViewModel(singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideSessionProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 20: // com.g2a.feature.product_details.view_model.ProductDetailsViewModel 
          // Twenty-seven arguments, including the canonical manager and the wishlist badge
          // manager, each built on first use.
          return (T) new ProductDetailsViewModel(singletonCImpl.provideProductDetailsUseCaseProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideProductLastSearchUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideCanonicalManagerProvider.get(), singletonCImpl.provideWishlistBadgeManagerProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 21: // com.g2a.feature.product_list.ProductListViewModel 
          // Sixteen arguments; the seller manager (79) is shared with the ratings screens.
          return (T) new ProductListViewModel(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideSellerManagerProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideWishlistBadgeManagerProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 22: // com.g2a.feature.profile.view_model.ProfileViewModel 
          // Twenty-one arguments and no schedulers.
          return (T) new ProfileViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideRateTransactionManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideRefreshHomeProvider.get(), singletonCImpl.providePushNotificationManagerProvider.get());

          case 23: // com.g2a.feature.horizon.view_model.PromoCalendarViewModel 
          // The promo calendar use case, then schedulers, then nine cached singletons.
          return (T) new PromoCalendarViewModel(singletonCImpl.providePromoCalendarUseCaseProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideVatMossManagerProvider.get());

          case 24: // com.g2a.feature.promo_feature.view_model.PromoViewModel 
          // Eight arguments, led by the promo use case (157).
          return (T) new PromoViewModel(singletonCImpl.providePromoUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 25: // com.g2a.rate_app_feature.RateAppViewModel 
          // Two arguments: searchlight and preferences storage.
          return (T) new RateAppViewModel(singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());

          case 26: // com.g2a.rate_transaction_feature.RateTransactionViewModel 
          // The rate transaction manager, the events provider and two schedulers.
          return (T) new RateTransactionViewModel(singletonCImpl.provideRateTransactionManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 27: // com.g2a.feature.seller.ratingsList.RatingsListViewModel 
          // A single argument, the seller manager; the ratings fragment receives the same cached
          // manager.
          return (T) new RatingsListViewModel(singletonCImpl.provideSellerManagerProvider.get());

          case 28: // com.g2a.feature.search.view_model.SearchListViewModel 
          // Nineteen arguments, reading the same search result use case (93) as the cart and
          // category list view models.
          return (T) new SearchListViewModel(singletonCImpl.provideSearchResultUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideFilterManagerProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideWishlistBadgeManagerProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 29: // com.g2a.feature.search.view_model.SearchViewModel 
          // Seven arguments; the search use case (160) and the last-search use case (147) are both
          // built on first use.
          return (T) new SearchViewModel(singletonCImpl.provideSearchUseCaseProvider.get(), singletonCImpl.provideProductLastSearchUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 30: // com.g2a.feature.seller.SellerRatingsViewModel 
          // Three arguments: seller manager, the field from id 78 and the events provider from id
          // 36.
          return (T) new SellerRatingsViewModel(singletonCImpl.provideSellerManagerProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideAldabexEventsProvider.get());

          case 31: // com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel 
          // Six arguments, reusing the product details use case.
          return (T) new SingleVariantViewModel(singletonCImpl.provideProductDetailsUseCaseProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 32: // com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel 
          // A single argument, the plus subscription provider.
          return (T) new UpcomingSubscriptionsViewModel(singletonCImpl.providePlusSubscribeProvider.get());

          case 33: // com.g2a.feature.product_variants_feature.fragment.VariantsViewModel 
          // Four arguments and no schedulers.
          return (T) new VariantsViewModel(singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get());

          case 34: // com.g2a.vat_moss_feature.VatMossViewModel 
          // The VAT manager, searchlight and two schedulers.
          return (T) new VatMossViewModel(singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 35: // com.g2a.widget_feature.instruction.WidgetViewModel 
          // A single argument, searchlight.
          return (T) new WidgetViewModel(singletonCImpl.provideSearchlightEventsProvider.get());

          case 36: // com.g2a.feature.wishlist_feature.view_model.WishlistViewModel 
          // Nine arguments and no schedulers.
          return (T) new WishlistViewModel(singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideProductLastSearchUseCaseProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get());

          // Ids 37 and above, or negative, end here; there is no block split because there are
          // only 37 cases.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component: injects members into activities and the navigation facilitator and
   * supplies fragment and view-model component builders.
   */
  public static final class ActivityCImpl extends AppController_HiltComponents$ActivityC {
    /**
     * A self-reference handed to the builders and the view component this activity component
     * creates.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity is accepted but not stored; no binding here reads it.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a new builder, and each fragment component links back to this activity
      // component and its retained parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Three cached members set in order; a throwing get() leaves the later ones unset.
     */
    @CanIgnoreReturnValue
    private OrdersActivity injectOrdersActivity2(OrdersActivity instance) {
      OrdersActivity_MembersInjector.injectSearchlightEventsProvider(instance, singletonCImpl.provideSearchlightEventsProvider.get());
      OrdersActivity_MembersInjector.injectAldabexEventsProvider(instance, singletonCImpl.provideAldabexEventsProvider.get());
      OrdersActivity_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomTabResultActivity injectCustomTabResultActivity2(
        CustomTabResultActivity instance) {
      // The two base custom-tab members: constants and URL opener.
      CustomTabResultActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      CustomTabResultActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    /**
     * Sets the two base custom-tab members first, then the subclass's own navigator, so base-class
     * state is ready before subclass state.
     */
    @CanIgnoreReturnValue
    private CheckoutCustomTabActivity injectCheckoutCustomTabActivity2(
        CheckoutCustomTabActivity instance) {
      CustomTabResultActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      CustomTabResultActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      CheckoutCustomTabActivity_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationActivity injectAuthenticationActivity2(
        AuthenticationActivity instance) {
      // User manager, URL opener and the field from id 52, in that order.
      AuthenticationActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AuthenticationActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      AuthenticationActivity_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      return instance;
    }

    /**
     * Base custom-tab members first, then four of its own. The application component (65) is built
     * on first use here if nothing asked for it earlier.
     */
    @CanIgnoreReturnValue
    private LoginCustomTabActivity injectLoginCustomTabActivity2(LoginCustomTabActivity instance) {
      CustomTabResultActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      CustomTabResultActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      LoginCustomTabActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      LoginCustomTabActivity_MembersInjector.injectApplicationComponent(instance, singletonCImpl.provideApplicationComponentProvider.get());
      LoginCustomTabActivity_MembersInjector.injectSearchlightEventsProvider(instance, singletonCImpl.provideSearchlightEventsProvider.get());
      LoginCustomTabActivity_MembersInjector.injectExceptionLogger(instance, singletonCImpl.provideExceptionLoggerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RateTransactionActivity injectRateTransactionActivity2(
        RateTransactionActivity instance) {
      // Navigator then URL opener.
      RateTransactionActivity_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      RateTransactionActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FullscreenImageActivity injectFullscreenImageActivity2(
        FullscreenImageActivity instance) {
      // Only the session provider (1) is set.
      FullscreenImageActivity_MembersInjector.injectSessionProvider(instance, singletonCImpl.provideSessionProvider.get());
      return instance;
    }

    /**
     * Six members set in order. The transaction storage and cart manager are the same cached
     * objects that the finalize view model receives.
     */
    @CanIgnoreReturnValue
    private OrderFinalizeActivity injectOrderFinalizeActivity2(OrderFinalizeActivity instance) {
      OrderFinalizeActivity_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      OrderFinalizeActivity_MembersInjector.injectTransactionStorage(instance, singletonCImpl.provideTransactionStorageProvider.get());
      OrderFinalizeActivity_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      OrderFinalizeActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      OrderFinalizeActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      OrderFinalizeActivity_MembersInjector.injectCartManager(instance, singletonCImpl.provideCartManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlockingActivity injectBlockingActivity2(BlockingActivity instance) {
      // Only the URL opener.
      BlockingActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForceUpdateActivity injectForceUpdateActivity2(ForceUpdateActivity instance) {
      // Only the URL opener.
      ForceUpdateActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    /**
     * Sets six members. The cart and checkout progress-bar listeners both get the same cached
     * object from id 74, so the two member names refer to one listener.
     */
    @CanIgnoreReturnValue
    private NavigationFacilitator injectNavigationFacilitator(
        NavigationFacilitator instance) {
      NavigationFacilitator_MembersInjector.injectFirebaseEventsProvider(instance, singletonCImpl.provideFirebaseEventsProvider.get());
      NavigationFacilitator_MembersInjector.injectSearchlightEventsProvider(instance, singletonCImpl.provideSearchlightEventsProvider.get());
      NavigationFacilitator_MembersInjector.injectCartProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      NavigationFacilitator_MembersInjector.injectCheckoutPaymentProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      NavigationFacilitator_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      NavigationFacilitator_MembersInjector.injectSharedPreferenceStorage(instance, singletonCImpl.provideSharedPreferenceStorageProvider.get());
      return instance;
    }

    /**
     * Each injection builds a new NavigationFacilitator, so two MainActivity instances never share
     * one, while its injected members are singleton-shared.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectNavigationFacilitator(instance, navigationFacilitator());
      MainActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key map and a new ViewModelCBuilder on each call. Fragments reach the same
      // method through FragmentCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call, bound to this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Marks the same 37 view-model classes listed in getHiltViewModelMap, in the same order,
      // keyed by class-name strings. A view model added to one map and not the other would be
      // looked up without its matching entry.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(37)
          .put(AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticationViewModel_HiltModules$KeyModule.provide())
          .put(BlikViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BlikViewModel_HiltModules$KeyModule.provide())
          .put(QuateVelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuateVelViewModel_HiltModules$KeyModule.provide())
          .put(CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CartViewModel_HiltModules$KeyModule.provide())
          .put(CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoryListViewModel_HiltModules$KeyModule.provide())
          .put(ConfirmDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmDialogViewModel_HiltModules$KeyModule.provide())
          .put(ConsentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConsentModeViewModel_HiltModules$KeyModule.provide())
          .put(FortuneWheelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FortuneWheelViewModel_HiltModules$KeyModule.provide())
          .put(GiveAsAGiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GiveAsAGiftViewModel_HiltModules$KeyModule.provide())
          .put(HappyHoursViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HappyHoursViewModel_HiltModules$KeyModule.provide())
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules$KeyModule.provide())
          .put(HorizonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HorizonViewModel_HiltModules$KeyModule.provide())
          .put(LandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LandingPageViewModel_HiltModules$KeyModule.provide())
          .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules$KeyModule.provide())
          .put(MyPlusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyPlusViewModel_HiltModules$KeyModule.provide())
          .put(OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OffersViewModel_HiltModules$KeyModule.provide())
          .put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailsViewModel_HiltModules$KeyModule.provide())
          .put(OrderFinalizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderFinalizeViewModel_HiltModules$KeyModule.provide())
          .put(PlusBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlusBoxViewModel_HiltModules$KeyModule.provide())
          .put(PlusLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlusLandingPageViewModel_HiltModules$KeyModule.provide())
          .put(ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductDetailsViewModel_HiltModules$KeyModule.provide())
          .put(ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductListViewModel_HiltModules$KeyModule.provide())
          .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules$KeyModule.provide())
          .put(PromoCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromoCalendarViewModel_HiltModules$KeyModule.provide())
          .put(PromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromoViewModel_HiltModules$KeyModule.provide())
          .put(RateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RateAppViewModel_HiltModules$KeyModule.provide())
          .put(RateTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RateTransactionViewModel_HiltModules$KeyModule.provide())
          .put(RatingsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RatingsListViewModel_HiltModules$KeyModule.provide())
          .put(SearchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchListViewModel_HiltModules$KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules$KeyModule.provide())
          .put(SellerRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellerRatingsViewModel_HiltModules$KeyModule.provide())
          .put(SingleVariantViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SingleVariantViewModel_HiltModules$KeyModule.provide())
          .put(UpcomingSubscriptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpcomingSubscriptionsViewModel_HiltModules$KeyModule.provide())
          .put(VariantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VariantsViewModel_HiltModules$KeyModule.provide())
          .put(VatMossViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VatMossViewModel_HiltModules$KeyModule.provide())
          .put(WidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WidgetViewModel_HiltModules$KeyModule.provide())
          .put(WishlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WishlistViewModel_HiltModules$KeyModule.provide())
          .build());
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
      // The public entry point that each activity class calls; it delegates to the private helper
      // and drops the result.
      injectAuthenticationActivity2(activity);
    }

    @Override
    public void injectBlockingActivity(BlockingActivity activity) {
      injectBlockingActivity2(activity);
    }

    @Override
    public void injectCheckoutCustomTabActivity(CheckoutCustomTabActivity activity) {
      // Routes to the helper that sets base custom-tab members before subclass members.
      injectCheckoutCustomTabActivity2(activity);
    }

    @Override
    public void injectCustomTabResultActivity(CustomTabResultActivity activity) {
      injectCustomTabResultActivity2(activity);
    }

    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity activity) {
      injectForceUpdateActivity2(activity);
    }

    @Override
    public void injectFullscreenImageActivity(FullscreenImageActivity activity) {
      injectFullscreenImageActivity2(activity);
    }

    @Override
    public void injectLoginCustomTabActivity(LoginCustomTabActivity activity) {
      // Routes to the helper that sets six members, base ones first.
      injectLoginCustomTabActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Each call builds a new facilitator for the given activity.
      injectMainActivity2(activity);
    }

    @Override
    public void injectOrderFinalizeActivity(OrderFinalizeActivity activity) {
      injectOrderFinalizeActivity2(activity);
    }

    @Override
    public void injectOrdersActivity(OrdersActivity activity) {
      injectOrdersActivity2(activity);
    }

    @Override
    public void injectRateTransactionActivity(RateTransactionActivity activity) {
      injectRateTransactionActivity2(activity);
    }

    @Override
    public void injectSellerRatingsActivity(SellerRatingsActivity activity) {
      // No members to inject.
    }

    public NavigationFacilitator navigationFacilitator() {
      // newInstance() builds the facilitator, then member injection fills its six members. Its
      // only caller is the MainActivity injection.
      return injectNavigationFacilitator(NavigationFacilitator_Factory.newInstance());
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view builder each call, carrying all three ancestor components.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Component for one fragment. It injects cached singletons into fragments and dialogs, and
  // forwards view-model factory requests to its activity component.
  public static final class FragmentCImpl extends AppController_HiltComponents$FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment is accepted but not stored; no binding here reads it.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @CanIgnoreReturnValue
    private AccountInfoDialogFragment injectAccountInfoDialogFragment2(
        AccountInfoDialogFragment instance) {
      // Only the URL opener.
      AccountInfoDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationDialog injectAuthenticationDialog2(AuthenticationDialog instance) {
      // User manager, then the field from id 52.
      AuthenticationDialog_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AuthenticationDialog_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuateVelFragment injectQuateVelFragment2(QuateVelFragment instance) {
      QuateVelFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BundleDialogFragment injectBundleDialogFragment2(BundleDialogFragment instance) {
      BundleDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    /**
     * Sets seven members in order. The two progress-bar members get one shared listener, and the
     * screen filter monitor is the cached object from id 76. A throwing get() leaves the later
     * members unset.
     */
    @CanIgnoreReturnValue
    private CartFragment injectCartFragment2(CartFragment instance) {
      CartFragment_MembersInjector.injectEventsProvider(instance, singletonCImpl.provideCartEventsProvider.get());
      CartFragment_MembersInjector.injectApplicationComponent(instance, singletonCImpl.provideApplicationComponentProvider.get());
      CartFragment_MembersInjector.injectScreenFilterMonitor(instance, singletonCImpl.screenFilterMonitorProvider.get());
      CartFragment_MembersInjector.injectCartProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      CartFragment_MembersInjector.injectCheckoutPaymentProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      CartFragment_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      CartFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryListFragment injectCategoryListFragment2(CategoryListFragment instance) {
      CategoryListFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmBlikDialogFragment injectConfirmBlikDialogFragment2(
        ConfirmBlikDialogFragment instance) {
      // Only the checkout progress-bar listener, which is the same object NavigationFacilitator
      // holds.
      ConfirmBlikDialogFragment_MembersInjector.injectCheckoutPaymentProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmDialogFragment injectConfirmDialogFragment2(ConfirmDialogFragment instance) {
      ConfirmDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FortuneWheelDiscountDetailsDialogFragment injectFortuneWheelDiscountDetailsDialogFragment2(
        FortuneWheelDiscountDetailsDialogFragment instance) {
      FortuneWheelDiscountDetailsDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HappyHoursDialogFragment injectHappyHoursDialogFragment2(
        HappyHoursDialogFragment instance) {
      HappyHoursDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LandingPageFragment injectLandingPageFragment2(LandingPageFragment instance) {
      LandingPageFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainNavHostFragment injectMainNavHostFragment2(MainNavHostFragment instance) {
      // Each injection builds a new fragment factory; it is not cached or shared between
      // fragments.
      MainNavHostFragment_MembersInjector.injectG2aFragmentFactory(instance, new G2AFragmentFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarketingEmailsDialog injectMarketingEmailsDialog2(
        MarketingEmailsDialog instance) {
      MarketingEmailsDialog_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      // Navigator, then the field from id 52, then the URL opener.
      OrderDetailsFragment_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      OrderDetailsFragment_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      OrderDetailsFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailsKeyActionsDialog injectOrderDetailsKeyActionsDialog2(
        OrderDetailsKeyActionsDialog instance) {
      // User manager, then constants.
      OrderDetailsKeyActionsDialog_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      OrderDetailsKeyActionsDialog_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailsSummaryDialog injectOrderDetailsSummaryDialog2(
        OrderDetailsSummaryDialog instance) {
      // The events provider from id 33, then the field from id 52.
      OrderDetailsSummaryDialog_MembersInjector.injectFirebaseEventsProvider(instance, singletonCImpl.provideFirebaseEventsProvider.get());
      OrderDetailsSummaryDialog_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      return instance;
    }

    /**
     * Three members are set in the order listed: the orders interactor, then the navigator, then
     * the Talsano provider. A throwing get() leaves the later members unset.
     */
    @CanIgnoreReturnValue
    private OrdersListFragment injectOrdersListFragment2(OrdersListFragment instance) {
      OrdersListFragment_MembersInjector.injectOrdersInteractor(instance, singletonCImpl.provideNLOrdersHistoryInteractorProvider.get());
      OrdersListFragment_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      OrdersListFragment_MembersInjector.injectTalsanoProvider(instance, singletonCImpl.provideTalsanoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentListDialogFragment injectPaymentListDialogFragment2(
        PaymentListDialogFragment instance) {
      // Only the URL opener.
      PaymentListDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlatformInfoDialogFragment injectPlatformInfoDialogFragment2(
        PlatformInfoDialogFragment instance) {
      PlatformInfoDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlusBoxFragment injectPlusBoxFragment2(PlusBoxFragment instance) {
      PlusBoxFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlusBoxLandingPageFragment injectPlusBoxLandingPageFragment2(
        PlusBoxLandingPageFragment instance) {
      PlusBoxLandingPageFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlusInfoDialogFragment injectPlusInfoDialogFragment2(PlusInfoDialogFragment instance) {
      PlusInfoDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlusLandingPageFragment injectPlusLandingPageFragment2(PlusLandingPageFragment instance) {
      PlusLandingPageFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlusPointsInfoDialogFragment injectPlusPointsInfoDialogFragment2(
        PlusPointsInfoDialogFragment instance) {
      // Only constants.
      PlusPointsInfoDialogFragment_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductDetailsFragment injectProductDetailsFragment2(ProductDetailsFragment instance) {
      ProductDetailsFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductListFragment injectProductListFragment2(ProductListFragment instance) {
      ProductListFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      // Constants, then the URL opener.
      ProfileFragment_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      ProfileFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PromoCalendarFragment injectPromoCalendarFragment2(PromoCalendarFragment instance) {
      PromoCalendarFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PromoFragment injectPromoFragment2(PromoFragment instance) {
      PromoFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RateAppChoosePathFragment injectRateAppChoosePathFragment2(
        RateAppChoosePathFragment instance) {
      // Only constants.
      RateAppChoosePathFragment_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RateAppFeedbackFragment injectRateAppFeedbackFragment2(
        RateAppFeedbackFragment instance) {
      RateAppFeedbackFragment_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RatingsListFragment injectRatingsListFragment2(RatingsListFragment instance) {
      // The seller manager, the same cached object the ratings view model receives.
      RatingsListFragment_MembersInjector.injectSellerManager(instance, singletonCImpl.provideSellerManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchListFragment injectSearchListFragment2(SearchListFragment instance) {
      SearchListFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SellerDetailsDialog injectSellerDetailsDialog2(SellerDetailsDialog instance) {
      SellerDetailsDialog_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SingleVariantFragment injectSingleVariantFragment2(SingleVariantFragment instance) {
      SingleVariantFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SponsoredDetailsDialog injectSponsoredDetailsDialog2(SponsoredDetailsDialog instance) {
      SponsoredDetailsDialog_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VariantsContentListFragment injectVariantsContentListFragment2(
        VariantsContentListFragment instance) {
      // Only Gson, the shared cached instance.
      VariantsContentListFragment_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VariantsFragment injectVariantsFragment2(VariantsFragment instance) {
      VariantsFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaitingForPaymentFragment injectWaitingForPaymentFragment2(
        WaitingForPaymentFragment instance) {
      // Only the checkout progress-bar listener, shared with the cart and Blik screens.
      WaitingForPaymentFragment_MembersInjector.injectCheckoutPaymentProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeDiscountCodeDetailsDialogFragment injectWelcomeDiscountCodeDetailsDialogFragment2(
        WelcomeDiscountCodeDetailsDialogFragment instance) {
      WelcomeDiscountCodeDetailsDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WishlistFragment injectWishlistFragment2(WishlistFragment instance) {
      WishlistFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @Override
    public void injectAccountInfoDialogFragment(AccountInfoDialogFragment fragment) {
      // Delegates to the helper and drops its result.
      injectAccountInfoDialogFragment2(fragment);
    }

    /**
     * Does nothing; this fragment receives no members from this component.
     */
    @Override
    public void injectAppPushReminderDialogFragment(AppPushReminderDialogFragment fragment) {
    }

    @Override
    public void injectAuthenticationDialog(AuthenticationDialog dialog) {
      // Delegates to the two-member helper.
      injectAuthenticationDialog2(dialog);
    }

    @Override
    public void injectQuateVelFragment(QuateVelFragment fragment) {
      injectQuateVelFragment2(fragment);
    }

    @Override
    public void injectBundleDialogFragment(BundleDialogFragment fragment) {
      injectBundleDialogFragment2(fragment);
    }

    @Override
    public void injectCartFragment(CartFragment fragment) {
      // Delegates to the seven-member helper.
      injectCartFragment2(fragment);
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment fragment) {
      injectCategoryListFragment2(fragment);
    }

    @Override
    public void injectConfirmBlikDialogFragment(ConfirmBlikDialogFragment fragment) {
      injectConfirmBlikDialogFragment2(fragment);
    }

    @Override
    public void injectConfirmDialogFragment(ConfirmDialogFragment fragment) {
      injectConfirmDialogFragment2(fragment);
    }

    /**
     * Does nothing; the consent fragment gets no members, while its view model gets dependencies
     * through the view-model map.
     */
    @Override
    public void injectConsentModeDialogFragment(ConsentModeDialogFragment fragment) {
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectFiltersFragment(FiltersFragment fragment) {
    }

    @Override
    public void injectFortuneWheelDiscountDetailsDialogFragment(
        FortuneWheelDiscountDetailsDialogFragment fragment) {
      injectFortuneWheelDiscountDetailsDialogFragment2(fragment);
    }

    /**
     * Does nothing; the fortune wheel view model is built through the view-model map instead.
     */
    @Override
    public void injectFortuneWheelFragment(FortuneWheelFragment fragment) {
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectGiveAsAGiftFragment(GiveAsAGiftFragment fragment) {
    }

    @Override
    public void injectHappyHoursDialogFragment(HappyHoursDialogFragment fragment) {
      injectHappyHoursDialogFragment2(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void injectLandingPageFragment(LandingPageFragment fragment) {
      injectLandingPageFragment2(fragment);
    }

    @Override
    public void injectMainNavHostFragment(MainNavHostFragment fragment) {
      // Gives the fragment a new fragment factory on each injection.
      injectMainNavHostFragment2(fragment);
    }

    @Override
    public void injectMarketingEmailsDialog(MarketingEmailsDialog dialog) {
      injectMarketingEmailsDialog2(dialog);
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectMyPlusFragment(MyPlusFragment fragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment fragment) {
      injectOrderDetailsFragment2(fragment);
    }

    @Override
    public void injectOrderDetailsKeyActionsDialog(OrderDetailsKeyActionsDialog dialog) {
      injectOrderDetailsKeyActionsDialog2(dialog);
    }

    @Override
    public void injectOrderDetailsSummaryDialog(OrderDetailsSummaryDialog dialog) {
      injectOrderDetailsSummaryDialog2(dialog);
    }

    @Override
    public void injectOrdersListFragment(OrdersListFragment fragment) {
      // Delegates to the three-member helper.
      injectOrdersListFragment2(fragment);
    }

    @Override
    public void injectPaymentListDialogFragment(PaymentListDialogFragment fragment) {
      injectPaymentListDialogFragment2(fragment);
    }

    @Override
    public void injectPlatformInfoDialogFragment(PlatformInfoDialogFragment fragment) {
      injectPlatformInfoDialogFragment2(fragment);
    }

    @Override
    public void injectPlusBoxFragment(PlusBoxFragment fragment) {
      injectPlusBoxFragment2(fragment);
    }

    @Override
    public void injectPlusBoxLandingPageFragment(PlusBoxLandingPageFragment fragment) {
      injectPlusBoxLandingPageFragment2(fragment);
    }

    @Override
    public void injectPlusInfoDialogFragment(PlusInfoDialogFragment fragment) {
      // This overload takes the cart dialog class imported at the top; it sets the URL opener.
      injectPlusInfoDialogFragment2(fragment);
    }

    @Override
    public void injectPlusInfoDialogFragment(com.g2a.feature.cart.ui.PlusInfoDialogFragment fragment) {
      // An overload for a different class with the same simple name, from the cart ui package.
      // Java picks the overload by the argument's declared type, and this one sets constants
      // rather than the URL opener.
      com.g2a.feature.cart.ui.PlusInfoDialogFragment_MembersInjector.injectCommonConstants(fragment, singletonCImpl.provideConstantsProvider2.get());
    }

    @Override
    public void injectPlusLandingPageFragment(PlusLandingPageFragment fragment) {
      injectPlusLandingPageFragment2(fragment);
    }

    @Override
    public void injectPlusPointsInfoDialogFragment(PlusPointsInfoDialogFragment fragment) {
      injectPlusPointsInfoDialogFragment2(fragment);
    }

    @Override
    public void injectProductDetailsFragment(ProductDetailsFragment fragment) {
      injectProductDetailsFragment2(fragment);
    }

    @Override
    public void injectProductListFragment(ProductListFragment fragment) {
      injectProductListFragment2(fragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void injectPromoCalendarFragment(PromoCalendarFragment fragment) {
      injectPromoCalendarFragment2(fragment);
    }

    @Override
    public void injectPromoFragment(PromoFragment fragment) {
      injectPromoFragment2(fragment);
    }

    @Override
    public void injectRateAppChoosePathFragment(RateAppChoosePathFragment fragment) {
      injectRateAppChoosePathFragment2(fragment);
    }

    @Override
    public void injectRateAppFeedbackFragment(RateAppFeedbackFragment fragment) {
      injectRateAppFeedbackFragment2(fragment);
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectRateAppMainFragment(RateAppMainFragment fragment) {
    }

    @Override
    public void injectRatingsListFragment(RatingsListFragment fragment) {
      injectRatingsListFragment2(fragment);
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectRewardChancesDialog(RewardChancesDialog dialog) {
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
      injectSearchFragment2(fragment);
    }

    @Override
    public void injectSearchListFragment(SearchListFragment fragment) {
      injectSearchListFragment2(fragment);
    }

    @Override
    public void injectSellerDetailsDialog(SellerDetailsDialog dialog) {
      injectSellerDetailsDialog2(dialog);
    }

    @Override
    public void injectSingleVariantFragment(SingleVariantFragment fragment) {
      injectSingleVariantFragment2(fragment);
    }

    @Override
    public void injectSponsoredDetailsDialog(SponsoredDetailsDialog dialog) {
      injectSponsoredDetailsDialog2(dialog);
    }

    /**
     * Does nothing; the upcoming subscriptions view model gets the plus provider through the map
     * instead.
     */
    @Override
    public void injectUpcomingSubscriptionsFragment(UpcomingSubscriptionsFragment fragment) {
    }

    @Override
    public void injectVariantsContentListFragment(VariantsContentListFragment fragment) {
      injectVariantsContentListFragment2(fragment);
    }

    @Override
    public void injectVariantsFragment(VariantsFragment fragment) {
      injectVariantsFragment2(fragment);
    }

    /**
     * Does nothing; the VAT view model gets its manager through the map instead.
     */
    @Override
    public void injectVatMossChooseDialog(VatMossChooseDialog dialog) {
    }

    @Override
    public void injectWaitingForPaymentFragment(WaitingForPaymentFragment fragment) {
      injectWaitingForPaymentFragment2(fragment);
    }

    @Override
    public void injectWelcomeDiscountCodeDetailsDialogFragment(
        WelcomeDiscountCodeDetailsDialogFragment fragment) {
      injectWelcomeDiscountCodeDetailsDialogFragment2(fragment);
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectWidgetDialogFragment(WidgetDialogFragment fragment) {
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectWidgetInstructionsDialogFragment(WidgetInstructionsDialogFragment fragment) {
    }

    /**
     * Does nothing; no members are injected.
     */
    @Override
    public void injectWishlistActionsDialog(WishlistActionsDialog dialog) {
    }

    @Override
    public void injectWishlistFragment(WishlistFragment fragment) {
      injectWishlistFragment2(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Forwards to the parent activity component, so a fragment's view models use the same keys
      // and the same retained component as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // Builder for the service component. It needs one Service and holds the singleton it will pass
  // on.
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once. A second call replaces the earlier service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppController_HiltComponents$ServiceC build() {
      // Throws if service(...) was never called. The service is checked even though ServiceCImpl
      // does not keep it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for one view-model component. It requires both a SavedStateHandle and a
  // ViewModelLifecycle.
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null; the last handle set wins.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects null; the last lifecycle set wins.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppController_HiltComponents$ViewModelC build() {
      // Both requirements are checked in order, so a builder missing both reports the handle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build makes a new ViewModelCImpl with fresh, uncached view-model providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds the three parent components needed by a view component and collects the view.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null; the last view set wins.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppController_HiltComponents$ViewC build() {
      // Throws if view(...) was never called, then builds a component that does not keep the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component for one view. No view of the app is injected, so it holds only its ancestors.
   */
  public static final class ViewCImpl extends AppController_HiltComponents$ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Builder for one fragment component. It holds the three ancestors it will pass on.
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null; the last fragment set wins.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppController_HiltComponents$FragmentC build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for one activity component. It holds the singleton and the retained component.
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null; the last activity set wins.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppController_HiltComponents$ActivityC build() {
      // Throws if activity(...) was never called, then makes a component that does not keep the
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for the retained component. It needs a SavedStateHandleHolder.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null; the last holder set wins.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppController_HiltComponents$ActivityRetainedC build() {
      // Throws if no holder was set. The new retained component gets its own cached lifecycle,
      // separate from any other retained component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
