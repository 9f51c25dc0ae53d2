/*
 * Passes SecurePreferences to HelperModule.INSTANCE.provideZenFingerprintProvider and returns the
 * resulting IZenControllerProvider, throwing a NullPointerException if the module produced null.
 */
package com.g2a.data.di;

import com.g2a.data.helper.SecurePreferences;
import com.g2a.domain.provider.IZenControllerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideZenFingerprintProviderFactory implements Factory<IZenControllerProvider> {
  public static IZenControllerProvider provideZenFingerprintProvider(
      SecurePreferences securePreferences) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideZenFingerprintProvider(securePreferences));
  }
}
