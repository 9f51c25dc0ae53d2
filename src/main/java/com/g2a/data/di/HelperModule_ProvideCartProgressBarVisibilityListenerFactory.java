/*
 * Returns the cart progress bar visibility listener from the HelperModule singleton; it takes no
 * dependencies, and a null result throws NullPointerException via checkNotNullFromProvides.
 */
package com.g2a.data.di;

import com.g2a.domain.provider.ICartProgressBarVisibilityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideCartProgressBarVisibilityListenerFactory implements Factory<ICartProgressBarVisibilityListener> {
  public static ICartProgressBarVisibilityListener provideCartProgressBarVisibilityListener() {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideCartProgressBarVisibilityListener());
  }
}
