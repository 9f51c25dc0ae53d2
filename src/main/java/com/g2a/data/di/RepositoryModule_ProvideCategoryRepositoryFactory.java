/*
 * Builds the category repository from the category service via RepositoryModule, refusing a null
 * result.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.ICategoryService;
import com.g2a.domain.repository.ICategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideCategoryRepositoryFactory implements Factory<ICategoryRepository> {
  public static ICategoryRepository provideCategoryRepository(
      ICategoryService categoryService) {
    // The service is forwarded unchanged. checkNotNullFromProvides throws NullPointerException on
    // a null return.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCategoryRepository(categoryService));
  }
}
