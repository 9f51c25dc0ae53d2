/*
 * Creates the order details interactor from the MobileAPI and the user manager via the
 * HelperModule singleton. The method adds nothing beyond that delegation and a null check that
 * throws on null.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.OrderDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideNLOrderDetailsInteractorFactory implements Factory<OrderDetailsInteractor> {
  public static OrderDetailsInteractor provideNLOrderDetailsInteractor(MobileAPI mobileAPI,
      IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideNLOrderDetailsInteractor(mobileAPI, userManager));
  }
}
