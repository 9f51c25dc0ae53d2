/*
 * Creates the currency manager from raw SharedPreferences, the user currency provider and the
 * CurrenciesInteractor through ManagerModule.INSTANCE.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.helper.CurrenciesInteractor;
import com.g2a.domain.manager.ICurrencyManager;
import com.g2a.domain.provider.IUserCurrencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ManagerModule_ProvideCurrencyManagerFactory implements Factory<ICurrencyManager> {
  public static ICurrencyManager provideCurrencyManager(SharedPreferences sharedPrefs,
      IUserCurrencyProvider userCurrencyProvider, CurrenciesInteractor currenciesInteractor) {
    // Unlike the auth and filter manager factories, this one takes android SharedPreferences
    // rather than SharedPreferenceStorage, and it null-checks the result before returning it.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideCurrencyManager(sharedPrefs, userCurrencyProvider, currenciesInteractor));
  }
}
