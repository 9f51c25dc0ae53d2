/*
 * Builds a PaymentUseCase through UseCaseModule from the payment repository. A null return from
 * the module throws in checkNotNullFromProvides instead of being passed on.
 */
package com.g2a.domain.di;

import com.g2a.domain.repository.IPaymentRepository;
import com.g2a.domain.useCase.PaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule_ProvidePaymentUseCaseFactory implements Factory<PaymentUseCase> {
   public static PaymentUseCase providePaymentUseCase(UseCaseModule module, IPaymentRepository paymentRepository) {
      return Preconditions.checkNotNullFromProvides(module.providePaymentUseCase(paymentRepository));
   }
}
