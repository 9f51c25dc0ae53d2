/*
 * Declares the abstract marketplace database, whose only DAO accessor returns a MarketplaceDao,
 * together with five schema steps held in static fields. Each step is an anonymous o0.w.q.a built
 * with a number pair that matches its field name. Its a method casts the given database to
 * o0.y.a.f.a and runs SQL through execSQL on that object's a field. The steps chain from 1 to 6,
 * with each step's end number starting the next.
 */
package com.g2a.marketplace.dao.room;

import app.modules.marketplace.storage.dao.MarketplaceDao;

import o0.w.j;

public abstract class RoomDB extends j {

    public abstract MarketplaceDao getMarketplaceDao();

    /**
     * Adds wishlist_item_id to wish_list as a nullable TEXT column; ADD COLUMN has no existence
     * guard, so running it where the column already exists fails.
     */
    public static final o0.w.q.a MIGRATION_1_2 = new o0.w.q.a(1,2) {
        @Override
        public void a(o0.y.a.b database) {
            ((o0.y.a.f.a) database).a.execSQL("ALTER TABLE " + "wish_list" + " ADD COLUMN " + "wishlist_item_id" + " TEXT;");
        }
    };

    /**
     * IF NOT EXISTS leaves an existing shipping_address table untouched even if its columns
     * differ; among the text columns only label is NOT NULL.
     */
    public static final o0.w.q.a MIGRATION_2_3 = new o0.w.q.a(2,3) {
        @Override
        public void a(o0.y.a.b database) {
            ((o0.y.a.f.a) database).a.execSQL("CREATE TABLE IF NOT EXISTS `shipping_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `countryCode` TEXT, `address` TEXT, `zipCode` TEXT, `city` TEXT, `prefixRegion` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT)");
        }
    };

    public static final o0.w.q.a MIGRATION_3_4 = new o0.w.q.a(3,4) {
        @Override
        public void a(o0.y.a.b database) {
            ((o0.y.a.f.a) database).a.execSQL("CREATE TABLE IF NOT EXISTS `billing_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `vatValue` TEXT, `countryCode` TEXT, `address` TEXT, `zipCode` TEXT, `city` TEXT, `prefixRegion` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, `statusType` TEXT, `companyName` TEXT, `taxNumber` TEXT)");
        }
    };

    /**
     * Creates three tables in one step: currency keyed by name, last_search keyed by catalog_id,
     * and web_engage_product keyed by product_id; the numeric columns are NOT NULL, so every
     * insert must supply them.
     */
    public static final o0.w.q.a MIGRATION_4_5 = new o0.w.q.a(4,5) {
        @Override
        public void a(o0.y.a.b database) {
            o0.y.a.f.a frameworkDatabase = (o0.y.a.f.a) database;
            frameworkDatabase.a.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`name` TEXT NOT NULL, `value` REAL NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`name`))");
            frameworkDatabase.a.execSQL("CREATE TABLE IF NOT EXISTS `last_search` (`catalog_id` INTEGER NOT NULL, `name` TEXT, `preorder` INTEGER NOT NULL, `base_price` REAL NOT NULL, `release_date` TEXT, `slug` TEXT, `small_image` TEXT, `type` TEXT, `url` TEXT, `added_date` INTEGER NOT NULL, PRIMARY KEY(`catalog_id`))");
            frameworkDatabase.a.execSQL("CREATE TABLE IF NOT EXISTS `web_engage_product` (`product_id` INTEGER NOT NULL, `cart_uuid` TEXT, `category` TEXT, `pageUrl` TEXT, `deeplink` TEXT, `image_url` TEXT, `platform` TEXT, `sku` TEXT, `name` TEXT, `url` TEXT, `retail_price` REAL NOT NULL, `price_in_eur` REAL NOT NULL, `currency` TEXT, `productType` TEXT, PRIMARY KEY(`product_id`))");
        }
    };

    /**
     * Adds scratch_promo_offer keyed by scratch_promo_id, and campaign_name may be null.
     */
    public static final o0.w.q.a MIGRATION_5_6 = new o0.w.q.a(5,6) {
        @Override
        public void a(o0.y.a.b database) {
            ((o0.y.a.f.a) database).a.execSQL("CREATE TABLE IF NOT EXISTS `scratch_promo_offer` (`scratch_promo_id` TEXT NOT NULL, `campaign_name` TEXT, PRIMARY KEY(`scratch_promo_id`))");
        }
    };

}
