/*
 * Turns a SessionStorage into an ISessionProvider through HelperModule.INSTANCE, and throws a
 * NullPointerException if the module method returns null.
 */
package com.g2a.data.di;

import com.g2a.data.helper.SessionStorage;
import com.g2a.domain.provider.ISessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideSessionProviderFactory implements Factory<ISessionProvider> {
  public static ISessionProvider provideSessionProvider(SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideSessionProvider(sessionStorage));
  }
}
