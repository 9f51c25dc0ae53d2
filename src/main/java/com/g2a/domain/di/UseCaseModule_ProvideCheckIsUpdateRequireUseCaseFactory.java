/*
 * Obtains a CheckIsUpdateRequiredUseCase from UseCaseModule, feeding it the user manager. The
 * abstract class has no instance members; a null result from the module throws through
 * checkNotNullFromProvides.
 */
package com.g2a.domain.di;

import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.useCase.CheckIsUpdateRequiredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideCheckIsUpdateRequireUseCaseFactory implements Factory<CheckIsUpdateRequiredUseCase> {
   public static CheckIsUpdateRequiredUseCase provideCheckIsUpdateRequireUseCase(UseCaseModule module, IUserManager userManager) {
      return Preconditions.checkNotNullFromProvides(module.provideCheckIsUpdateRequireUseCase(userManager));
   }
}
