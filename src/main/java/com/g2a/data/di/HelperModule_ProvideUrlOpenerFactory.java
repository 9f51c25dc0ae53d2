/*
 * Builds the URL opener from the application Context, the Skc provider and common constants
 * through HelperModule.INSTANCE.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.model.CommonConstants;
import com.g2a.domain.provider.ISkcProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideUrlOpenerFactory implements Factory<IUrlOpenerProvider> {
  public static IUrlOpenerProvider provideUrlOpener(Context applicationContext,
      ISkcProvider skcProvider, CommonConstants commonConstants) {
    // The arguments pass through in their declared order, and a null result from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideUrlOpener(applicationContext, skcProvider, commonConstants));
  }
}
