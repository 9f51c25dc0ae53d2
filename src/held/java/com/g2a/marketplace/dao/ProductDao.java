/*
 * Maps rows of the PRODUCT table to Product objects for greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, and Properties gives the ordinal and column name of each of the
 * nine columns. The overridden a and b methods bind and read values by position. The column order
 * in CREATE TABLE, the Property ordinals, the bind indexes (ordinal + 1) and the cursor indexes
 * must stay in lockstep. Booleans are stored as INTEGER 1 or 0, and null fields are left unbound
 * so they are written as NULL.
 */
package com.g2a.marketplace.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT".
*/
public class ProductDao extends AbstractDao {

    /**
     * Matches the table name quoted literally in createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT";

    /**
     * Properties of entity Product.
    */
    public static class Properties {
        /**
         * The fourth argument, true, marks this as the primary key, and ordinal 0 is the first
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property MinPrice = new Property(2, Double.class, "minPrice", false, "MIN_PRICE");
        public final static Property Thumbnail = new Property(3, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property IsHome = new Property(4, Boolean.class, "isHome", false, "IS_HOME");
        public final static Property PreOrder = new Property(5, Boolean.class, "preOrder", false, "PRE_ORDER");
        public final static Property Slug = new Property(6, String.class, "slug", false, "SLUG");
        public final static Property IsGameOfTheDay = new Property(7, Boolean.class, "isGameOfTheDay", false, "IS_GAME_OF_THE_DAY");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
    }


    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db) {
        String constraint = "";
        // The constraint string is empty and there is no IF NOT EXISTS, so this fails if the table
        // is already there. ID INTEGER PRIMARY KEY makes ID SQLite's rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"MIN_PRICE\" REAL," + // 2: minPrice
                "\"THUMBNAIL\" TEXT," + // 3: thumbnail
                "\"IS_HOME\" INTEGER," + // 4: isHome
                "\"PRE_ORDER\" INTEGER," + // 5: preOrder
                "\"SLUG\" TEXT," + // 6: slug
                "\"IS_GAME_OF_THE_DAY\" INTEGER," + // 7: isGameOfTheDay
                "\"TYPE\" TEXT);"); // 8: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db) {
        String sql = "DROP TABLE IF EXISTS \"PRODUCT\"";
        // IF EXISTS lets the drop run on a database that has no such table.
        db.execSQL(sql);
    }

    /** Reads the key (id) from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        // Returns null when the key column is NULL.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    /** Stores the new row id as the entity's id. */
    @Override
    protected final Object a(Object object, long rowId) {
        ((Product) object).id = rowId;
        // Because ID is the rowid alias, the rowid from the insert is the key, and it is written
        // back into the entity.
        return rowId;
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        Product entity = (Product) object;
        // Clearing matters because a reused statement keeps earlier bindings, and a null field,
        // which is skipped below, would otherwise carry the previous entity's value.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            // SQLite parameters are 1-based, so ordinal 0 binds at index 1.
            stmt.bindLong(1, id);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }

        Double minPrice = entity.minPrice;
        if (minPrice != null) {
            stmt.bindDouble(3, minPrice);
        }

        String thumbnail = entity.thumbnail;
        if (thumbnail != null) {
            stmt.bindString(4, thumbnail);
        }

        Boolean isHome = entity.isHome;
        if (isHome != null) {
            // true binds as 1 and false as 0.
            stmt.bindLong(5, isHome ? 1L : 0L);
        }

        Boolean preOrder = entity.preOrder;
        if (preOrder != null) {
            stmt.bindLong(6, preOrder ? 1L : 0L);
        }

        String slug = entity.slug;
        if (slug != null) {
            stmt.bindString(7, slug);
        }

        Boolean isGameOfTheDay = entity.isGameOfTheDay;
        if (isGameOfTheDay != null) {
            stmt.bindLong(8, isGameOfTheDay ? 1L : 0L);
        }

        String type = entity.type;
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        Product entity = new Product( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getString(1), // name
            cursor.isNull(2) ? null : cursor.getDouble(2), // minPrice
            cursor.isNull(3) ? null : cursor.getString(3), // thumbnail
            cursor.isNull(4) ? null : cursor.getShort(4) != 0, // isHome
            cursor.isNull(5) ? null : cursor.getShort(5) != 0, // preOrder
            cursor.isNull(6) ? null : cursor.getString(6), // slug
            cursor.isNull(7) ? null : cursor.getShort(7) != 0, // isGameOfTheDay
            cursor.isNull(8) ? null : cursor.getString(8) // type
        );
        // The entity is built fresh from the cursor, with nulls kept as nulls.
        return entity;
    }

}
