/*
 * Dagger factory helper that asks the Retrofit module singleton for the instance id provider,
 * throwing if none is returned.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.helpers.InstanceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetrofitModule_ProvideInstanceIdProviderFactory implements Factory<InstanceIdProvider> {
  public static InstanceIdProvider provideInstanceIdProvider() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideInstanceIdProvider());
  }
}
