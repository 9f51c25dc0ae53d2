/*
 * Builds an AuthenticationViewModel by passing its six collaborators to the constructor in the
 * same order.
 */
package com.g2a.feature.auth;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.domain.manager.IAuthManager;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.ISearchlightEventsProvider;
import com.g2a.domain.provider.ITalsanoProvider;
import com.g2a.domain.provider.IUserInteractor;

import dagger.internal.Factory;

public abstract class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  public static AuthenticationViewModel newInstance(IAuthManager authManager,
      G2ARemoteConfig g2aRemoteConfig, IUserInteractor userInteractor,
      ITalsanoProvider talsanoProvider, IAldabexEventsProvider aldabexEventsProvider,
      ISearchlightEventsProvider searchlightEventsProvider) {
    // Only constructor dependencies are passed here; googleSignIn is assigned separately through
    // AuthenticationViewModel_MembersInjector.injectGoogleSignIn.
    return new AuthenticationViewModel(authManager, g2aRemoteConfig, userInteractor, talsanoProvider, aldabexEventsProvider, searchlightEventsProvider);
  }
}
