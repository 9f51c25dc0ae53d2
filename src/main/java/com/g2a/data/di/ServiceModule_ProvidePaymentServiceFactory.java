/*
 * Supplies an IPaymentService that ServiceModule builds from a MobileAPI together with a
 * G2ARemoteConfig, so the payment service is constructed with access to remote configuration as
 * well as the API.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IPaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvidePaymentServiceFactory implements Factory<IPaymentService> {
  public static IPaymentService providePaymentService(MobileAPI mobileAPI,
      G2ARemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePaymentService(mobileAPI, remoteConfig));
  }
}
