/*
 * Builds the IxleraAnalyticsService from the analytics provider and the shared constants by
 * calling the module's single instance.
 */
package com.g2a.commons.di;

import com.g2a.commons.helpers.ApplicationAnalyticsProvider;
import com.g2a.commons.helpers.IxleraAnalyticsService;
import com.g2a.commons.model.CommonConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideIxleraAnalyticsServiceFactory implements Factory<IxleraAnalyticsService> {
  public static IxleraAnalyticsService provideIxleraAnalyticsService(
      ApplicationAnalyticsProvider applicationAnalyticsProvider, CommonConstants constants) {
    // Unlike the Facebook and Firebase factories, no Application is passed, and a null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideIxleraAnalyticsService(applicationAnalyticsProvider, constants));
  }
}
