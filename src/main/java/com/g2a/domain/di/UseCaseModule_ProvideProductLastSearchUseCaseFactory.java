/*
 * Asks UseCaseModule for a ProductLastSearchUseCase, giving it the last search repository. The
 * class is abstract with one static method; a null result throws through checkNotNullFromProvides.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IProductLastSearchRepository;
import com.g2a.domain.useCase.ProductLastSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideProductLastSearchUseCaseFactory implements Factory<ProductLastSearchUseCase> {
   public static ProductLastSearchUseCase provideProductLastSearchUseCase(UseCaseModule module, IProductLastSearchRepository productLastSearchRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideProductLastSearchUseCase(productLastSearchRepository));
   }
}
