/*
 * Builds the user interactor by passing the mobile API client and the concrete
 * DeviceIdProviderImpl, rather than an interface, to HelperModule.INSTANCE, then null-checks the
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.auth.DeviceIdProviderImpl;
import com.g2a.domain.provider.IUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideUserInteractorFactory implements Factory<IUserInteractor> {
  public static IUserInteractor provideUserInteractor(MobileAPI mobileAPI,
      DeviceIdProviderImpl deviceIdProvider) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideUserInteractor(mobileAPI, deviceIdProvider));
  }
}
