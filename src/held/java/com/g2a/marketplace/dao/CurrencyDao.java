package com.g2a.marketplace.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CURRENCY".
*/
public class CurrencyDao extends AbstractDao {

    public static final String TABLENAME = "CURRENCY";

    /**
     * Properties of entity Currency.
    */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", true, "NAME");
        public final static Property Value = new Property(1, Double.class, "value", false, "VALUE");
        public final static Property DisplayName = new Property(2, String.class, "displayName", false, "DISPLAY_NAME");
    }


    public CurrencyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db) {
        String constraint = "";
        // Column order must match the Properties ordinals and the cursor indexes in both a(Cursor)
        // and b(Cursor).
        db.execSQL("CREATE TABLE " + constraint + "\"CURRENCY\" (" + //
                "\"NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: name
                "\"VALUE\" REAL," + // 1: value
                "\"DISPLAY_NAME\" TEXT);"); // 2: displayName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing when the table was never created.
        String sql = "DROP TABLE IF EXISTS \"CURRENCY\"";
        db.execSQL(sql);
    }

    /** Reads the key (name) from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getString(0);
    }

    /** The key is the name, so the row id is not stored. */
    @Override
    protected final Object a(Object object, long rowId) {
        // The name is the primary key, so the row id SQLite reports is ignored and the name is
        // returned as the key.
        return ((Currency) object).name;
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        Currency entity = (Currency) object;
        // Cleared first so a null field is bound as NULL, not as a value left from an earlier use
        // of the statement. Bind indexes start at 1, cursor columns at 0.
        stmt.clearBindings();

        String name = entity.name;
        if (name != null) {
            // A null name leaves NAME NULL, which the NOT NULL key rejects, so the write fails.
            stmt.bindString(1, name);
        }

        Double value = entity.value;
        if (value != null) {
            stmt.bindDouble(2, value);
        }

        String displayName = entity.displayName;
        if (displayName != null) {
            stmt.bindString(3, displayName);
        }
    }

    /** Reads an entity from the cursor. */
    @Override
    public final Object b(Cursor cursor) {
        Currency entity = new Currency( //
            cursor.isNull(0) ? null : cursor.getString(0), // name
            cursor.isNull(1) ? null : cursor.getDouble(1), // value
            cursor.isNull(2) ? null : cursor.getString(2) // displayName
        );
        return entity;
    }

}
