/*
 * Supplies an AgreementsStorage over the given SharedPreferences, built by the StorageModule
 * singleton, and the preferences storage factory in this package takes this AgreementsStorage as
 * one of its inputs.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.auth.AgreementsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideAgreementStorageFactory implements Factory<AgreementsStorage> {
  public static AgreementsStorage provideAgreementStorage(SharedPreferences sharedPreference) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideAgreementStorage(sharedPreference));
  }
}
