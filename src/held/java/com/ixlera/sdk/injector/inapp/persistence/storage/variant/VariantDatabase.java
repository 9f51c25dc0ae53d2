/*
 * Keeps one process-wide Room database for the variants table and hands out its DAO. getInstance
 * builds it lazily under the class lock, while peekInstance returns whatever has been built so
 * far, or null before the first getInstance call. The only registered migration turns a version 2
 * table into version 3 and fills clientId for the current client; any other version change makes
 * Room drop and recreate the tables, losing stored variants.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.variant;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixlera.sdk.ClientIdProvider;
import com.ixlera.sdk.client.Client;

public abstract class VariantDatabase extends RoomDatabase {

    private static final String DB_NAME = "variants_db";

    /**
     * Written only inside synchronized getInstance; peekInstance reads it without the lock.
     */
    private static VariantDatabase instance;

    public abstract VariantDao variantDao();

    public static VariantDatabase peekInstance() {
        return instance;
    }

    public static synchronized VariantDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is passed, so the singleton keeps no reference to a
            // shorter-lived caller context.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    VariantDatabase.class, DB_NAME)
                    .addMigrations(migration2To3)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The column is added first so the old table has clientId for the INSERT ... SELECT
            // below; existing rows get NULL there.
            database.execSQL("ALTER TABLE variants ADD COLUMN clientId TEXT");

            // SQLite cannot add a primary key with ALTER TABLE, so the table is rebuilt with a
            // composite key on campaignHash and clientUuid, filled with the old rows, and swapped
            // in by the drop and rename.
            database.execSQL("CREATE TABLE IF NOT EXISTS variants_temp (" +
                    "clientUuid TEXT NOT NULL, " +
                    "campaignHash TEXT NOT NULL, " +
                    "expiration INTEGER, " +
                    "clientId TEXT, " +
                    "variantId TEXT, " +
                    "PRIMARY KEY('campaignHash','clientUuid'))");

            database.execSQL("INSERT INTO variants_temp (clientUuid, campaignHash, expiration, clientId, variantId) SELECT clientUuid, campaignHash, expiration, clientId, variantId FROM variants");
            database.execSQL("DROP TABLE variants");
            database.execSQL("ALTER TABLE variants_temp RENAME TO variants");

            // Both values come from the running client at migration time, not from stored rows.
            String clientUuid = Client.getUuid();
            String clientId = ClientIdProvider.getInstance().getClientId();

            // This runs inside the migration, so migrate() returns only after it finishes. It fills
            // clientId only for rows holding the current client's uuid.
            database.execSQL("UPDATE variants SET clientId = ? WHERE clientUuid = ?",
                    new Object[]{clientId, clientUuid});
        }
    };
}
