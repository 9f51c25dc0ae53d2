/*
 * Supplies the canonical service from the MobileAPI through ServiceModule, refusing a null result.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.ICanonicalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideCanonicalServiceFactory implements Factory<ICanonicalService> {
  public static ICanonicalService provideCanonicalService(MobileAPI mobileAPI) {
    // The canonical repository factory takes this service type. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCanonicalService(mobileAPI));
  }
}
