/*
 * Builds the ApplicationComponent from the Application, the navigation object and a Gson instance
 * through the commons module's shared instance.
 */
package com.g2a.commons.di;

import android.app.Application;

import com.g2a.commons.AppNavigation;
import com.g2a.commons.ApplicationComponent;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommonsModule_ProvideApplicationComponentFactory implements Factory<ApplicationComponent> {
  public static ApplicationComponent provideApplicationComponent(Application application,
      AppNavigation navigation, Gson gson) {
    // The three arguments go to the module unchanged, and a null result is turned into a
    // NullPointerException by Dagger's precondition check.
    return Preconditions.checkNotNullFromProvides(CommonsModule.INSTANCE.provideApplicationComponent(application, navigation, gson));
  }
}
