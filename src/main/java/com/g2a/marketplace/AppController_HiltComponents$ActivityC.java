/*
 * Activity-level component: one object of this type injects each activity whose injector interface
 * it implements, plus the custom tab result activity through a method declared here. It also hands
 * out builders for the fragment, view and view model components beneath it, and the view model
 * factory pieces an activity needs. Every method is abstract, so the concrete component class
 * supplies all behaviour.
 */
package com.g2a.marketplace;

import com.g2a.commons.forceUpdate.ForceUpdateActivity;
import com.g2a.commons.forceUpdate.ForceUpdateActivity_GeneratedInjector;
import com.g2a.commons.utils.customtabs.CustomTabResultActivity;
import com.g2a.data.helper.LoginCustomTabActivity;
import com.g2a.data.helper.LoginCustomTabActivity_GeneratedInjector;
import com.g2a.feature.auth.AuthenticationActivity;
import com.g2a.feature.auth.AuthenticationActivity_GeneratedInjector;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity;
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity_GeneratedInjector;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity;
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity_GeneratedInjector;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity_GeneratedInjector;
import com.g2a.feature.orders.OrdersActivity;
import com.g2a.feature.orders.OrdersActivity_GeneratedInjector;
import com.g2a.feature.seller.SellerRatingsActivity;
import com.g2a.feature.seller.SellerRatingsActivity_GeneratedInjector;
import com.g2a.marketplace.main.MainActivity;
import com.g2a.marketplace.main.MainActivity_GeneratedInjector;
import com.g2a.marketplace.views.blocking.BlockingActivity;
import com.g2a.marketplace.views.blocking.BlockingActivity_GeneratedInjector;
import com.g2a.rate_transaction_feature.RateTransactionActivity;
import com.g2a.rate_transaction_feature.RateTransactionActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * Each injector interface contributes one inject method, overridden below. The entry-point
 * interfaces let activity code reach the fragment builder and view model factories without knowing
 * this concrete type.
 */
public abstract class AppController_HiltComponents$ActivityC implements ForceUpdateActivity_GeneratedInjector,
    LoginCustomTabActivity_GeneratedInjector,
    AuthenticationActivity_GeneratedInjector,
    CheckoutCustomTabActivity_GeneratedInjector,
    FullscreenImageActivity_GeneratedInjector,
    OrderFinalizeActivity_GeneratedInjector,
    OrdersActivity_GeneratedInjector,
    SellerRatingsActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    BlockingActivity_GeneratedInjector,
    RateTransactionActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Satisfies the fragment builder entry point; fragment components built from it sit under this
   * activity's component.
   */
  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  /**
   * Builds view-level components scoped under this activity.
   */
  public abstract ViewComponentBuilder viewComponentBuilder();

  /**
   * Overrides the activity entry-point method that the default view model factory code uses to get
   * this activity's factory.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Supplies builders for the view model components that create injected view models.
   */
  public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

  /**
   * Raw Map with no type arguments, so reading its entries needs unchecked casts.
   */
  public abstract Map getViewModelKeys();

  public abstract void injectCustomTabResultActivity(
      CustomTabResultActivity customTabResultActivity);

  @Override
  public abstract void injectSellerRatingsActivity(
      SellerRatingsActivity forceSellerRatingsActivity);

  @Override
  public abstract void injectLoginCustomTabActivity(LoginCustomTabActivity loginCustomTabActivity);

  @Override
  public abstract void injectAuthenticationActivity(
      AuthenticationActivity authenticationActivity);

  @Override
  public abstract void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);

  @Override
  public abstract void injectFullscreenImageActivity(
      FullscreenImageActivity fullscreenImageActivity);

  @Override
  public abstract void injectOrderFinalizeActivity(
      OrderFinalizeActivity orderFinalizeActivity);

  @Override
  public abstract void injectCheckoutCustomTabActivity(
      CheckoutCustomTabActivity checkoutCustomTabActivity);

  @Override
  public abstract void injectOrdersActivity(
      OrdersActivity ordersActivity);

  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);

  @Override
  public abstract void injectBlockingActivity(BlockingActivity blockingActivity);

  @Override
  public abstract void injectRateTransactionActivity(RateTransactionActivity rateTransactionActivity);
}
