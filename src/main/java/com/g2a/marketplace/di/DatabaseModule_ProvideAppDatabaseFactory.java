/*
 * Dagger factory helper that has the given database module instance open the Room database from a
 * context, throwing on null.
 */
package com.g2a.marketplace.di;

import android.content.Context;

import com.g2a.commons.dao.room.RoomDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule_ProvideAppDatabaseFactory implements Factory<RoomDB> {
  public static RoomDB provideAppDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
