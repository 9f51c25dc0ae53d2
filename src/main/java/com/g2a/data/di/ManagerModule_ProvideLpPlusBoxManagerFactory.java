/*
 * Creates the ILpPlusBoxManager from an IPlusBoxRepository through ManagerModule.INSTANCE; the
 * plus box provider built in HelperModule uses this same repository type.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.ILpPlusBoxManager;
import com.g2a.domain.repository.IPlusBoxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideLpPlusBoxManagerFactory implements Factory<ILpPlusBoxManager> {
  public static ILpPlusBoxManager provideLpPlusBoxManager(IPlusBoxRepository iPlusBoxRepository) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideLpPlusBoxManager(iPlusBoxRepository));
  }
}
