/*
 * Supplies the IxleraAnalytics object made by the module, with no dependencies.
 */
package com.g2a.commons.di;

import com.g2a.commons.helpers.IxleraAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideIxleraAnalyticsFactory implements Factory<IxleraAnalytics> {
  public static IxleraAnalytics provideIxleraAnalytics() {
    // The module's result is returned only if it is non-null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideIxleraAnalytics());
  }
}
