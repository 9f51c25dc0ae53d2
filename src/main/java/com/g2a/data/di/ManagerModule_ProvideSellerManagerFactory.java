/*
 * Hands the mobile API client to ManagerModule.INSTANCE to get the seller manager, and null-checks
 * the value before returning it.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.domain.manager.ISellerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideSellerManagerFactory implements Factory<ISellerManager> {
  public static ISellerManager provideSellerManager(MobileAPI mobileAPI) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideSellerManager(mobileAPI));
  }
}
