/*
 * Assigns dependencies to a CartFragment one field at a time through static setters. Each setter
 * writes its argument straight into a non-private field of the given instance. The setters share
 * no state and need no particular call order, but each field stays unset until its matching setter
 * runs.
 */
package com.g2a.feature.cart.ui;

import com.g2a.commons.ApplicationComponent;
import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.helpers.ScreenFilterMonitor;
import com.g2a.domain.provider.ICartEventProvider;
import com.g2a.domain.provider.ICartProgressBarVisibilityListener;
import com.g2a.domain.provider.IMainNavigator;

public abstract class CartFragment_MembersInjector {
  /**
   * No null check is made, so passing null leaves the field null, and a later call overwrites any
   * earlier value.
   */
  public static void injectUrlOpener(CartFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectApplicationComponent(CartFragment instance,
      ApplicationComponent applicationComponent) {
    instance.applicationComponent = applicationComponent;
  }

  public static void injectCartProgressBarVisibilityListener(CartFragment instance,
      ICartProgressBarVisibilityListener cartProgressBarVisibilityListener) {
    instance.cartProgressBarVisibilityListener = cartProgressBarVisibilityListener;
  }

  /**
   * This takes the same listener type as the method above, so swapping the two arguments still
   * compiles, and each setter fills only its own field.
   */
  public static void injectCheckoutPaymentProgressBarVisibilityListener(CartFragment instance,
      ICartProgressBarVisibilityListener checkoutPaymentProgressBarVisibilityListener) {
    instance.checkoutPaymentProgressBarVisibilityListener = checkoutPaymentProgressBarVisibilityListener;
  }

  public static void injectMainNavigator(CartFragment instance, IMainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectScreenFilterMonitor(CartFragment instance,
      ScreenFilterMonitor screenFilterMonitor) {
    instance.screenFilterMonitor = screenFilterMonitor;
  }

  /**
   * Like the other setters, this assigns directly and returns nothing, so any check on the value
   * is left to the caller.
   */
  public static void injectEventsProvider(CartFragment instance,
      ICartEventProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }
}
