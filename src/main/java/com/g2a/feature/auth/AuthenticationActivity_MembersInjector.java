/*
 * Static setters for the activity's IUrlOpenerProvider, IClarityProvider and IUserManager fields.
 * Each writes straight to the field with no null check, so a second call replaces the earlier
 * value.
 */
package com.g2a.feature.auth;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IClarityProvider;

public abstract class AuthenticationActivity_MembersInjector {
  public static void injectUrlOpener(AuthenticationActivity instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void injectClarityProvider(AuthenticationActivity instance,
      IClarityProvider clarityProvider) {
    instance.clarityProvider = clarityProvider;
  }

  public static void injectUserManager(AuthenticationActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }
}
