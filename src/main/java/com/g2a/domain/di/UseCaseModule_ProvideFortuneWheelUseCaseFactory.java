/*
 * Delegates creation of a FortuneWheelUseCase to UseCaseModule with the fortune wheel repository.
 * The module's return value must be non-null, or checkNotNullFromProvides throws.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IFortuneWheelRepository;
import com.g2a.domain.useCase.FortuneWheelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideFortuneWheelUseCaseFactory implements Factory<FortuneWheelUseCase> {
   public static FortuneWheelUseCase provideFortuneWheelUseCase(UseCaseModule module, IFortuneWheelRepository fortuneWheelRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideFortuneWheelUseCase(fortuneWheelRepository));
   }
}
