/*
 * Dagger factory helper that takes the currency DAO from the Room database through the given
 * module instance, so it depends on the database binding.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.currency.CurrencyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule_ProvideCurrencyDaoFactory implements Factory<CurrencyDao> {
  public static CurrencyDao provideCurrencyDao(DatabaseModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyDao(roomDB));
  }
}
