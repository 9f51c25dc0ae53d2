/*
 * Builds the cart-to-order storage from Android SharedPreferences through ServiceModule, refusing
 * a null result.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.helper.ApiCartToOrderStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule_ProvideApiCartToOrderStorageFactory implements Factory<ApiCartToOrderStorage> {
  public static ApiCartToOrderStorage provideApiCartToOrderStorage(
      SharedPreferences sharedPreferences) {
    // The cart and payment repository factories both take this storage type. A null throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiCartToOrderStorage(sharedPreferences));
  }
}
