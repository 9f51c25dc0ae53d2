/*
 * Returns the IGAAGManager that ManagerModule.INSTANCE makes from the given IGAAGRepository, or
 * throws a NullPointerException if the module returns null.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.IGAAGManager;
import com.g2a.domain.repository.IGAAGRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideGaagManagerFactory implements Factory<IGAAGManager> {
  public static IGAAGManager provideGaagManager(IGAAGRepository iGaagRepository) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideGaagManager(iGaagRepository));
  }
}
