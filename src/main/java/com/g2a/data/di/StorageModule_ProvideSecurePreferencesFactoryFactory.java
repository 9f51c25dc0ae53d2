/*
 * Supplies a SecurePreferencesFactory from StorageModule with no inputs at all, and its result is
 * what the secure preferences storage factory needs to build SecurePreferences.
 */
package com.g2a.data.di;

import com.g2a.data.helper.SecurePreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideSecurePreferencesFactoryFactory implements Factory<SecurePreferencesFactory> {
  public static SecurePreferencesFactory provideSecurePreferencesFactory() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSecurePreferencesFactory());
  }
}
