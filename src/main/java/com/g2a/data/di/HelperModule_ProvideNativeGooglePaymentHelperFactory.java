/*
 * Hands the user country provider to HelperModule.INSTANCE to get the native Google payment
 * helper. The class is abstract, so callers use this static method rather than an instance.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.INativeGooglePaymentHelper;
import com.g2a.domain.provider.IUserCountryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideNativeGooglePaymentHelperFactory implements Factory<INativeGooglePaymentHelper> {
  public static INativeGooglePaymentHelper provideNativeGooglePaymentHelper(
      IUserCountryProvider userCountryProvider) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideNativeGooglePaymentHelper(userCountryProvider));
  }
}
