/*
 * Builds the order details keys interactor from the MobileAPI by delegating to the HelperModule
 * singleton; a null return is turned into a NullPointerException.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.domain.provider.OrderDetailsKeysInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideNLOrderDetailsKeysInteractorFactory implements Factory<OrderDetailsKeysInteractor> {
  public static OrderDetailsKeysInteractor provideNLOrderDetailsKeysInteractor(MobileAPI mobileAPI) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideNLOrderDetailsKeysInteractor(mobileAPI));
  }
}
