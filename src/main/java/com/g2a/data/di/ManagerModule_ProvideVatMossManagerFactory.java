/*
 * Supplies the VatMoss manager by forwarding its repository, preferences storage and remote config
 * to ManagerModule.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.domain.manager.IVatMossManager;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.repository.IVatMossRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideVatMossManagerFactory implements Factory<IVatMossManager> {
  public static IVatMossManager provideVatMossManager(IVatMossRepository repo,
      IPreferencesStorage prefs, G2ARemoteConfig remoteConfig) {
    // The three arguments pass through in order. A null result throws NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideVatMossManager(repo, prefs, remoteConfig));
  }
}
