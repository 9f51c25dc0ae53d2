/*
 * Static provider for a RemoveUnsupportedCurrencyUseCase that needs two dependencies. It passes
 * the user manager and then the currency manager to UseCaseModule in that order. A null result
 * throws through checkNotNullFromProvides.
 */
package com.g2a.domain.di;

import com.g2a.domain.manager.ICurrencyManager;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideRemoveUnsupportedCurrencyUseCaseFactory implements Factory<RemoveUnsupportedCurrencyUseCase> {
   public static RemoveUnsupportedCurrencyUseCase provideRemoveUnsupportedCurrencyUseCase(UseCaseModule module, IUserManager userManager, ICurrencyManager currencyManager) {
      return Preconditions.checkNotNullFromProvides(module.provideRemoveUnsupportedCurrencyUseCase(userManager, currencyManager));
   }
}
