/*
 * Dagger factory helper that combines the general service factory, constants, device identifier
 * and subscription provider into the cart service factory through the Retrofit module singleton.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.model.CommonConstants;
import com.g2a.commons.utils.DeviceIdentifier;
import com.g2a.domain.provider.IPlusSubscriptionProvider;
import com.g2a.marketplace.provider.ServiceFactory;
import com.g2a.marketplace.utils.CartApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideCartServiceFactoryFactory implements Factory<CartApiServiceFactory> {
  public static CartApiServiceFactory provideCartServiceFactory(
      ServiceFactory serviceFactory, CommonConstants constants,
      DeviceIdentifier deviceIdentifier, IPlusSubscriptionProvider plusSubscriptionProvider) {
    // All four dependencies are forwarded in the order the module method declares them; a null
    // return throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCartServiceFactory(serviceFactory, constants, deviceIdentifier, plusSubscriptionProvider));
  }
}
