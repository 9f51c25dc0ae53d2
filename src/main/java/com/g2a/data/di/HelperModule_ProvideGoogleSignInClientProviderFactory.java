/*
 * Creates the GoogleSignInClient from a Context and the common constants, both forwarded to the
 * HelperModule singleton. A null client from the module is rejected with NullPointerException
 * before it is returned.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.commons.model.CommonConstants;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideGoogleSignInClientProviderFactory implements Factory<GoogleSignInClient> {
  public static GoogleSignInClient provideGoogleSignInClientProvider(
      Context context, CommonConstants commonConstants) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideGoogleSignInClientProvider(context, commonConstants));
  }
}
