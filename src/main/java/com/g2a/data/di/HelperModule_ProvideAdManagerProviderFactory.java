/*
 * Supplies the ad manager provider by passing an Android Context to the HelperModule singleton;
 * the result is checked so a null never reaches callers.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.provider.IAdManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideAdManagerProviderFactory implements Factory<IAdManagerProvider> {
  public static IAdManagerProvider provideAdManagerProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideAdManagerProvider(context));
  }
}
