/*
 * Builds a SearchResultUseCase through UseCaseModule from the search repository, the same
 * repository type the SearchUseCase provider takes. A null result throws.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.ISearchRepository;
import com.g2a.domain.useCase.SearchResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideSearchResultUseCaseFactory implements Factory<SearchResultUseCase> {
   public static SearchResultUseCase provideSearchResultUseCase(UseCaseModule module, ISearchRepository searchRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideSearchResultUseCase(searchRepository));
   }
}
