/*
 * Dagger factory helper that asks the app module singleton to turn a constants provider into the
 * shared constants object, failing at once on null.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.model.CommonConstants;
import com.g2a.marketplace.ConstantsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModule_ProvideConstantsFactory implements Factory<CommonConstants> {
  public static CommonConstants provideConstants(ConstantsProvider constantsProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConstants(constantsProvider));
  }
}
