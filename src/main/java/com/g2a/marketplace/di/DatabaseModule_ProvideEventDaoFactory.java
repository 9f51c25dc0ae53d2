/*
 * Dagger factory helper that takes the event DAO from the Room database through the given module
 * instance, throwing if it is null.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.events.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule_ProvideEventDaoFactory implements Factory<EventDao> {
  public static EventDao provideEventDao(DatabaseModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao(roomDB));
  }
}
