/*
 * Builds the Facebook analytics service by passing the analytics provider, the Application and the
 * shared constants straight to the module and returning its result.
 */
package com.g2a.commons.di;

import android.app.Application;

import com.g2a.commons.helpers.ApplicationAnalyticsProvider;
import com.g2a.commons.helpers.FacebookAnalyticsService;
import com.g2a.commons.model.CommonConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideFacebookAnalyticsServiceFactory implements Factory<FacebookAnalyticsService> {
  public static FacebookAnalyticsService provideFacebookAnalyticsService(
      ApplicationAnalyticsProvider applicationAnalyticsProvider, Application application,
      CommonConstants constants) {
    // Arguments go through in the same order the module method declares them, and a null result
    // from the module raises a NullPointerException here rather than reaching the injected field.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFacebookAnalyticsService(applicationAnalyticsProvider, application, constants));
  }
}
