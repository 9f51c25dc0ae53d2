package com.g2a.marketplace;
import com.g2a.commons.forceUpdate.ForceUpdateActivity;
import com.g2a.commons.utils.customtabs.CustomTabResultActivity;
import com.g2a.data.helper.LoginCustomTabActivity;
import com.g2a.feature.auth.AuthenticationActivity;
import com.g2a.feature.auth.AuthenticationViewModel_HiltModules$KeyModule;
import com.g2a.feature.auth.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity;
import com.g2a.feature.cart.viewModel.BlikViewModel_HiltModules$KeyModule;
import com.g2a.feature.cart.viewModel.BlikViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.cart.viewModel.CartViewModel_HiltModules$KeyModule;
import com.g2a.feature.cart.viewModel.CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel_HiltModules$KeyModule;
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel_HiltModules$KeyModule;
import com.g2a.feature.consent_mode_feature.ConsentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.home.view_model.HomeViewModel_HiltModules$KeyModule;
import com.g2a.feature.home.view_model.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.QuateVelViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.QuateVelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.CategoryListViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.HorizonViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.HorizonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel_HiltModules$KeyModule;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel_HiltModules$KeyModule;
import com.g2a.feature.landing_page.view_model.LandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel_HiltModules$KeyModule;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel_HiltModules$KeyModule;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.orders.OrdersActivity;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.product_list.ProductListViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_list.ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_variants_feature.fragment.VariantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel_HiltModules$KeyModule;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel_HiltModules$KeyModule;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel_HiltModules$KeyModule;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.profile.view_model.ProfileViewModel_HiltModules$KeyModule;
import com.g2a.feature.profile.view_model.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.promo_feature.view_model.PromoViewModel_HiltModules$KeyModule;
import com.g2a.feature.promo_feature.view_model.PromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.search.view_model.SearchListViewModel_HiltModules$KeyModule;
import com.g2a.feature.search.view_model.SearchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.search.view_model.SearchViewModel_HiltModules$KeyModule;
import com.g2a.feature.search.view_model.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.seller.SellerRatingsActivity;
import com.g2a.feature.seller.SellerRatingsViewModel_HiltModules$KeyModule;
import com.g2a.feature.seller.SellerRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel_HiltModules$KeyModule;
import com.g2a.feature.seller.ratingsList.RatingsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel_HiltModules$KeyModule;
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.marketplace.main.MainActivity;
import com.g2a.marketplace.main.MainViewModel_HiltModules$KeyModule;
import com.g2a.marketplace.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.marketplace.navigation.NavigationFacilitator;
import com.g2a.marketplace.navigation.NavigationFacilitator_Factory;
import com.g2a.marketplace.views.blocking.BlockingActivity;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel_HiltModules$KeyModule;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.offers_feature.viewModel.OffersViewModel_HiltModules$KeyModule;
import com.g2a.offers_feature.viewModel.OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel_HiltModules$KeyModule;
import com.g2a.plus_feature.plusBox.PlusBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel_HiltModules$KeyModule;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.rate_app_feature.RateAppViewModel_HiltModules$KeyModule;
import com.g2a.rate_app_feature.RateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.rate_transaction_feature.RateTransactionActivity;
import com.g2a.rate_transaction_feature.RateTransactionViewModel_HiltModules$KeyModule;
import com.g2a.rate_transaction_feature.RateTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.vat_moss_feature.VatMossViewModel_HiltModules$KeyModule;
import com.g2a.vat_moss_feature.VatMossViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.g2a.widget_feature.instruction.WidgetViewModel_HiltModules$KeyModule;
import com.g2a.widget_feature.instruction.WidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds the nested component implementations; each nested class keeps final references to the
 * components above it in the chain.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {
  /**
   * One instance serves one activity. It keeps the singleton and activity-retained components so
   * that anything it creates can be handed the whole ancestor chain.
   */
  public static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
    /**
     * This is a self-reference kept as a field so it can be passed to child builders the same way
     * as the parent components, as viewComponentBuilder does.
     */
    private final ActivityCImpl activityCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The keys are class names taken from each lazyClassKeyName string, not Class objects.
      // LazyClassKeyMap matches a Class lookup against these names, so none of the 37 ViewModel
      // classes has to be loaded just to build this map. The 37 passed to builderWithExpectedSize
      // matches the 37 put calls below. It is only a sizing hint, but keep it in step when adding
      // or removing a ViewModel. Guava's build() throws IllegalArgumentException if two entries
      // share a key, so the same ViewModel must never be listed twice. The entries are kept in
      // alphabetical order of the ViewModel name; insert new ones in their place.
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

    /**
     * Each activity inject override only forwards to its matching ...2 method. Keep that pairing
     * intact when renaming or adding an activity.
     */
    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
      // All member injection for this activity happens in the helper; this override adds nothing
      // of its own.
      injectAuthenticationActivity2(activity);
    }

    @Override
    public void injectBlockingActivity(BlockingActivity activity) {
      injectBlockingActivity2(activity);
    }

    @Override
    public void injectCheckoutCustomTabActivity(CheckoutCustomTabActivity activity) {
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
      injectLoginCustomTabActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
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

    /**
     * This override must stay because ActivityC declares it. If SellerRatingsActivity gains
     * injected members, this body has to forward to a helper like the other activity overrides.
     */
    @Override
    public void injectSellerRatingsActivity(SellerRatingsActivity activity) {
      // No members to inject.
    }

    /**
     * Every call creates a fresh NavigationFacilitator; this component does not store one.
     */
    public NavigationFacilitator navigationFacilitator() {
      // Construction comes first, then member injection on the finished object, so the object must
      // not rely on injected members inside its constructor.
      return injectNavigationFacilitator(NavigationFacilitator_Factory.newInstance());
    }

    /**
     * A new builder is returned on every call, so each view gets its own view component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The argument order is singleton, activity-retained, then this activity. It must match the
      // ViewCBuilder constructor, or the view component would be wired to the wrong ancestors.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * This is the fragment-level component. It is tied to the activity component it was created
   * under, so a fragment's bindings resolve against that activity and its retained and singleton
   * parents.
   */
  public static final class FragmentCImpl extends AppController_HiltComponents.FragmentC {
    /**
     * This self-reference plays the same role as activityCImpl in ActivityCImpl, letting child
     * builders receive this fragment component alongside its ancestors.
     */
    private final FragmentCImpl fragmentCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The activity component this fragment component belongs to. Fragment-level lookups that fall
     * back to activity scope go through this reference.
     */
    private final ActivityCImpl activityCImpl;
  }
}
