/*
 * Static provider that asks UseCaseModule for a BestsellersUseCase built from the bestsellers
 * repository. It passes the result through Preconditions.checkNotNullFromProvides, which throws
 * rather than return null.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IBestsellersRepository;
import com.g2a.domain.useCase.BestsellersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideBestsellersUseCaseFactory implements Factory<BestsellersUseCase> {
   public static BestsellersUseCase provideBestsellersUseCase(UseCaseModule module, IBestsellersRepository bestsellersRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideBestsellersUseCase(bestsellersRepository));
   }
}
