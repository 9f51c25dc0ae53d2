/*
 * Static setters for the dialog's IClarityProvider and IUserManager fields. Each writes directly,
 * with no null check, replacing any earlier value.
 */
package com.g2a.feature.auth;

import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IClarityProvider;

public abstract class AuthenticationDialog_MembersInjector {
  public static void injectClarityProvider(AuthenticationDialog instance,
      IClarityProvider clarityProvider) {
    instance.clarityProvider = clarityProvider;
  }

  public static void injectUserManager(AuthenticationDialog instance, IUserManager userManager) {
    instance.userManager = userManager;
  }
}
