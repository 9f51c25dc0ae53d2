/*
 * Creates the plus box provider from the plus box repository and preferences storage through
 * HelperModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.IPlusBoxProvider;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.repository.IPlusBoxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvidePlusBoxProviderFactory implements Factory<IPlusBoxProvider> {
  public static IPlusBoxProvider providePlusBoxProvider(IPlusBoxRepository plusRepository,
      IPreferencesStorage preferencesStorage) {
    // The arguments follow the module method's order, and checkNotNullFromProvides turns a null
    // return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.providePlusBoxProvider(plusRepository, preferencesStorage));
  }
}
