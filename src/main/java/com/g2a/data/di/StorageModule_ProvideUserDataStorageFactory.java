/*
 * Builds a UserDataStorage from SharedPreferences and a Gson instance by delegating to the
 * StorageModule singleton.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.auth.UserDataStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideUserDataStorageFactory implements Factory<UserDataStorage> {
  public static UserDataStorage provideUserDataStorage(SharedPreferences sharedPreferences,
      Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers can rely on a non-null UserDataStorage.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideUserDataStorage(sharedPreferences, gson));
  }
}
