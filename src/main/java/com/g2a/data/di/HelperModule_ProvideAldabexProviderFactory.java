/*
 * Builds the Aldabex provider from an Android Context via the HelperModule singleton;
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.provider.IAldabexProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAldabexProviderFactory implements Factory<IAldabexProvider> {
  public static IAldabexProvider provideAldabexProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAldabexProvider(context));
  }
}
