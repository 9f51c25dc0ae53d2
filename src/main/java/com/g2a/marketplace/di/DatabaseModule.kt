/*
 * Exposes the Room database and its DAOs to Hilt. One RoomDB is built per app component, and each
 * DAO provider asks that single database for its DAO.
 */
package com.g2a.marketplace.di

import android.content.Context
import com.g2a.commons.dao.room.RoomDB
import com.g2a.commons.dao.room.currency.CurrencyDao
import com.g2a.commons.dao.room.events.EventDao
import com.g2a.commons.dao.room.searchProduct.SearchProductDao
import com.g2a.commons.dao.room.ixlera.IxleraProductDao
import com.g2a.commons.dao.room.wishlist.WishlistDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): RoomDB {
        return RoomDB.createDb(context)
    }

    /**
     * These DAO providers are unscoped, so each injection calls the accessor again, always on the
     * same singleton RoomDB.
     */
    @Provides
    fun provideWishlistDao(
        roomDB: RoomDB
    ): WishlistDao {
        return roomDB.wishlistDao()
    }

    @Provides
    fun provideIxleraProductDao(
        roomDB: RoomDB
    ): IxleraProductDao {
        return roomDB.ixleraProductDao()
    }

    @Provides
    fun provideSearchProductDao(
        roomDB: RoomDB
    ): SearchProductDao {
        return roomDB.searchProductDao()
    }

    @Provides
    fun provideCurrencyDao(
        roomDB: RoomDB
    ): CurrencyDao {
        return roomDB.currencyDao()
    }

    @Provides
    fun provideEventDao(
        roomDB: RoomDB
    ): EventDao {
        return roomDB.eventDao()
    }
}
