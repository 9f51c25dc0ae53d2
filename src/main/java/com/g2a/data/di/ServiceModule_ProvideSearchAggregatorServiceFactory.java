/*
 * Produces an ISearchAggregatorService from a MobileAPI via ServiceModule.INSTANCE, a separate
 * binding from ISearchService, which has its own factory and module method.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.ISearchAggregatorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideSearchAggregatorServiceFactory implements Factory<ISearchAggregatorService> {
  public static ISearchAggregatorService provideSearchAggregatorService(MobileAPI mobileAPI) {
    // The module's return value is null-checked and then returned unchanged.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSearchAggregatorService(mobileAPI));
  }
}
