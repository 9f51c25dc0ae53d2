/*
 * Exposes that name through a Dagger Factory; get delegates to the static provide.
 */
package com.g2a.feature.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's check throws on a null result.
    return Preconditions.checkNotNullFromProvides(CartViewModel_HiltModules.KeyModule.provide());
  }
}
