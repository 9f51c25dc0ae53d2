/*
 * Dagger factory helper that takes the search product DAO from the Room database through the given
 * module instance, throwing if the module returns null.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.searchProduct.SearchProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule_ProvideSearchProductDaoFactory implements Factory<SearchProductDao> {
  public static SearchProductDao provideSearchProductDao(DatabaseModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchProductDao(roomDB));
  }
}
