package com.g2a.marketplace;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.g2a.commons.dialogs.AccountInfoDialogFragment;
import com.g2a.commons.dialogs.AppPushReminderDialogFragment;
import com.g2a.commons.dialogs.SponsoredDetailsDialog;
import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment;
import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment_MembersInjector;
import com.g2a.feature.auth.AuthenticationDialog;
import com.g2a.feature.cart.dialog.BundleDialogFragment;
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment;
import com.g2a.feature.cart.dialog.PaymentListDialogFragment;
import com.g2a.feature.cart.dialog.PlusInfoDialogFragment;
import com.g2a.feature.cart.ui.CartFragment;
import com.g2a.feature.cart.ui.GiveAsAGiftFragment;
import com.g2a.feature.cart.ui.WaitingForPaymentFragment;
import com.g2a.feature.cart.ui.WaitingForPaymentFragment_MembersInjector;
import com.g2a.feature.consent_mode_feature.ConsentModeDialogFragment;
import com.g2a.feature.home.ui.HomeFragment;
import com.g2a.feature.horizon.ui.QuateVelFragment;
import com.g2a.feature.horizon.ui.CategoryListFragment;
import com.g2a.feature.horizon.ui.FortuneWheelFragment;
import com.g2a.feature.horizon.ui.PlusBoxFragment;
import com.g2a.feature.horizon.ui.PromoCalendarFragment;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment;
import com.g2a.feature.landing_page.ui.LandingPageFragment;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog;
import com.g2a.feature.orders.OrdersListFragment;
import com.g2a.feature.orders.order_details.OrderDetailsFragment;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;
import com.g2a.feature.product_details.ui.VariantsContentListFragment;
import com.g2a.feature.product_details.ui.VariantsContentListFragment_MembersInjector;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment;
import com.g2a.feature.product_list.ProductListFragment;
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment;
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment_MembersInjector;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment;
import com.g2a.feature.profile.ProfileFragment;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusFragment;
import com.g2a.feature.profile.myG2APlus.upcomingSub.UpcomingSubscriptionsFragment;
import com.g2a.feature.promo_feature.ui.PromoFragment;
import com.g2a.feature.search.FiltersFragment;
import com.g2a.feature.search.SearchFragment;
import com.g2a.feature.search.SearchListFragment;
import com.g2a.feature.seller.dialog.SellerDetailsDialog;
import com.g2a.feature.seller.ratingsList.RatingsListFragment;
import com.g2a.feature.wishlist_feature.ui.WishlistActionsDialog;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment_MembersInjector;
import com.g2a.marketplace.navigation.MainNavHostFragment;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;
import com.g2a.plus_feature.PlusLandingPageFragment;
import com.g2a.plus_feature.RewardChancesDialog;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragment;
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment;
import com.g2a.rate_app_feature.fragments.RateAppMainFragment;
import com.g2a.vat_moss_feature.VatMossChooseDialog;
import com.g2a.widget_feature.instruction.WidgetDialogFragment;
import com.g2a.widget_feature.instruction.WidgetInstructionsDialogFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Holds the nested component implementations and their builders. Each builder captures its parent
 * components when it is created, so a child component always reaches singleton-scoped bindings
 * through the same SingletonCImpl as its parent.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {
  /**
   * Component for one fragment. It reads singleton bindings for member injection and delegates the
   * ViewModel factory lookup to the activity component it was built under.
   */
  public static final class FragmentCImpl extends AppController_HiltComponents$FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment passed to build() has already been null-checked. Every constructor argument
     * comes from FragmentCBuilder.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * These helpers return the instance they were given so calls can be chained. The annotation
     * lets the public inject methods below discard that value.
     */
    @CanIgnoreReturnValue
    private VariantsContentListFragment injectVariantsContentListFragment2(
        VariantsContentListFragment instance) {
      // The Gson value is fetched from the singleton provider at injection time. Whether two
      // fragments share one instance depends on that binding's scope, not on this method.
      VariantsContentListFragment_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VariantsFragment injectVariantsFragment2(VariantsFragment instance) {
      // VariantsFragment, WelcomeDiscountCodeDetailsDialogFragment and WishlistFragment all take
      // their URL opener from the same singleton provider.
      VariantsFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaitingForPaymentFragment injectWaitingForPaymentFragment2(
        WaitingForPaymentFragment instance) {
      // The progress bar listener is read from the singleton component, so it outlives this
      // fragment component.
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
      injectAccountInfoDialogFragment2(fragment);
    }

    /**
     * Intentionally empty. This fragment type has no members to inject, but the method is still
     * required because the component interface declares it. The same holds for every other empty
     * inject method in this class.
     */
    @Override
    public void injectAppPushReminderDialogFragment(AppPushReminderDialogFragment fragment) {
    }

    @Override
    public void injectAuthenticationDialog(AuthenticationDialog dialog) {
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

    @Override
    public void injectConsentModeDialogFragment(ConsentModeDialogFragment fragment) {
    }

    @Override
    public void injectFiltersFragment(FiltersFragment fragment) {
    }

    @Override
    public void injectFortuneWheelDiscountDetailsDialogFragment(
        FortuneWheelDiscountDetailsDialogFragment fragment) {
      injectFortuneWheelDiscountDetailsDialogFragment2(fragment);
    }

    @Override
    public void injectFortuneWheelFragment(FortuneWheelFragment fragment) {
    }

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
      injectMainNavHostFragment2(fragment);
    }

    @Override
    public void injectMarketingEmailsDialog(MarketingEmailsDialog dialog) {
      injectMarketingEmailsDialog2(dialog);
    }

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
      injectPlusInfoDialogFragment2(fragment);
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

    @Override
    public void injectRateAppMainFragment(RateAppMainFragment fragment) {
    }

    @Override
    public void injectRatingsListFragment(RatingsListFragment fragment) {
      injectRatingsListFragment2(fragment);
    }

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

    @Override
    public void injectWidgetDialogFragment(WidgetDialogFragment fragment) {
    }

    @Override
    public void injectWidgetInstructionsDialogFragment(WidgetInstructionsDialogFragment fragment) {
    }

    @Override
    public void injectWishlistActionsDialog(WishlistActionsDialog dialog) {
    }

    @Override
    public void injectWishlistFragment(WishlistFragment fragment) {
      injectWishlistFragment2(fragment);
    }

    /**
     * Fragments reuse the activity component's factory, so a fragment and its host activity
     * resolve Hilt ViewModels the same way.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Collects the one required input for a service component. A single builder can produce several
   * components, because each build() call creates a new ServiceCImpl from whatever service was set
   * last.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with a NullPointerException, so build() never sees a null that
      // was set explicitly.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppController_HiltComponents$ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. This is the only check
      // between a missing input and the component constructor.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before it can build. The setters may be
   * called in either order, and calling one again replaces the earlier value.
   */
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
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppController_HiltComponents$ViewModelC build() {
      // Both requirements are checked before construction. A missing handle or lifecycle therefore
      // fails with IllegalStateException and no partly built ViewModelCImpl is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new ViewModel component gets the activity-retained component, not an activity
      // component. This lets it outlive configuration changes that recreate the activity.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds the three parent components needed by a view component. It has no setters or build() of
   * its own in this class.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds one FragmentCImpl per fragment. The fragment is the only value it collects; the parent
   * components are fixed when the builder is created.
   */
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
      // Calling this again before build() replaces the earlier fragment. A null argument throws at
      // once instead of being stored.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppController_HiltComponents$FragmentC build() {
      // Throws IllegalStateException when fragment(...) was skipped, so FragmentCImpl is never
      // constructed without a fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the activity component under a given activity-retained component. Activities recreated
   * under the same retained component therefore share its state.
   */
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppController_HiltComponents$ActivityC build() {
      // The activity must be set before build(). Otherwise this throws IllegalStateException,
      // matching the other builders in this class.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the activity-retained component, which sits between the singleton and the activity
   * components. It needs the SavedStateHandleHolder that ViewModel components built under it
   * depend on.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppController_HiltComponents$ActivityRetainedC build() {
      // Without a holder, build() throws IllegalStateException. Because the setter rejects null, a
      // holder that passes this check is never null.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() call returns a new ActivityRetainedCImpl. Any reuse across activity
      // recreation depends on the caller keeping this instance.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
