package com.g2a.marketplace;

import com.g2a.commons.di.SchedulerModule_ProvideAndroidMainThreadSchedulerFactory;
import com.g2a.commons.di.SchedulerModule_ProvideIoSchedulerFactory;
import com.g2a.feature.auth.AuthenticationViewModel_Factory;
import com.g2a.feature.cart.viewModel.BlikViewModel;
import com.g2a.feature.cart.viewModel.CartViewModel;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.CategoryListViewModel;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.product_list.ProductListViewModel;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.feature.search.view_model.SearchViewModel;
import com.g2a.feature.seller.SellerRatingsViewModel;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.g2a.marketplace.main.MainViewModel;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel;
import com.g2a.offers_feature.viewModel.OffersViewModel;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel;
import com.g2a.rate_app_feature.RateAppViewModel;
import com.g2a.rate_transaction_feature.RateTransactionViewModel;
import com.g2a.vat_moss_feature.VatMossViewModel;
import com.g2a.widget_feature.instruction.WidgetViewModel;
import dagger.internal.Provider;

/**
 * Generated Hilt component. The view-model switching provider builds each view model
 * from singleton-scoped providers, selected by an integer id.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {
  public static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      @Override
      public T get() {
        switch (id) {
          case 0: // com.g2a.feature.auth.AuthenticationViewModel 
          return (T) viewModelCImpl.injectAuthenticationViewModel(AuthenticationViewModel_Factory.newInstance(singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideUserInteractorProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get()));

          case 1: // com.g2a.feature.cart.viewModel.BlikViewModel 
          return (T) new BlikViewModel(singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideNLOrderReadyInteractorProvider.get(), singletonCImpl.provideTransactionStorageProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 2: // com.g2a.feature.horizon.view_model.QuateVelViewModel 
          return (T) new QuateVelViewModel(singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideQuateVelProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 3: // com.g2a.feature.cart.viewModel.CartViewModel 
          return (T) new CartViewModel(singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideCartChangeUIProvider.get(), singletonCImpl.provideAdvertisingIdTrackerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTransactionStorageProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideUserCurrencyManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideSearchResultUseCaseProvider.get(), singletonCImpl.provideBestsellersUseCaseProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideAldabexProvider.get(), singletonCImpl.provideNativeGooglePaymentHelperProvider.get(), singletonCImpl.provideGooglePayUseCaseProvider.get(), viewModelCImpl.googlePayProvider(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideFilterManagerProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideCheckoutRiskProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideZenFingerprintProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 4: // com.g2a.feature.horizon.view_model.CategoryListViewModel 
          return (T) new CategoryListViewModel(singletonCImpl.provideSearchResultUseCaseProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideFirebaseEventsProvider.get());

          case 5: // com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel 
          return (T) new ConfirmDialogViewModel(singletonCImpl.provideDlcManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 6: // com.g2a.feature.consent_mode_feature.ConsentModeViewModel 
          return (T) new ConsentModeViewModel(singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideAnalyticsConsentsProvider.get());

          case 7: // com.g2a.feature.horizon.view_model.FortuneWheelViewModel 
          return (T) new FortuneWheelViewModel(SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideFortuneWheelUseCaseProvider.get());

          case 8: // com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel 
          return (T) new GiveAsAGiftViewModel(singletonCImpl.provideGaagManagerProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 9: // com.g2a.feature.horizon.view_model.HappyHoursViewModel 
          return (T) new HappyHoursViewModel(singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 10: // com.g2a.feature.home.view_model.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideRemoveUnsupportedCurrencyUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.providePushNotificationManagerProvider.get());

          case 11: // com.g2a.feature.horizon.view_model.HorizonViewModel 
          return (T) new HorizonViewModel(singletonCImpl.provideHomeUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideRemoveUnsupportedCurrencyUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideLocalPushProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideQuateVelProvider.get(), singletonCImpl.providePlusBoxProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideRefreshHomeProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 12: // com.g2a.feature.landing_page.view_model.LandingPageViewModel 
          return (T) new LandingPageViewModel(singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get());

          case 13: // com.g2a.marketplace.main.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideSampleUseCaseProvider.get(), singletonCImpl.provideFilterManagerProvider.get(), singletonCImpl.provideCountrySettingsUseCaseProvider.get(), singletonCImpl.provideCheckIsUpdateRequireUseCaseProvider.get(), singletonCImpl.provideScreenResolutionProvider.get(), singletonCImpl.provideAdvertisingIdTrackerProvider.get(), singletonCImpl.provideSharedPreferenceStorageProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideRateTransactionManagerProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 14: // com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel 
          return (T) new MyPlusViewModel(singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 15: // com.g2a.offers_feature.viewModel.OffersViewModel 
          return (T) new OffersViewModel(SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideProductDetailsUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get());

          case 16: // com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(singletonCImpl.provideNLOrderDetailsInteractorProvider.get(), singletonCImpl.provideNLOrderDetailsKeysInteractorProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get());

          case 17: // com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel 
          return (T) new OrderFinalizeViewModel(singletonCImpl.provideNLOrderReadyInteractorProvider.get(), singletonCImpl.provideTransactionStorageProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideNLOrderPaymentDetailsInteractorProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideQuateVelProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 18: // com.g2a.plus_feature.plusBox.PlusBoxViewModel 
          return (T) new PlusBoxViewModel(singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.providePlusBoxProvider.get(), singletonCImpl.provideLpPlusBoxManagerProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideRefreshHomeProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 19: // com.g2a.plus_feature.viewModel.PlusLandingPageViewModel 
          return (T) new PlusLandingPageViewModel(singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideTranslationsManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideSessionProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 20: // com.g2a.feature.product_details.view_model.ProductDetailsViewModel 
          return (T) new ProductDetailsViewModel(singletonCImpl.provideProductDetailsUseCaseProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideProductLastSearchUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAppsFlyerEventProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideCanonicalManagerProvider.get(), singletonCImpl.provideWishlistBadgeManagerProvider.get(), singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.provideExceptionLoggerProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 21: // com.g2a.feature.product_list.ProductListViewModel 
          return (T) new ProductListViewModel(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideSellerManagerProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideWishlistBadgeManagerProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 22: // com.g2a.feature.profile.view_model.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideUserCurrencyProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideRateTransactionManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideRefreshHomeProvider.get(), singletonCImpl.providePushNotificationManagerProvider.get());

          case 23: // com.g2a.feature.horizon.view_model.PromoCalendarViewModel 
          return (T) new PromoCalendarViewModel(singletonCImpl.providePromoCalendarUseCaseProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideVatMossManagerProvider.get());

          case 24: // com.g2a.feature.promo_feature.view_model.PromoViewModel 
          return (T) new PromoViewModel(singletonCImpl.providePromoUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 25: // com.g2a.rate_app_feature.RateAppViewModel 
          return (T) new RateAppViewModel(singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get());

          case 26: // com.g2a.rate_transaction_feature.RateTransactionViewModel 
          return (T) new RateTransactionViewModel(singletonCImpl.provideRateTransactionManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 27: // com.g2a.feature.seller.ratingsList.RatingsListViewModel 
          return (T) new RatingsListViewModel(singletonCImpl.provideSellerManagerProvider.get());

          case 28: // com.g2a.feature.search.view_model.SearchListViewModel 
          return (T) new SearchListViewModel(singletonCImpl.provideSearchResultUseCaseProvider.get(), singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideFilterManagerProvider.get(), singletonCImpl.provideCurrencyManagerProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideAldabexEventsProvider.get(), singletonCImpl.provideSkcProvider.get(), singletonCImpl.provideWishlistBadgeManagerProvider.get(), singletonCImpl.provideAppPushProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideUserAgreementsProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 29: // com.g2a.feature.search.view_model.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.provideSearchUseCaseProvider.get(), singletonCImpl.provideProductLastSearchUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 30: // com.g2a.feature.seller.SellerRatingsViewModel 
          return (T) new SellerRatingsViewModel(singletonCImpl.provideSellerManagerProvider.get(), singletonCImpl.provideTalsanoProvider.get(), singletonCImpl.provideAldabexEventsProvider.get());

          case 31: // com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel 
          return (T) new SingleVariantViewModel(singletonCImpl.provideProductDetailsUseCaseProvider.get(), singletonCImpl.provideUserCountryProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 32: // com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel 
          return (T) new UpcomingSubscriptionsViewModel(singletonCImpl.providePlusSubscribeProvider.get());

          case 33: // com.g2a.feature.product_variants_feature.fragment.VariantsViewModel 
          return (T) new VariantsViewModel(singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.providePlusSubscribeProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get());

          case 34: // com.g2a.vat_moss_feature.VatMossViewModel 
          return (T) new VatMossViewModel(singletonCImpl.provideVatMossManagerProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());

          case 35: // com.g2a.widget_feature.instruction.WidgetViewModel 
          return (T) new WidgetViewModel(singletonCImpl.provideSearchlightEventsProvider.get());

          case 36: // com.g2a.feature.wishlist_feature.view_model.WishlistViewModel 
          return (T) new WishlistViewModel(singletonCImpl.provideWishlistUseCaseProvider.get(), singletonCImpl.provideProductLastSearchUseCaseProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.provideSearchlightEventsProvider.get(), singletonCImpl.provideIxleraPurchaseTrackerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideDiscountCodeProviderProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
