/*
 * Dagger factory helper that takes the wishlist DAO from the Room database through the given
 * module instance, throwing if it is null.
 */
package com.g2a.marketplace.di;

import com.g2a.commons.dao.room.RoomDB;
import com.g2a.commons.dao.room.wishlist.WishlistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatabaseModule_ProvideWishlistDaoFactory implements Factory<WishlistDao> {
  public static WishlistDao provideWishlistDao(DatabaseModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishlistDao(roomDB));
  }
}
