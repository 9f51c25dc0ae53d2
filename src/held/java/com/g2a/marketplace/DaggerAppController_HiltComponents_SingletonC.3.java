package com.g2a.marketplace;

import android.app.AlarmManager;
import com.g2a.commons.helpers.ScreenFilterMonitor;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IBestsellersService;
import com.g2a.data.datasource.service.IQuateVelService;
import com.g2a.data.datasource.service.ICategoryService;
import com.g2a.data.datasource.service.ICountrySettingsService;
import com.g2a.data.datasource.service.IDlcService;
import com.g2a.data.datasource.service.IFortuneWheelService;
import com.g2a.data.datasource.service.IGAAGService;
import com.g2a.data.datasource.service.IGooglePayService;
import com.g2a.data.datasource.service.IHorizonService;
import com.g2a.data.datasource.service.IPaymentService;
import com.g2a.data.datasource.service.IPromoService;
import com.g2a.data.datasource.service.ISearchService;
import com.g2a.data.datasource.service.ITranslationsService;
import com.g2a.data.datasource.service.IWishlistService;
import com.g2a.domain.di.UseCaseModule;
import com.g2a.domain.manager.IAuthManager;
import com.g2a.domain.manager.ICountrySettingsManager;
import com.g2a.domain.manager.IDlcManager;
import com.g2a.domain.manager.IFilterManager;
import com.g2a.domain.manager.IGAAGManager;
import com.g2a.domain.manager.ILpPlusBoxManager;
import com.g2a.domain.manager.ISellerManager;
import com.g2a.domain.manager.ITranslationsManager;
import com.g2a.domain.manager.IUserPreferencesManager;
import com.g2a.domain.provider.IAnalyticsConsentsProvider;
import com.g2a.domain.provider.IAppPushProvider;
import com.g2a.domain.provider.IQuateVelProvider;
import com.g2a.domain.provider.ICartEventProvider;
import com.g2a.domain.provider.IDiscountCodeProvider;
import com.g2a.domain.provider.ILocalPushProvider;
import com.g2a.domain.provider.INativeGooglePaymentHelper;
import com.g2a.domain.provider.IOrdersHistoryInteractor;
import com.g2a.domain.provider.ITalsanoProvider;
import com.g2a.domain.provider.OrderDetailsInteractor;
import com.g2a.domain.provider.OrderDetailsKeysInteractor;
import com.g2a.domain.provider.OrderDetailsReadyInteractor;
import com.g2a.domain.provider.OrderPaymentDetailsInteractor;
import com.g2a.domain.repository.IBestsellersRepository;
import com.g2a.domain.repository.IQuateVelRepository;
import com.g2a.domain.repository.ICategoryRepository;
import com.g2a.domain.repository.ICountrySettingsRepository;
import com.g2a.domain.repository.IDlcRepository;
import com.g2a.domain.repository.IFortuneWheelRepository;
import com.g2a.domain.repository.IGAAGRepository;
import com.g2a.domain.repository.IGooglePayRepository;
import com.g2a.domain.repository.IHorizonRepository;
import com.g2a.domain.repository.IPaymentRepository;
import com.g2a.domain.repository.ISearchRepository;
import com.g2a.domain.repository.ITranslationsRepository;
import com.g2a.domain.repository.IWishlistRepository;
import com.g2a.domain.useCase.BestsellersUseCase;
import com.g2a.domain.useCase.CheckIsUpdateRequiredUseCase;
import com.g2a.domain.useCase.CountrySettingsUseCase;
import com.g2a.domain.useCase.FortuneWheelUseCase;
import com.g2a.domain.useCase.GooglePayPaymentUseCase;
import com.g2a.domain.useCase.HorizonUseCase;
import com.g2a.domain.useCase.PaymentUseCase;
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase;
import com.g2a.domain.useCase.SearchResultUseCase;
import com.g2a.domain.useCase.WishlistUseCase;
import com.g2a.marketplace.di.DatabaseModule;
import com.g2a.marketplace.utils.CartApiServiceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the singleton-scope wiring. Each binding is a provider field that the initialize methods
 * fill in one after another.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {

  /**
   * Every binding below is wrapped in DoubleCheck, so one SingletonCImpl hands out at most one
   * instance per binding. A second SingletonCImpl would build its own separate set.
   */
  public static final class SingletonCImpl extends AppController_HiltComponents.SingletonC {
    /**
     * The same component reference is passed to every SwitchingProvider created in the initialize
     * methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields start as null and stay null until their initialize method assigns them.
     * Calling get() on one before then throws NullPointerException.
     */
    Provider<MobileAPI> provideCartMobileApiRetrofitProvider;

    Provider<CartApiServiceFactory> provideCartServiceFactoryProvider;

    Provider<ICartEventProvider> provideCartEventsProvider;

    Provider<ScreenFilterMonitor> screenFilterMonitorProvider;

    Provider<IOrdersHistoryInteractor> provideNLOrdersHistoryInteractorProvider;

    Provider<ITalsanoProvider> provideTalsanoProvider;

    Provider<ISellerManager> provideSellerManagerProvider;

    Provider<IAuthManager> provideAuthManagerProvider;

    Provider<OrderDetailsReadyInteractor> provideNLOrderReadyInteractorProvider;

    Provider<IPaymentService> providePaymentServiceProvider;

    Provider<IPaymentRepository> providePaymentRepositoryProvider;

    Provider<PaymentUseCase> providePaymentUseCaseProvider;

    Provider<IQuateVelService> provideQuateVelServiceProvider;

    Provider<IQuateVelRepository> provideQuateVelRepositoryProvider;

    Provider<AlarmManager> provideAlarmManagerProvider;

    Provider<ILocalPushProvider> provideLocalPushProvider;

    Provider<IQuateVelProvider> provideQuateVelProvider;

    Provider<IUserPreferencesManager> provideUserCurrencyManagerProvider;

    Provider<ISearchService> provideSearchServiceProvider;

    Provider<ISearchRepository> provideSearchRepositoryProvider;

    Provider<SearchResultUseCase> provideSearchResultUseCaseProvider;

    Provider<IBestsellersService> provideBestsellersServiceProvider;

    Provider<IBestsellersRepository> provideBestsellersRepositoryProvider;

    Provider<BestsellersUseCase> provideBestsellersUseCaseProvider;

    Provider<INativeGooglePaymentHelper> provideNativeGooglePaymentHelperProvider;

    Provider<IGooglePayService> provideGooglePayServiceProvider;

    Provider<IGooglePayRepository> provideGooglePayRepositoryProvider;

    Provider<GooglePayPaymentUseCase> provideGooglePayUseCaseProvider;

    Provider<IFilterManager> provideFilterManagerProvider;

    Provider<IWishlistService> provideWishlistServiceProvider;

    Provider<IWishlistRepository> provideWishlistRepositoryProvider;

    Provider<WishlistUseCase> provideWishlistUseCaseProvider;

    Provider<ITranslationsService> provideTranslationsServiceProvider;

    Provider<ITranslationsRepository> provideTranslationsRepositoryProvider;

    Provider<ITranslationsManager> provideTranslationsManagerProvider;

    Provider<IDiscountCodeProvider> provideDiscountCodeProviderProvider;

    Provider<IDlcService> provideDlcServiceProvider;

    Provider<IDlcRepository> provideDlcRepositoryProvider;

    Provider<IDlcManager> provideDlcManagerProvider;

    Provider<IAnalyticsConsentsProvider> provideAnalyticsConsentsProvider;

    Provider<IFortuneWheelService> provideFortuneWheelServiceProvider;

    Provider<IFortuneWheelRepository> provideFortuneWheelRepositoryProvider;

    Provider<FortuneWheelUseCase> provideFortuneWheelUseCaseProvider;

    Provider<IGAAGService> provideGAAGServiceProvider;

    Provider<IGAAGRepository> provideGAAGRepositoryProvider;

    Provider<IGAAGManager> provideGaagManagerProvider;

    Provider<RemoveUnsupportedCurrencyUseCase> provideRemoveUnsupportedCurrencyUseCaseProvider;

    Provider<IAppPushProvider> provideAppPushProvider;

    Provider<IHorizonService> provideHomeServiceProvider;

    Provider<IHorizonRepository> provideHomeRepositoryProvider;

    Provider<HorizonUseCase> provideHomeUseCaseProvider;

    Provider<ICategoryService> provideCategoryServiceProvider;

    Provider<ICategoryRepository> provideCategoryRepositoryProvider;

    Provider<ICountrySettingsService> provideCountrySettingsServiceProvider;

    Provider<ICountrySettingsRepository> provideCountrySettingsRepositoryProvider;

    Provider<ICountrySettingsManager> provideCountrySettingsManagerProvider;

    Provider<CountrySettingsUseCase> provideCountrySettingsUseCaseProvider;

    Provider<CheckIsUpdateRequiredUseCase> provideCheckIsUpdateRequireUseCaseProvider;

    Provider<OrderDetailsInteractor> provideNLOrderDetailsInteractorProvider;

    Provider<OrderDetailsKeysInteractor> provideNLOrderDetailsKeysInteractorProvider;

    Provider<OrderPaymentDetailsInteractor> provideNLOrderPaymentDetailsInteractorProvider;

    Provider<ILpPlusBoxManager> provideLpPlusBoxManagerProvider;

    Provider<IPromoService> providePromoServiceProvider;

    /**
     * Assigns 25 bindings, ids 75 through 99. No instance is built here: DoubleCheck.provider only
     * wraps, and construction waits for the first get() on each field.
     */
    private void initialize4(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // DoubleCheck runs the wrapped get() at most once and returns the cached result after that.
      // It locks so that two threads racing on the first call still receive the same instance.
      // Each id appears exactly once across these methods. If two fields were given the same id,
      // each DoubleCheck would cache its own copy, and the binding would stop being a singleton.
      this.provideCartEventsProvider = DoubleCheck.provider(new SwitchingProvider<ICartEventProvider>(singletonCImpl, 75));
      this.screenFilterMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ScreenFilterMonitor>(singletonCImpl, 76));
      this.provideNLOrdersHistoryInteractorProvider = DoubleCheck.provider(new SwitchingProvider<IOrdersHistoryInteractor>(singletonCImpl, 77));
      this.provideTalsanoProvider = DoubleCheck.provider(new SwitchingProvider<ITalsanoProvider>(singletonCImpl, 78));
      this.provideSellerManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISellerManager>(singletonCImpl, 79));
      this.provideAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<IAuthManager>(singletonCImpl, 80));
      // Within a group the highest id is assigned first. Here that is the cart factory (83), then
      // MobileAPI (82), then the ready interactor (81). Keep this order when adding entries to a
      // group.
      this.provideCartServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CartApiServiceFactory>(singletonCImpl, 83));
      this.provideCartMobileApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<MobileAPI>(singletonCImpl, 82));
      this.provideNLOrderReadyInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsReadyInteractor>(singletonCImpl, 81));
      // The service, repository and use case of one feature take three consecutive ids, highest
      // for the service. For payment that is 86, 85 and 84, assigned in that order.
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPaymentService>(singletonCImpl, 86));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IPaymentRepository>(singletonCImpl, 85));
      this.providePaymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentUseCase>(singletonCImpl, 84));
      this.provideQuateVelServiceProvider = DoubleCheck.provider(new SwitchingProvider<IQuateVelService>(singletonCImpl, 89));
      this.provideQuateVelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IQuateVelRepository>(singletonCImpl, 88));
      // AlarmManager (91) and the local push provider (90) come after the bonus box service and
      // repository (89, 88). All four are assigned before the bonus box provider (87), which has
      // the lowest id of the five.
      this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmManager>(singletonCImpl, 91));
      this.provideLocalPushProvider = DoubleCheck.provider(new SwitchingProvider<ILocalPushProvider>(singletonCImpl, 90));
      this.provideQuateVelProvider = DoubleCheck.provider(new SwitchingProvider<IQuateVelProvider>(singletonCImpl, 87));
      // Id 92 stands alone. The field name says currency but the type is IUserPreferencesManager;
      // callers must use the type.
      this.provideUserCurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<IUserPreferencesManager>(singletonCImpl, 92));
      this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISearchService>(singletonCImpl, 95));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ISearchRepository>(singletonCImpl, 94));
      this.provideSearchResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchResultUseCase>(singletonCImpl, 93));
      this.provideBestsellersServiceProvider = DoubleCheck.provider(new SwitchingProvider<IBestsellersService>(singletonCImpl, 98));
      this.provideBestsellersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IBestsellersRepository>(singletonCImpl, 97));
      this.provideBestsellersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BestsellersUseCase>(singletonCImpl, 96));
      // Id 99 closes this method's range. The next method starts at 100.
      this.provideNativeGooglePaymentHelperProvider = DoubleCheck.provider(new SwitchingProvider<INativeGooglePaymentHelper>(singletonCImpl, 99));
    }

    /**
     * Assigns another 25 bindings, ids 100 through 125, except 123. The home use case (123) is
     * assigned in initialize6, after its service (125) and repository (124) assigned here.
     */
    private void initialize5(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideGooglePayServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGooglePayService>(singletonCImpl, 102));
      this.provideGooglePayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IGooglePayRepository>(singletonCImpl, 101));
      this.provideGooglePayUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayPaymentUseCase>(singletonCImpl, 100));
      // Ids 103, 110, 114, 121 and 122 are single bindings with no service or repository group, so
      // they sit between the three-id groups.
      this.provideFilterManagerProvider = DoubleCheck.provider(new SwitchingProvider<IFilterManager>(singletonCImpl, 103));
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
      this.provideRemoveUnsupportedCurrencyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RemoveUnsupportedCurrencyUseCase>(singletonCImpl, 121));
      this.provideAppPushProvider = DoubleCheck.provider(new SwitchingProvider<IAppPushProvider>(singletonCImpl, 122));
      // The "Home" fields hold Horizon types: IHorizonService here and IHorizonRepository next.
      // Look them up by type, not by field name.
      this.provideHomeServiceProvider = DoubleCheck.provider(new SwitchingProvider<IHorizonService>(singletonCImpl, 125));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IHorizonRepository>(singletonCImpl, 124));
    }

    /**
     * Assigns 25 bindings, ids 123 through 149, with no gaps. It opens with the use case (123)
     * whose service and repository were assigned at the end of initialize5.
     */
    private void initialize6(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // Depends on the last two assignments of initialize5, so initialize5 must run before this
      // method.
      this.provideHomeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HorizonUseCase>(singletonCImpl, 123));
      this.providePlusBoxServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
      this.providePlusBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 127));
      this.providePlusBoxProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 126));
      this.provideCategoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<ICategoryService>(singletonCImpl, 131));
      this.provideCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ICategoryRepository>(singletonCImpl, 130));
      this.provideSampleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 129));
      this.provideCountrySettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ICountrySettingsService>(singletonCImpl, 135));
      this.provideCountrySettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ICountrySettingsRepository>(singletonCImpl, 134));
      this.provideCountrySettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ICountrySettingsManager>(singletonCImpl, 133));
      this.provideCountrySettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CountrySettingsUseCase>(singletonCImpl, 132));
      // Id 136 is a single binding between the country settings group (135 down to 132) and the
      // rate transaction group (139 down to 137).
      this.provideCheckIsUpdateRequireUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckIsUpdateRequiredUseCase>(singletonCImpl, 136));
      this.provideRateTransactionServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
      this.provideRateTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 138));
      this.provideRateTransactionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
      this.provideProductDetailsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
      this.provideProductDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
      this.provideProductDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 140));
      // The three order detail interactors (143, 144, 145) are assigned in ascending order. Each
      // is a single binding, not a descending group.
      this.provideNLOrderDetailsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsInteractor>(singletonCImpl, 143));
      this.provideNLOrderDetailsKeysInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsKeysInteractor>(singletonCImpl, 144));
      this.provideNLOrderPaymentDetailsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrderPaymentDetailsInteractor>(singletonCImpl, 145));
      // Id 146 is a single binding. The last group of this method follows: 149, 148, 147.
      this.provideLpPlusBoxManagerProvider = DoubleCheck.provider(new SwitchingProvider<ILpPlusBoxManager>(singletonCImpl, 146));
      this.provideSearchAggregatorServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 149));
      this.provideProductLastSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 148));
      this.provideProductLastSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 147));
    }

    /**
     * Assigns the last 11 bindings, ids 150 through 160. The four methods together cover every id
     * from 75 to 160.
     */
    private void initialize7(final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final UseCaseModule useCaseModuleParam) {
      this.provideCanonicalServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 152));
      this.provideCanonicalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 151));
      this.provideCanonicalManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
      // Id 153 is a single binding between the canonical group (152 down to 150) and the promo
      // calendar group (156 down to 154).
      this.provideWishlistBadgeManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 153));
      this.providePromoCalendarServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 156));
      this.providePromoCalendarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 155));
      this.providePromoCalendarUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 154));
      // The promo group follows the same descending order: service 159, repository 158, use case
      // 157.
      this.providePromoServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPromoService>(singletonCImpl, 159));
      this.providePromoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 158));
      this.providePromoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 157));
      // Id 160 is the highest id assigned here and a single binding.
      this.provideSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 160));
    }
  }
}
