package com.g2a.marketplace;
import androidx.lifecycle.ViewModel;
import com.g2a.commons.di.SchedulerModule_ProvideAndroidMainThreadSchedulerFactory;
import com.g2a.commons.di.SchedulerModule_ProvideIoSchedulerFactory;
import com.g2a.feature.auth.AuthenticationViewModel;
import com.g2a.feature.auth.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.BlikViewModel;
import com.g2a.feature.cart.viewModel.BlikViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.CartViewModel;
import com.g2a.feature.cart.viewModel.CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.cart.viewModel.GooglePayProvider;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.home.view_model.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.QuateVelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.CategoryListViewModel;
import com.g2a.feature.horizon.view_model.CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_list.ProductListViewModel;
import com.g2a.feature.product_list.ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.feature.profile.view_model.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.feature.search.view_model.SearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.search.view_model.SearchViewModel;
import com.g2a.feature.search.view_model.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.seller.SellerRatingsViewModel;
import com.g2a.feature.seller.SellerRatingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.marketplace.main.MainViewModel;
import com.g2a.marketplace.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.offers_feature.viewModel.OffersViewModel;
import com.g2a.offers_feature.viewModel.OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.rate_app_feature.RateAppViewModel;
import com.g2a.rate_app_feature.RateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.rate_transaction_feature.RateTransactionViewModel;
import com.g2a.rate_transaction_feature.RateTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.vat_moss_feature.VatMossViewModel;
import com.g2a.vat_moss_feature.VatMossViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.g2a.widget_feature.instruction.WidgetViewModel;
import com.g2a.widget_feature.instruction.WidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public abstract class DaggerAppController_HiltComponents_SingletonC {
  /**
   * The ViewModel-level component. It exposes one provider per ViewModel through
   * getHiltViewModelMap, plus the unscoped googlePayProvider factory.
   */
  public static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
    /**
     * Source of singleton-level providers, such as those read in googlePayProvider.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Reference to the activity-retained component. It is passed on so that providers made here
     * can reach bindings at that level.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds the same reference as this, so the component can hand itself to SwitchingProvider
     * instances through a named field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final and start as null. They must be set before
     * getHiltViewModelMap is called, because the map rejects null values.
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
     * A new map is built on every call, but it wraps the same provider fields, so callers see the
     * same providers each time. A ViewModel class with no entry here has no provider to look up.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings (lazyClassKeyName), not Class objects. LazyClassKeyMap turns a
      // lookup by Class into a lookup by its name, so no ViewModel class has to be loaded just to
      // build this map. The raw (Provider) casts are needed because generics are invariant:
      // Provider<CartViewModel> is not a Provider<ViewModel>. Guava's ImmutableMap rejects null
      // values and, at build(), duplicate keys. So every provider field must be assigned before
      // this runs, and no two entries may share a key name. The size hint of 37 matches the 37 put
      // calls; keep it in step when adding or removing a ViewModel.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(37).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider)).put(BlikViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) blikViewModelProvider)).put(QuateVelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) quateVelViewModelProvider)).put(CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cartViewModelProvider)).put(CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) categoryListViewModelProvider)).put(ConfirmDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmDialogViewModelProvider)).put(ConsentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) consentModeViewModelProvider)).put(FortuneWheelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fortuneWheelViewModelProvider)).put(GiveAsAGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) giveAsAGiftViewModelProvider)).put(HappyHoursViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) happyHoursViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(HorizonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) horizonViewModelProvider)).put(LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) landingPageViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MyPlusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myPlusViewModelProvider)).put(OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) offersViewModelProvider)).put(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderDetailsViewModelProvider)).put(OrderFinalizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderFinalizeViewModelProvider)).put(PlusBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) plusBoxViewModelProvider)).put(PlusLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) plusLandingPageViewModelProvider)).put(ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productDetailsViewModelProvider)).put(ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productListViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(PromoCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) promoCalendarViewModelProvider)).put(PromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) promoViewModelProvider)).put(RateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rateAppViewModelProvider)).put(RateTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rateTransactionViewModelProvider)).put(RatingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ratingsListViewModelProvider)).put(SearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchListViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SellerRatingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sellerRatingsViewModelProvider)).put(SingleVariantViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singleVariantViewModelProvider)).put(UpcomingSubscriptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) upcomingSubscriptionsViewModelProvider)).put(VariantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) variantsViewModelProvider)).put(VatMossViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) vatMossViewModelProvider)).put(WidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) widgetViewModelProvider)).put(WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) wishlistViewModelProvider)).build());
    }

    /**
     * Callers that need one GooglePayProvider shared across uses must keep the returned instance
     * themselves.
     */
    public GooglePayProvider googlePayProvider() {
      // Creates a new GooglePayProvider on every call; nothing here caches it. The singleton-level
      // dependencies come from singletonCImpl and are fetched in argument order. The two
      // schedulers are obtained straight from the SchedulerModule factory methods on each call.
      return new GooglePayProvider(singletonCImpl.provideCartManagerProvider.get(), singletonCImpl.provideNativeGooglePaymentHelperProvider.get(), singletonCImpl.provideGooglePayUseCaseProvider.get(), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.provideFirebaseEventsProvider.get(), singletonCImpl.providePreferencesStorageProvider.get(), singletonCImpl.provideG2ARemoteConfigProvider.get(), singletonCImpl.provideAdvertisingIdTrackerProvider.get(), singletonCImpl.provideAldabexProvider.get(), singletonCImpl.provideConstantsProvider2.get(), singletonCImpl.provideZenFingerprintProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideAndroidMainThreadSchedulerFactory.provideAndroidMainThreadScheduler());
    }

    /**
     * One provider class serves many bindings: the id chooses the binding, and the component
     * references give access to its dependencies at any of the three levels.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding this provider stands for. The id is the only thing that differs
       * between instances; all of them share the same three component references.
       */
      private final int id;

      /**
       * The constructor only stores its arguments and does no validation. A null component
       * reference passed in stays null in the provider.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
