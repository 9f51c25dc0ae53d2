package com.g2a.marketplace;

import androidx.fragment.app.Fragment;
import com.g2a.commons.dialogs.AccountInfoDialogFragment;
import com.g2a.commons.dialogs.AccountInfoDialogFragment_MembersInjector;
import com.g2a.commons.dialogs.SponsoredDetailsDialog;
import com.g2a.commons.dialogs.SponsoredDetailsDialog_MembersInjector;
import com.g2a.feature.auth.AuthenticationDialog;
import com.g2a.feature.auth.AuthenticationDialog_MembersInjector;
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
import com.g2a.feature.home.ui.HomeFragment;
import com.g2a.feature.home.ui.HomeFragment_MembersInjector;
import com.g2a.feature.horizon.ui.QuateVelFragment;
import com.g2a.feature.horizon.ui.QuateVelFragment_MembersInjector;
import com.g2a.feature.horizon.ui.CategoryListFragment;
import com.g2a.feature.horizon.ui.CategoryListFragment_MembersInjector;
import com.g2a.feature.horizon.ui.PlusBoxFragment;
import com.g2a.feature.horizon.ui.PlusBoxFragment_MembersInjector;
import com.g2a.feature.horizon.ui.PromoCalendarFragment;
import com.g2a.feature.horizon.ui.PromoCalendarFragment_MembersInjector;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment_MembersInjector;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment_MembersInjector;
import com.g2a.feature.landing_page.ui.LandingPageFragment;
import com.g2a.feature.landing_page.ui.LandingPageFragment_MembersInjector;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsKeyActionsDialog_MembersInjector;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog;
import com.g2a.feature.order_details.orderDetails.dialog.OrderDetailsSummaryDialog_MembersInjector;
import com.g2a.feature.orders.OrdersListFragment;
import com.g2a.feature.orders.OrdersListFragment_MembersInjector;
import com.g2a.feature.orders.order_details.OrderDetailsFragment;
import com.g2a.feature.orders.order_details.OrderDetailsFragment_MembersInjector;
import com.g2a.feature.product_details.ui.ProductDetailsFragment;
import com.g2a.feature.product_details.ui.ProductDetailsFragment_MembersInjector;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment_MembersInjector;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment_MembersInjector;
import com.g2a.feature.product_list.ProductListFragment;
import com.g2a.feature.product_list.ProductListFragment_MembersInjector;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment_MembersInjector;
import com.g2a.feature.profile.ProfileFragment;
import com.g2a.feature.profile.ProfileFragment_MembersInjector;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog_MembersInjector;
import com.g2a.feature.promo_feature.ui.PromoFragment;
import com.g2a.feature.promo_feature.ui.PromoFragment_MembersInjector;
import com.g2a.feature.search.SearchFragment;
import com.g2a.feature.search.SearchFragment_MembersInjector;
import com.g2a.feature.search.SearchListFragment;
import com.g2a.feature.search.SearchListFragment_MembersInjector;
import com.g2a.feature.seller.dialog.SellerDetailsDialog;
import com.g2a.feature.seller.dialog.SellerDetailsDialog_MembersInjector;
import com.g2a.feature.seller.ratingsList.RatingsListFragment;
import com.g2a.feature.seller.ratingsList.RatingsListFragment_MembersInjector;
import com.g2a.marketplace.di.G2AFragmentFactory;
import com.g2a.marketplace.navigation.MainNavHostFragment;
import com.g2a.marketplace.navigation.MainNavHostFragment_MembersInjector;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment_MembersInjector;
import com.g2a.plus_feature.PlusLandingPageFragment;
import com.g2a.plus_feature.PlusLandingPageFragment_MembersInjector;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragment;
import com.g2a.plus_feature.plusBox.PlusBoxLandingPageFragment_MembersInjector;
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment;
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment_MembersInjector;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Declares no members of its own here. FragmentCImpl is a static nested class, so it is created
 * without any instance of this outer class.
 */
public abstract class DaggerAppController_HiltComponents_SingletonC {

  /*
   * Fragment-level component that injects singleton-scoped dependencies into
   * fragments and dialogs.
   */
  public static final class FragmentCImpl extends AppController_HiltComponents.FragmentC {
    /**
     * All three parent references are final, so a FragmentCImpl stays bound for its whole life to
     * the components it was created with.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * fragmentParam is accepted but never stored. Each inject method instead receives its target
     * as an argument, so nothing in this object ties it to one particular fragment.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // The parent component references are fixed here. Every dependency below is fetched through
      // singletonCImpl at the moment an inject method runs, so nothing is cached in this object
      // between calls.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Every inject method writes fields on the instance it is given and returns that same
     * instance. Callers may therefore ignore the result, as the annotation allows.
     */
    @CanIgnoreReturnValue
    private AccountInfoDialogFragment injectAccountInfoDialogFragment2(
        AccountInfoDialogFragment instance) {
      // provideUrlOpenerProvider backs most of the fragments and dialogs below. Changing that
      // binding affects every screen whose inject method reads it, not just this dialog.
      AccountInfoDialogFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationDialog injectAuthenticationDialog2(AuthenticationDialog instance) {
      // The same provideUserManagerProvider also feeds OrderDetailsKeyActionsDialog. A change to
      // that binding reaches both dialogs.
      AuthenticationDialog_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      // The Clarity provider is shared with OrderDetailsFragment and OrderDetailsSummaryDialog
      // through the one provideClarityProvider.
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
     * Seven members are set in the order listed. Each provider's get() runs just before its own
     * assignment. If one get() throws, the members above it are already set on the fragment and
     * those below it are not.
     */
    @CanIgnoreReturnValue
    private CartFragment injectCartFragment2(CartFragment instance) {
      // Cart events come from provideCartEventsProvider. This is separate from
      // provideFirebaseEventsProvider, which OrderDetailsSummaryDialog uses.
      CartFragment_MembersInjector.injectEventsProvider(instance, singletonCImpl.provideCartEventsProvider.get());
      CartFragment_MembersInjector.injectApplicationComponent(instance, singletonCImpl.provideApplicationComponentProvider.get());
      CartFragment_MembersInjector.injectScreenFilterMonitor(instance, singletonCImpl.screenFilterMonitorProvider.get());
      CartFragment_MembersInjector.injectCartProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      // The checkout payment listener comes from the same
      // provideCartProgressBarVisibilityListenerProvider as the cart listener on the line above.
      // Rebinding that provider changes both fields. The two fields hold one object only if that
      // provider hands back the same instance on each get().
      CartFragment_MembersInjector.injectCheckoutPaymentProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      // The main navigator is drawn from the same provideMainNavigatorProvider here, in
      // OrderDetailsFragment and in OrdersListFragment.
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
      // This dialog takes its checkout progress listener from
      // provideCartProgressBarVisibilityListenerProvider, the same binding CartFragment uses for
      // both of its listeners.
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
      // The factory is built with new on every call instead of being taken from singletonCImpl.
      // Each MainNavHostFragment therefore gets its own G2AFragmentFactory, and no two hosts ever
      // share one.
      MainNavHostFragment_MembersInjector.injectG2aFragmentFactory(instance, new G2AFragmentFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MarketingEmailsDialog injectMarketingEmailsDialog2(
        MarketingEmailsDialog instance) {
      MarketingEmailsDialog_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    /**
     * Three members are set in order: navigator, Clarity provider, URL opener. If any get()
     * throws, the fragment is left with only the members set before it.
     */
    @CanIgnoreReturnValue
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      OrderDetailsFragment_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      OrderDetailsFragment_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailsKeyActionsDialog injectOrderDetailsKeyActionsDialog2(
        OrderDetailsKeyActionsDialog instance) {
      OrderDetailsKeyActionsDialog_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      // Common constants come from provideConstantsProvider2. The same binding also feeds
      // PlusPointsInfoDialogFragment, ProfileFragment and both rate-app fragments.
      OrderDetailsKeyActionsDialog_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailsSummaryDialog injectOrderDetailsSummaryDialog2(
        OrderDetailsSummaryDialog instance) {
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
      // The orders interactor is read from provideNLOrdersHistoryInteractorProvider. No other
      // inject method here uses that provider.
      OrdersListFragment_MembersInjector.injectOrdersInteractor(instance, singletonCImpl.provideNLOrdersHistoryInteractorProvider.get());
      OrdersListFragment_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      OrdersListFragment_MembersInjector.injectTalsanoProvider(instance, singletonCImpl.provideTalsanoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentListDialogFragment injectPaymentListDialogFragment2(
        PaymentListDialogFragment instance) {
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
      // Constants are injected before the URL opener. If the constants provider throws, urlOpener
      // stays unset on this fragment.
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
      // The seller manager comes from provideSellerManagerProvider, and this is its only consumer
      // among these inject methods.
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
  }
}
