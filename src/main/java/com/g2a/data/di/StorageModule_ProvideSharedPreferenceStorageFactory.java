/*
 * Supplies a SharedPreferenceStorage that StorageModule builds from SharedPreferences and a Gson
 * instance, so both must be available before it can be created.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.datasource.SharedPreferenceStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideSharedPreferenceStorageFactory implements Factory<SharedPreferenceStorage> {
  public static SharedPreferenceStorage provideSharedPreferenceStorage(
      SharedPreferences sharedPreferences, Gson gson) {
    // The module's result is returned only when it is non-null; otherwise checkNotNullFromProvides
    // throws.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSharedPreferenceStorage(sharedPreferences, gson));
  }
}
