package com.g2a.marketplace;

import android.app.Activity;
import com.g2a.commons.forceUpdate.ForceUpdateActivity;
import com.g2a.commons.forceUpdate.ForceUpdateActivity_MembersInjector;
import com.g2a.commons.utils.customtabs.CustomTabResultActivity;
import com.g2a.commons.utils.customtabs.CustomTabResultActivity_MembersInjector;
import com.g2a.data.helper.LoginCustomTabActivity;
import com.g2a.data.helper.LoginCustomTabActivity_MembersInjector;
import com.g2a.feature.auth.AuthenticationActivity;
import com.g2a.feature.auth.AuthenticationActivity_MembersInjector;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity_MembersInjector;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity_MembersInjector;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity_MembersInjector;
import com.g2a.feature.orders.OrdersActivity;
import com.g2a.feature.orders.OrdersActivity_MembersInjector;
import com.g2a.marketplace.main.MainActivity;
import com.g2a.marketplace.main.MainActivity_MembersInjector;
import com.g2a.marketplace.navigation.NavigationFacilitator;
import com.g2a.marketplace.navigation.NavigationFacilitator_MembersInjector;
import com.g2a.marketplace.views.blocking.BlockingActivity;
import com.g2a.marketplace.views.blocking.BlockingActivity_MembersInjector;
import com.g2a.rate_transaction_feature.RateTransactionActivity;
import com.g2a.rate_transaction_feature.RateTransactionActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public abstract class DaggerAppController_HiltComponents_SingletonC {
  /**
   * Activity-level component: injects members into activities and the navigation facilitator and
   * supplies fragment and view-model component builders.
   */
  public static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
    /**
     * Handed to child component builders so that fragment components can reach this activity-level
     * component as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parent components are kept only to resolve providers and to hand on to child builders.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder is made on every call, and it carries all three ancestor components so
      // fragment bindings can resolve from any of them.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each inject method fills the members on the given instance, pulling every dependency from
     * the singleton component at call time. It returns the same instance so callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private OrdersActivity injectOrdersActivity2(OrdersActivity instance) {
      // Each get() runs when injection happens, so any provider failure surfaces here, before
      // later fields are set.
      OrdersActivity_MembersInjector.injectSearchlightEventsProvider(instance, singletonCImpl.provideSearchlightEventsProvider.get());
      OrdersActivity_MembersInjector.injectAldabexEventsProvider(instance, singletonCImpl.provideAldabexEventsProvider.get());
      OrdersActivity_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomTabResultActivity injectCustomTabResultActivity2(
        CustomTabResultActivity instance) {
      CustomTabResultActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      CustomTabResultActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutCustomTabActivity injectCheckoutCustomTabActivity2(
        CheckoutCustomTabActivity instance) {
      // CheckoutCustomTabActivity is passed to the CustomTabResultActivity injector, so it is
      // assignable to that type. The inherited fields are set first and its own navigator after.
      CustomTabResultActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      CustomTabResultActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      CheckoutCustomTabActivity_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticationActivity injectAuthenticationActivity2(
        AuthenticationActivity instance) {
      AuthenticationActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AuthenticationActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      AuthenticationActivity_MembersInjector.injectClarityProvider(instance, singletonCImpl.provideClarityProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginCustomTabActivity injectLoginCustomTabActivity2(LoginCustomTabActivity instance) {
      // As with the checkout activity, the CustomTabResultActivity fields are injected before the
      // LoginCustomTabActivity-specific ones.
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
      RateTransactionActivity_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideMainNavigatorProvider.get());
      RateTransactionActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FullscreenImageActivity injectFullscreenImageActivity2(
        FullscreenImageActivity instance) {
      FullscreenImageActivity_MembersInjector.injectSessionProvider(instance, singletonCImpl.provideSessionProvider.get());
      return instance;
    }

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
      BlockingActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForceUpdateActivity injectForceUpdateActivity2(ForceUpdateActivity instance) {
      ForceUpdateActivity_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      return instance;
    }

    /**
     * This is not an activity, but it is still member-injected here because it takes part of its
     * dependencies from singleton-level providers.
     */
    @CanIgnoreReturnValue
    private NavigationFacilitator injectNavigationFacilitator(
        NavigationFacilitator instance) {
      NavigationFacilitator_MembersInjector.injectFirebaseEventsProvider(instance, singletonCImpl.provideFirebaseEventsProvider.get());
      NavigationFacilitator_MembersInjector.injectSearchlightEventsProvider(instance, singletonCImpl.provideSearchlightEventsProvider.get());
      NavigationFacilitator_MembersInjector.injectCartProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      // The checkout payment listener is filled from the same provider as the cart listener.
      // Whether both fields get one shared object depends on how that provider is bound.
      NavigationFacilitator_MembersInjector.injectCheckoutPaymentProgressBarVisibilityListener(instance, singletonCImpl.provideCartProgressBarVisibilityListenerProvider.get());
      NavigationFacilitator_MembersInjector.injectUrlOpener(instance, singletonCImpl.provideUrlOpenerProvider.get());
      NavigationFacilitator_MembersInjector.injectSharedPreferenceStorage(instance, singletonCImpl.provideSharedPreferenceStorageProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The facilitator comes from this component's own navigationFacilitator() and not from the
      // singleton component, unlike the other injected members.
      MainActivity_MembersInjector.injectNavigationFacilitator(instance, navigationFacilitator());
      MainActivity_MembersInjector.injectCommonConstants(instance, singletonCImpl.provideConstantsProvider2.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory pairs the view-model keys with a fresh view-model builder that, as in
      // getViewModelComponentBuilder, is rooted at the activity-retained component and not at this
      // one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Only the singleton and activity-retained parents are passed, so view-model components
      // never hold a reference to this activity-level component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }
}
