/*
 * Static setters that write each injected dependency straight into the matching field of a
 * LoginCustomTabActivity, with one method per dependency. Values are assigned exactly as given,
 * with no null checks, and each call overwrites any earlier value. The target fields must
 * therefore be reachable from this package.
 */
package com.g2a.data.helper;

import com.g2a.commons.ApplicationComponent;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IExceptionLogger;
import com.g2a.domain.provider.ISearchlightEventsProvider;

/**
 * It holds only static methods, and being abstract it cannot be instantiated directly.
 */
public abstract class LoginCustomTabActivity_MembersInjector {
  public static void injectApplicationComponent(LoginCustomTabActivity instance,
      ApplicationComponent applicationComponent) {
    instance.applicationComponent = applicationComponent;
  }

  public static void injectExceptionLogger(LoginCustomTabActivity instance,
      IExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectSearchlightEventsProvider(LoginCustomTabActivity instance,
      ISearchlightEventsProvider searchlightEventsProvider) {
    instance.searchlightEventsProvider = searchlightEventsProvider;
  }

  public static void injectUserManager(LoginCustomTabActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }
}
