/*
 * Builds the product details repository from its service and the shared CommonConstants, through
 * RepositoryModule.
 */
package com.g2a.data.di;

import com.g2a.commons.model.CommonConstants;
import com.g2a.data.datasource.service.IProductDetailsService;
import com.g2a.domain.repository.IProductDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideProductDetailsRepositoryFactory implements Factory<IProductDetailsRepository> {
  public static IProductDetailsRepository provideProductDetailsRepository(
      IProductDetailsService productDetailsService, CommonConstants commonConstants) {
    // Both arguments go through in order. checkNotNullFromProvides throws NullPointerException
    // when the module yields null, and otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductDetailsRepository(productDetailsService, commonConstants));
  }
}
