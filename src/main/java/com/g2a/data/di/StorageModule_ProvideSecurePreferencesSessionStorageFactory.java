/*
 * Produces a SessionStorage on top of a SecurePreferences instance by delegating to StorageModule,
 * the last link in a chain that starts with a SecurePreferencesFactory and a Context.
 */
package com.g2a.data.di;

import com.g2a.data.helper.SecurePreferences;
import com.g2a.data.helper.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideSecurePreferencesSessionStorageFactory implements Factory<SessionStorage> {
  public static SessionStorage provideSecurePreferencesSessionStorage(
      SecurePreferences securePreferences) {
    // The module result is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSecurePreferencesSessionStorage(securePreferences));
  }
}
