/*
 * Gets a GooglePayPaymentUseCase from UseCaseModule, built on the Google Pay repository. The
 * result goes through checkNotNullFromProvides, so a null from the module becomes an exception.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IGooglePayRepository;
import com.g2a.domain.useCase.GooglePayPaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvideGooglePayUseCaseFactory implements Factory<GooglePayPaymentUseCase> {
   public static GooglePayPaymentUseCase provideGooglePayUseCase(UseCaseModule module, IGooglePayRepository googlePayRepository) {
      return Preconditions.checkNotNullFromProvides(module.provideGooglePayUseCase(googlePayRepository));
   }
}
