/*
 * Builds the cart manager from the cart repository, the shared preference storage and
 * ApiCartToOrderStorage through ManagerModule.INSTANCE.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.g2a.data.helper.ApiCartToOrderStorage;
import com.g2a.domain.manager.ICartManager;
import com.g2a.domain.repository.ICartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideCartManagerFactory implements Factory<ICartManager> {
  public static ICartManager provideCartManager(ICartRepository cartRepository,
      SharedPreferenceStorage sharedPreferenceStorage,
      ApiCartToOrderStorage apiCartToOrderStorage) {
    // The three dependencies are passed in their declared order; if the module returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideCartManager(cartRepository, sharedPreferenceStorage, apiCartToOrderStorage));
  }
}
