/*
 * Static provider handing the product details repository to UseCaseModule and returning the
 * ProductDetailsUseCase it makes. checkNotNullFromProvides turns a null from the module into an
 * exception.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IProductDetailsRepository;
import com.g2a.domain.useCase.ProductDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideProductDetailsUseCaseFactory implements Factory<ProductDetailsUseCase> {
   public static ProductDetailsUseCase provideProductDetailsUseCase(UseCaseModule module, IProductDetailsRepository productDetailsRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideProductDetailsUseCase(productDetailsRepository));
   }
}
