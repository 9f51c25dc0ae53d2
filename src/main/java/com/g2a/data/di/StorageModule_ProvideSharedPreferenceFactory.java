/*
 * Obtains SharedPreferences from an Android Context through StorageModule, and several other
 * storage factories in this package take SharedPreferences as their input.
 */
package com.g2a.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StorageModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  public static SharedPreferences provideSharedPreference(Context context) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSharedPreference(context));
  }
}
