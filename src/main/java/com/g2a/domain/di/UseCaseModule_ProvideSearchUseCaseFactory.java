/*
 * Gets a SearchUseCase from UseCaseModule, given an ISearchRepository. checkNotNullFromProvides
 * throws if the module returns null.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.ISearchRepository;
import com.g2a.domain.useCase.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
   public static SearchUseCase provideSearchUseCase(UseCaseModule module, ISearchRepository searchRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideSearchUseCase(searchRepository));
   }
}
