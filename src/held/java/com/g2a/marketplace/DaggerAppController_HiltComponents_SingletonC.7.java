package com.g2a.marketplace;

import androidx.lifecycle.SavedStateHandle;
import com.g2a.feature.auth.AuthenticationViewModel;
import com.g2a.feature.auth.AuthenticationViewModel_MembersInjector;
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
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;

// Dagger-generated singleton component: activity-retained and view-model component
// implementations. SingletonCImpl, ActivityCBuilder and the view-model SwitchingProvider
// are declared in other parts of this class.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerAppController_HiltComponents_SingletonC {

  // Component for one activity-retained scope. It holds the scoped ActivityRetainedLifecycle and
  // hands itself, with the singleton component, to every activity component it builds.
  public static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to providers and when activityComponentBuilder passes it to
     * builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The singleton component must be assigned before initialize runs, because the provider
     * created there captures the field's value at that moment. Reversing the two steps would
     * capture null.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the provider scoped. The factory runs on the first get() only, and every
      // later get() returns that same lifecycle for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder on every call, so each activity gets its own component. The builders share
      // this retained component, and with it the same lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return one instance through the DoubleCheck wrapper, not a new lifecycle
      // each time.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Supplies a binding chosen by an integer id through one switch, instead of one provider class
     * per binding. Here only id 0 exists.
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
        // The id must match the one given at construction. Any id without a case fails at get()
        // time, not when the provider is built.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Carrying the id in the error shows which binding was requested but never wired.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one view model. The providers below are created eagerly, one per view-model
  // type, and each reaches back to this component and its parents.
  public static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs, so initialize and initialize2 pass a non-null
     * reference to every provider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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
     * Both parent components must be stored before the initializer calls, since each provider
     * captures these fields when it is created.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The wiring is split across two methods that assign ids 0–24 and then 25–36. A new binding
      // needs its own unused id, in whichever half it is added to.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the retained lifecycle, these providers are not wrapped in DoubleCheck, so no
      // caching is added at this level. Each id selects the matching case in this component's
      // view-model SwitchingProvider, so ids must stay unique and in step with that switch.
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
     * Field injection that runs after the view model is constructed. The Google sign-in client
     * comes from the singleton component, so all AuthenticationViewModel instances receive it from
     * the same provider. The instance is returned so a caller can chain, and the annotation allows
     * ignoring it.
     */
    @CanIgnoreReturnValue
    private AuthenticationViewModel injectAuthenticationViewModel(AuthenticationViewModel instance) {
      AuthenticationViewModel_MembersInjector.injectGoogleSignIn(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      return instance;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }
}
