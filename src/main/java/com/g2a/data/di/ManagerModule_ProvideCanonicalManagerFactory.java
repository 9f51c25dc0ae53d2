/*
 * Creates the canonical manager by giving the canonical repository to ManagerModule.INSTANCE. The
 * class is abstract, so callers reach this static method without an instance.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.ICanonicalManager;
import com.g2a.domain.repository.ICanonicalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideCanonicalManagerFactory implements Factory<ICanonicalManager> {
  public static ICanonicalManager provideCanonicalManager(
      ICanonicalRepository canonicalRepository) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideCanonicalManager(canonicalRepository));
  }
}
