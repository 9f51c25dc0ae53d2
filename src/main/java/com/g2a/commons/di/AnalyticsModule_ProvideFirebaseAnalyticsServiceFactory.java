/*
 * Builds the Firebase analytics service from the analytics provider, the Application and the
 * shared constants by delegating to the module's single instance.
 */
package com.g2a.commons.di;

import android.app.Application;

import com.g2a.commons.helpers.ApplicationAnalyticsProvider;
import com.g2a.commons.helpers.FirebaseAnalyticsService;
import com.g2a.commons.model.CommonConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory implements Factory<FirebaseAnalyticsService> {
  public static FirebaseAnalyticsService provideFirebaseAnalyticsService(
      ApplicationAnalyticsProvider applicationAnalyticsProvider, Application application,
      CommonConstants constants) {
    // Same delegation as the Facebook factory: arguments keep the module's order, and a null
    // result makes Dagger's precondition throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalyticsService(applicationAnalyticsProvider, application, constants));
  }
}
