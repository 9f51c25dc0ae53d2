/*
 * Builds an ISearchService from a MobileAPI by delegating to the ServiceModule singleton.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.ISearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideSearchServiceFactory implements Factory<ISearchService> {
  public static ISearchService provideSearchService(MobileAPI mobileAPI) {
    // checkNotNullFromProvides throws a NullPointerException if provideSearchService returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSearchService(mobileAPI));
  }
}
