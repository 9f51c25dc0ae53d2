/*
 * Assembles the user manager from twelve collaborators: session, stored user data, the user
 * interactor, login events, remote config, Google sign-in, several analytics and event providers,
 * the exception logger and home refresh. Construction is delegated to ManagerModule, and the
 * result is checked to be non-null.
 */
package com.g2a.data.di;

import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.model.CommonConstants;
import com.g2a.data.auth.UserDataStorage;
import com.g2a.data.helper.LoginEventsProvider;
import com.g2a.domain.manager.IUserManager;
import com.g2a.domain.provider.IAppsFlyerProvider;
import com.g2a.domain.provider.IExceptionLogger;
import com.g2a.domain.provider.IFirebaseEventsProvider;
import com.g2a.domain.provider.IAldabexEventsProvider;
import com.g2a.domain.provider.IRefreshHomeProvider;
import com.g2a.domain.provider.ISessionProvider;
import com.g2a.domain.provider.IUserInteractor;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideUserManagerFactory implements Factory<IUserManager> {
  /**
   * The twelve dependencies are forwarded unchanged and in the order received. Adding one to the
   * module's provider means adding it to this signature too.
   */
  public static IUserManager provideUserManager(ISessionProvider sessionProvider, UserDataStorage userDataStorage,
      IUserInteractor userInteractor, LoginEventsProvider loginEventsProvider, G2ARemoteConfig remoteConfig, GoogleSignInClient googleSignInClient,
      IFirebaseEventsProvider firebaseEventsProvider, CommonConstants commonConstants, IAppsFlyerProvider appsFlyerProvider, IAldabexEventsProvider aldabexEventsProvider,
      IExceptionLogger exceptionLogger, IRefreshHomeProvider refreshHomeProvider) {
    // checkNotNullFromProvides returns the manager unchanged, or throws NullPointerException when
    // the module yields null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUserManager( sessionProvider, userDataStorage, userInteractor, loginEventsProvider, remoteConfig, googleSignInClient, firebaseEventsProvider, commonConstants, appsFlyerProvider, aldabexEventsProvider, exceptionLogger, refreshHomeProvider));
  }
}
