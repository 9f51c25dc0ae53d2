/*
 * Dagger factory helper that takes the Ixlera product DAO from the Room database through the given
 * module instance, throwing if the module returns null.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.ixlera.IxleraProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule_ProvideIxleraProductDaoFactory implements Factory<IxleraProductDao> {
  public static IxleraProductDao provideIxleraProductDao(DatabaseModule instance,
      RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideIxleraProductDao(roomDB));
  }
}
