/*
 * Despite the Home name, returns a HorizonUseCase that UseCaseModule builds from an
 * IHorizonRepository. checkNotNullFromProvides rejects a null result.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IHorizonRepository;
import com.g2a.domain.useCase.HorizonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideHomeUseCaseFactory implements Factory<HorizonUseCase> {
   public static HorizonUseCase provideHomeUseCase(UseCaseModule module, IHorizonRepository homeRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideHomeUseCase(homeRepository));
   }
}
