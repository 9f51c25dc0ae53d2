/*
 * Builds the payment repository from the payment service, cart-to-order storage and response
 * converter, delegating to RepositoryModule and rejecting null.
 */
package com.g2a.data.di;

import com.g2a.commons.utils.ResponseBodyConverter;
import com.g2a.data.datasource.service.IPaymentService;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.domain.repository.IPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<IPaymentRepository> {
  public static IPaymentRepository providePaymentRepository(IPaymentService paymentService,
      ApiCartToOrderStorage apiCartToOrderStorage, ResponseBodyConverter responseBodyConverter) {
    // The storage and converter types are the same as the cart repository factory takes. A null
    // module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentRepository( paymentService, apiCartToOrderStorage, responseBodyConverter));
  }
}
