/*
 * Provides one process-wide Room database holding the definitions and external tables, created on
 * the first getInstance call. Files at schema 2 or 3 are upgraded step by step through two
 * explicit migrations. Any other version gap drops and recreates the tables, which loses their
 * data.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlera.sdk.ClientIdProvider;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorageDao;

public abstract class InAppDefinitionDatabase extends RoomDatabase {
    private static final String DB_NAME = "inapp_definitions_db";
    /**
     * Stays null until getInstance first runs; getCurrentInstance reads it without creating it.
     */
    private static InAppDefinitionDatabase instance;

    public abstract InAppDefinitionDao inAppDefinitionDao();

    public abstract InAppExternalStorageDao inAppExternalStorageDao();

    /**
     * Synchronized so that concurrent first calls build only one database. Using the application
     * context keeps the database from holding a shorter-lived context.
     */
    public static synchronized InAppDefinitionDatabase getInstance(Context context) {
        if (instance == null) {
            // Migrations chain by version, so a version 2 file runs migration2To3 and then
            // migration3To4.
            instance = Room.databaseBuilder(context.getApplicationContext(), InAppDefinitionDatabase.class, DB_NAME)
                    .addMigrations(migration2To3, migration3To4)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public static InAppDefinitionDatabase getCurrentInstance() {
        return instance;
    }

    static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The column is added first so that the copy below can select clientId from the old
            // table.
            database.execSQL("ALTER TABLE definitions ADD COLUMN clientId TEXT");
            // SQLite cannot change a table's primary key in place, so the table is rebuilt: create
            // it, copy the rows, drop the old table, rename the new one. Old rows sharing a
            // campaignHash and clientUuid pair would break the new key and fail the copy.
            database.execSQL("CREATE TABLE IF NOT EXISTS definitions_temp (" +
                    "clientUuid TEXT NOT NULL, " +
                    "campaignHash TEXT NOT NULL, " +
                    "expiration INTEGER, " +
                    "clientId TEXT, " +
                    "definition TEXT, " +
                    "PRIMARY KEY('campaignHash','clientUuid'))");

            database.execSQL("INSERT INTO definitions_temp (clientUuid, campaignHash, expiration, clientId, definition) " +
                    "SELECT clientUuid, campaignHash, expiration, clientId, definition FROM definitions");

            database.execSQL("DROP TABLE definitions");
            database.execSQL("ALTER TABLE definitions_temp RENAME TO definitions");

            // Fill the new clientId column for rows of the current client
            String clientUuid = Client.getUuid();
            // This update runs inside the migration, so migrate() returns only after it finishes.
            String clientId = ClientIdProvider.getInstance().getClientId();
            // Values are bound rather than concatenated into the SQL. Rows of other clientUuids
            // keep a NULL clientId, and a null clientId leaves every row NULL.
            database.execSQL("UPDATE definitions SET clientId = ? WHERE clientUuid = ?",
                    new Object[]{clientId, clientUuid});
        }
    };

    static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Creates the table read through inAppExternalStorageDao. All three key columns are
            // NOT NULL, and a storageKey is unique per client.
            database.execSQL("CREATE TABLE IF NOT EXISTS external (" +
                    "clientUuid TEXT NOT NULL, clientId TEXT NOT NULL, storageKey TEXT NOT NULL, " +
                    "data TEXT, expiration INTEGER, " +
                    "PRIMARY KEY(clientId, clientUuid, storageKey))");
        }
    };
}
