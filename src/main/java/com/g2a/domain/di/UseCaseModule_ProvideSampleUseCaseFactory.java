/*
 * Despite the Sample name, yields a CategoryUseCase that UseCaseModule builds from the category
 * repository. A null from the module throws in checkNotNullFromProvides.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.ICategoryRepository;
import com.g2a.domain.useCase.CategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideSampleUseCaseFactory implements Factory<CategoryUseCase> {
   public static CategoryUseCase provideSampleUseCase(UseCaseModule module, ICategoryRepository categoryRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideSampleUseCase(categoryRepository));
   }
}
