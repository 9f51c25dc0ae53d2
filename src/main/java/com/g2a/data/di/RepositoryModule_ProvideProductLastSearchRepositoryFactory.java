/*
 * Builds the last-search repository from two sources, a Room SearchProductDao for local data and
 * the search aggregator service, by delegating to RepositoryModule.
 */
package com.g2a.data.di;

import com.g2a.commons.dao.room.searchProduct.SearchProductDao;
import com.g2a.data.datasource.service.ISearchAggregatorService;
import com.g2a.domain.repository.IProductLastSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideProductLastSearchRepositoryFactory implements Factory<IProductLastSearchRepository> {
  public static IProductLastSearchRepository provideProductLastSearchRepository(
      SearchProductDao searchProductDao, ISearchAggregatorService searchAggregatorService) {
    // The DAO comes first and the service second, matching the module method. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductLastSearchRepository(searchProductDao, searchAggregatorService));
  }
}
