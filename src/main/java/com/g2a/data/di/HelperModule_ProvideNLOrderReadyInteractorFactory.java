/*
 * Produces the OrderDetailsReadyInteractor from two MobileAPI instances, the user manager and
 * remote config, all forwarded unchanged to HelperModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.data.api.MobileAPI;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.OrderDetailsReadyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideNLOrderReadyInteractorFactory implements Factory<OrderDetailsReadyInteractor> {
  /**
   * Both MobileAPI arguments have the same type, so only their order decides which one the module
   * receives as skcApi.
   */
  public static OrderDetailsReadyInteractor provideNLOrderReadyInteractor(MobileAPI skcApi,
      MobileAPI mobileAPI, IUserManager userManager, G2ARemoteConfig g2ARemoteConfig) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideNLOrderReadyInteractor(skcApi, mobileAPI, userManager, g2ARemoteConfig));
  }
}
