/*
 * Supplies the translations manager by handing a translations repository and preferences storage
 * to ManagerModule's provider, and refuses a null result.
 */
package com.g2a.data.di;

import com.g2a.domain.manager.ITranslationsManager;
import com.g2a.domain.provider.IPreferencesStorage;
import com.g2a.domain.repository.ITranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideTranslationsManagerFactory implements Factory<ITranslationsManager> {
  public static ITranslationsManager provideTranslationsManager(ITranslationsRepository repo,
      IPreferencesStorage prefs) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException and the
    // null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTranslationsManager(repo, prefs));
  }
}
