/*
 * Supplies the search repository from the search service through RepositoryModule, refusing a null
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.ISearchService;
import com.g2a.domain.repository.ISearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<ISearchRepository> {
  public static ISearchRepository provideSearchRepository(ISearchService searchService) {
    // A null result from the module throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(searchService));
  }
}
