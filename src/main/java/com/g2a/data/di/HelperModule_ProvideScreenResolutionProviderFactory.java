/*
 * Gets the screen resolution provider from HelperModule.INSTANCE using the application Context
 * passed in, and throws a NullPointerException rather than returning null.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.domain.provider.IScreenResolutionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideScreenResolutionProviderFactory implements Factory<IScreenResolutionProvider> {
  public static IScreenResolutionProvider provideScreenResolutionProvider(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideScreenResolutionProvider(applicationContext));
  }
}
