/*
 * Provides an ITransactionStorage that StorageModule.INSTANCE builds over the given
 * SharedPreferences.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.domain.provider.ITransactionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideTransactionStorageFactory implements Factory<ITransactionStorage> {
  public static ITransactionStorage provideTransactionStorage(SharedPreferences sharedPreferences) {
    // Unlike the user data and shared preference storages, this one gets no Gson, and a null
    // result still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideTransactionStorage(sharedPreferences));
  }
}
