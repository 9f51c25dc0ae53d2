/*
 * Hands the IDlcRepository to ManagerModule.INSTANCE and returns the IDlcManager it builds,
 * throwing if that manager is null.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.IDlcManager;
import com.g2a.domain.repository.IDlcRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideDlcManagerFactory implements Factory<IDlcManager> {
  public static IDlcManager provideDlcManager(IDlcRepository dlcRepository) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideDlcManager(dlcRepository));
  }
}
