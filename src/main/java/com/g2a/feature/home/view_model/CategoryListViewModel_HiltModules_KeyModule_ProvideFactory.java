/*
 * Supplies the CategoryListViewModel name string through Dagger's Factory interface; both get and
 * the static provide delegate to CategoryListViewModel_HiltModules$KeyModule, and Dagger's
 * precondition check rejects a null result.
 */
package com.g2a.feature.home.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryListViewModel_HiltModules$KeyModule.provide());
  }
}
