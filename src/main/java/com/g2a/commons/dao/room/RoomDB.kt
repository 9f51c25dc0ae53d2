/*
 * Declares the app's Room database, names the entity classes whose tables it holds, and exposes
 * one DAO accessor per feature store. Its companion object keeps a chain of hand-written SQL
 * migrations from schema 1 up to schema 12. createDb registers every migration and builds the
 * database file. When the database opens, Room runs the migrations it needs in version order, so
 * each step can rely on the tables left by the steps before it.
 */
package com.g2a.commons.dao.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.dao.room.currency.CurrencyDao
import com.g2a.commons.dao.room.events.Event
import com.g2a.commons.dao.room.events.EventDao
import com.g2a.commons.dao.room.searchProduct.SearchProduct
import com.g2a.commons.dao.room.searchProduct.SearchProductDao
import com.g2a.commons.dao.room.ixlera.IxleraProduct
import com.g2a.commons.dao.room.ixlera.IxleraProductDao
import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.dao.room.wishlist.WishlistDao

/**
 * The version number must equal the end version of the last migration in createDb, here 11_12.
 * Otherwise Room has no path to the declared schema. exportSchema makes Room write a schema file
 * for each version at build time.
 */
@Database(
    entities = [
        Product::class,
        Currency::class,
        SearchProduct::class,
        IxleraProduct::class,
        ScratchPromoOffer::class,
        WishlistProduct::class,
        Event::class
    ],
    version = 12,
    exportSchema = true,
)
/**
 * Room generates the concrete subclass. Callers get an instance only through createDb, never by
 * constructing this class.
 */
abstract class RoomDB : RoomDatabase() {

    /**
     * Each accessor returns a generated DAO bound to this database instance.
     */
    abstract fun wishlistDao(): WishlistDao

    abstract fun currencyDao(): CurrencyDao

    abstract fun searchProductDao(): SearchProductDao

    abstract fun ixleraProductDao(): IxleraProductDao

    abstract fun eventDao(): EventDao

    companion object {
        /**
         * The new column is nullable and has no default, so existing wish_list rows get NULL in
         * it.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE wish_list ADD COLUMN wishlist_item_id TEXT;")
            }
        }

        /**
         * This table is dropped again in MIGRATION_6_7, so databases at version 7 and later no
         * longer have it.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `shipping_address` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, " +
                            "`firstName` TEXT, `lastName` TEXT, `countryCode` TEXT, " +
                            "`address` TEXT, `zipCode` TEXT, `city` TEXT, " +
                            "`prefixRegion` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT)"
                )
            }
        }

        /**
         * This migration only adds a table. No existing rows are read or changed.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `billing_address` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, " +
                            "`name` TEXT, `firstName` TEXT, `lastName` TEXT, `vatValue` TEXT, " +
                            "`countryCode` TEXT, `address` TEXT, `zipCode` TEXT, `city` TEXT, " +
                            "`prefixRegion` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, " +
                            "`statusType` TEXT, `companyName` TEXT, `taxNumber` TEXT)"
                )
            }
        }

        /**
         * All three tables are created in one step, so a database at version 5 has all of them.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `currency` (" +
                            "`name` TEXT NOT NULL, `value` REAL NOT NULL, " +
                            "`displayName` TEXT NOT NULL, PRIMARY KEY(`name`))"
                )
                // The key is catalog_id, so each catalog product can appear at most once in this
                // table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `last_search` (" +
                            "`catalog_id` INTEGER NOT NULL, `name` TEXT, `preorder` INTEGER NOT NULL, " +
                            "`base_price` REAL NOT NULL, `release_date` TEXT, `slug` TEXT, " +
                            "`small_image` TEXT, `type` TEXT, `url` TEXT, `added_date` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`catalog_id`))"
                )
                // This table is dropped in MIGRATION_7_8 and its rows are not copied to
                // ixlera_product.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `web_engage_product` (" +
                            "`product_id` INTEGER NOT NULL, `cart_uuid` TEXT, `category` TEXT, " +
                            "`pageUrl` TEXT, `deeplink` TEXT, `image_url` TEXT, `platform` TEXT, " +
                            "`sku` TEXT, `name` TEXT, `url` TEXT, `retail_price` REAL NOT NULL, " +
                            "`price_in_eur` REAL NOT NULL, `currency` TEXT, `productType` TEXT, " +
                            "PRIMARY KEY(`product_id`))"
                )
            }
        }

        /**
         * campaign_name may be NULL. Only scratch_promo_id is required, and it is the key.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `scratch_promo_offer` (" +
                            "`scratch_promo_id` TEXT NOT NULL, `campaign_name` TEXT, " +
                            "PRIMARY KEY(`scratch_promo_id`))"
                )
            }
        }

        /**
         * Both tables are removed along with their rows. The wishlist table created in
         * MIGRATION_9_10 starts empty, because nothing is carried over from wish_list.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE wish_list")
                database.execSQL("DROP TABLE shipping_address")
            }
        }

        /**
         * The old table is dropped before ixlera_product is created, and the new table has the
         * same column layout as web_engage_product.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE web_engage_product")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ixlera_product` (" +
                            "`product_id` INTEGER NOT NULL, `cart_uuid` TEXT, `category` TEXT, " +
                            "`pageUrl` TEXT, `deeplink` TEXT, `image_url` TEXT, `platform` TEXT, " +
                            "`sku` TEXT, `name` TEXT, `url` TEXT, `retail_price` REAL NOT NULL, " +
                            "`price_in_eur` REAL NOT NULL, `currency` TEXT, `productType` TEXT, " +
                            "PRIMARY KEY(`product_id`))"
                )
            }
        }

        /**
         * The table is recreated instead of altered, which removes the value column. Every cached
         * currency row is lost, and the table stays empty until rows are inserted again.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `currency`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `currency` (" +
                            "`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`name`))"
                )
            }
        }

        /**
         * Every column is NOT NULL, and catalog_id is the key, so a product is listed at most
         * once.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `wishlist` (" +
                            "`catalog_id` INTEGER NOT NULL, " +
                            "`price` REAL NOT NULL, " +
                            "`currency` TEXT NOT NULL, " +
                            "`added_date` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`catalog_id`))"
                )
            }
        }

        /**
         * SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column. The default
         * of 0 fills that column in every wishlist row that already exists.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE wishlist ADD COLUMN synced INTEGER NOT NULL DEFAULT(0)")
            }
        }

        /**
         * AUTOINCREMENT makes SQLite assign an increasing id to each inserted row. A caller
         * inserting an event does not supply the id.
         */
        private val Migration_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `events` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`added_date` INTEGER NOT NULL, " +
                            "`payload` TEXT)"
                )
            }
        }

        /**
         * Each call builds a new database object over the file "wish-list-db". The file is opened
         * on first use. A device at version 8, for example, then runs 8_9, 9_10, 10_11 and 11_12
         * in that order. If no chain of registered migrations leads from the stored version to 12,
         * Room's default is to throw rather than wipe the data.
         */
        fun createDb(app: Context): RoomDB {
            return Room.databaseBuilder(app, RoomDB::class.java, "wish-list-db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(Migration_11_12)
                .build()
        }
    }
}
