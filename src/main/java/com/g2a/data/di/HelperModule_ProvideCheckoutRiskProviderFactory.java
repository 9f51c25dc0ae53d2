/*
 * Builds the checkout risk provider from an Android Context via the HelperModule singleton,
 * rejecting a null result with an exception before returning it.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.provider.ICheckoutRiskProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideCheckoutRiskProviderFactory implements Factory<ICheckoutRiskProvider> {
  public static ICheckoutRiskProvider provideCheckoutRiskProvider(
      Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideCheckoutRiskProvider(context));
  }
}
