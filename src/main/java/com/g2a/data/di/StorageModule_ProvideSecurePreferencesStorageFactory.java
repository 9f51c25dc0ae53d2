/*
 * Creates SecurePreferences from a SecurePreferencesFactory and an Android Context via
 * StorageModule.INSTANCE, so the factory must be obtained first, and the resulting
 * SecurePreferences is the input to the session storage factory.
 */
package com.g2a.data.di;

import android.content.Context;

import com.g2a.data.helper.SecurePreferences;
import com.g2a.data.helper.SecurePreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideSecurePreferencesStorageFactory implements Factory<SecurePreferences> {
  public static SecurePreferences provideSecurePreferencesStorage(
      SecurePreferencesFactory securePreferencesFactory, Context context) {
    // Both arguments go to the module unchanged, and a null return triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSecurePreferencesStorage(securePreferencesFactory, context));
  }
}
