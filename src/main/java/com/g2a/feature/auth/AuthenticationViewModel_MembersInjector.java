/*
 * Static setter that assigns a GoogleSignInClient to the view model's googleSignIn field,
 * replacing any earlier value.
 */
package com.g2a.feature.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public abstract class AuthenticationViewModel_MembersInjector {
  public static void injectGoogleSignIn(AuthenticationViewModel instance, GoogleSignInClient googleSignIn) {
    instance.googleSignIn = googleSignIn;
  }
}
