/*
 * Sets NavigationFacilitator's six collaborators, one field per method: a cart progress bar
 * listener, the Firebase and ISearchlightEventsProvider event providers, a URL opener, shared
 * preference storage and a checkout payment progress bar listener. None of the methods validates
 * its argument, so passing null, or never calling a method, leaves that field null.
 */
package com.g2a.marketplace.navigation;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.domain.provider.ICartProgressBarVisibilityListener;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;

public abstract class NavigationFacilitator_MembersInjector {
  public static void injectCartProgressBarVisibilityListener(NavigationFacilitator instance,
      ICartProgressBarVisibilityListener cartProgressBarVisibilityListener) {
    instance.cartProgressBarVisibilityListener = cartProgressBarVisibilityListener;
  }

  public static void injectFirebaseEventsProvider(NavigationFacilitator instance,
      IFirebaseEventsProvider firebaseEventsProvider) {
    instance.firebaseEventsProvider = firebaseEventsProvider;
  }

  public static void injectSearchlightEventsProvider(NavigationFacilitator instance,
      ISearchlightEventsProvider searchlightEventsProvider) {
    instance.searchlightEventsProvider = searchlightEventsProvider;
  }

  public static void injectUrlOpener(NavigationFacilitator instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectSharedPreferenceStorage(NavigationFacilitator instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }

  /**
   * Takes the same ICartProgressBarVisibilityListener type as the cart listener but stores it in a
   * separate field, so the two listeners can be different objects.
   */
  public static void injectCheckoutPaymentProgressBarVisibilityListener(
      NavigationFacilitator instance,
      ICartProgressBarVisibilityListener checkoutPaymentProgressBarVisibilityListener) {
    instance.checkoutPaymentProgressBarVisibilityListener = checkoutPaymentProgressBarVisibilityListener;
  }
}
