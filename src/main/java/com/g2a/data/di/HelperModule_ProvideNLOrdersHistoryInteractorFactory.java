/*
 * Returns the orders history interactor that HelperModule.INSTANCE builds from the mobile API
 * client, and throws a NullPointerException if the module yields null.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.domain.provider.IOrdersHistoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideNLOrdersHistoryInteractorFactory implements Factory<IOrdersHistoryInteractor> {
  public static IOrdersHistoryInteractor provideNLOrdersHistoryInteractor(MobileAPI mobileAPI) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideNLOrdersHistoryInteractor(mobileAPI));
  }
}
