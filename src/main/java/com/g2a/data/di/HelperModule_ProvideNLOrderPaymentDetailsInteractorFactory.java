/*
 * Supplies an OrderPaymentDetailsInteractor by passing the mobile API client and the cart event
 * provider, in that order, to HelperModule.INSTANCE and returning its non-null result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.domain.provider.ICartEventProvider;
import com.g2a.domain.provider.OrderPaymentDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideNLOrderPaymentDetailsInteractorFactory implements Factory<OrderPaymentDetailsInteractor> {
  public static OrderPaymentDetailsInteractor provideNLOrderPaymentDetailsInteractor(
      MobileAPI mobileAPI, ICartEventProvider cartEventProvider) {
    // If the module method returns null, Dagger's Preconditions throws instead of returning.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideNLOrderPaymentDetailsInteractor(mobileAPI, cartEventProvider));
  }
}
