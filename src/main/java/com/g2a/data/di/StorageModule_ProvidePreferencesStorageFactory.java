/*
 * Builds an IPreferencesStorage from three inputs (SharedPreferences, an AgreementsStorage and a
 * Gson instance) through StorageModule.INSTANCE, so an AgreementsStorage must be available before
 * this can be called.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.auth.AgreementsStorage;
import com.g2a.domain.provider.IPreferencesStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvidePreferencesStorageFactory implements Factory<IPreferencesStorage> {
  public static IPreferencesStorage providePreferencesStorage(SharedPreferences sharedPreferences,
      AgreementsStorage agreementsStorage, Gson gson) {
    // The three arguments are forwarded in declaration order, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.providePreferencesStorage(sharedPreferences, agreementsStorage, gson));
  }
}
