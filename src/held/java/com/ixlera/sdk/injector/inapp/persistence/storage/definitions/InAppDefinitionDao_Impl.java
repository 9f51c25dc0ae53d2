/*
 * Stores in-app definitions in the SQLite table `definitions` through Room, one row per
 * campaignHash and clientUuid pair. Writes return Completables and reads return Singles, so no SQL
 * runs until something subscribes, and each new subscription runs it again. Every write runs in
 * its own transaction on the shared database and commits only if the statement finishes without
 * throwing. Inserts and updates turn the expiration into a number with
 * TimeStampConverter.toTimestamp and the definition into text with inAppDetailsToString. Reads
 * turn them back with fromTimestamp and stringToInAppDetails before building each
 * InAppStorageDefinition.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.persistence.storage.TimeStampConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppDefinitionDao_Impl implements InAppDefinitionDao {
  // Database that every adapter, shared statement and query in this class runs against; its
  // beginTransaction and endTransaction calls wrap each write.
  private final RoomDatabase __db;

  // One converter instance serves inserts, updates and reads, turning InAppDefinition objects to
  // and from the text held in the definition column.
  private final InAppDefinitionConverter __inAppDefinitionConverter = new InAppDefinitionConverter();

  private final EntityInsertionAdapter<InAppStorageDefinition> __insertionAdapterOfInAppStorageDefinition;

  private final EntityDeletionOrUpdateAdapter<InAppStorageDefinition> __deletionAdapterOfInAppStorageDefinition;

  private final EntityDeletionOrUpdateAdapter<InAppStorageDefinition> __updateAdapterOfInAppStorageDefinition;

  // The three shared statements are compiled once; acquire() hands one out, and each caller must
  // release() it so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClientIdInRowsWithUuid;

  private final SharedSQLiteStatement __preparedStmtOfClearExpiredDefinitions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefinitionByCampaignHash;

  public InAppDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppStorageDefinition = new EntityInsertionAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, saving a definition whose campaignHash and clientUuid already exist
        // overwrites that row instead of failing. Saving the same campaign twice for one client
        // therefore leaves a single row holding the latest values.
        return "INSERT OR REPLACE INTO `definitions` (`campaignHash`,`clientUuid`,`clientId`,`expiration`,`definition`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        // Placeholders are numbered from 1 in the column order of the query. Each null field binds
        // SQL NULL rather than passing null to bindString.
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientId());
        }
        // A null from the converter stores NULL. Such a row is never removed by
        // clearExpiredDefinitions, because NULL < ? is never true.
        final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final String _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfInAppStorageDefinition = new EntityDeletionOrUpdateAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns are bound, so a row is deleted whenever its key matches the
        // entity, whatever its other columns hold.
        return "DELETE FROM `definitions` WHERE `campaignHash` = ? AND `clientUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfInAppStorageDefinition = new EntityDeletionOrUpdateAdapter<InAppStorageDefinition>(__db) {
      @Override
      public String createQuery() {
        // All five columns are set, and the row is then found by the key in placeholders 6 and 7.
        // Both come from the same object, so the key columns are rewritten with the values they
        // are matched on. If no row matches, nothing changes.
        return "UPDATE OR ABORT `definitions` SET `campaignHash` = ?,`clientUuid` = ?,`clientId` = ?,`expiration` = ?,`definition` = ? WHERE `campaignHash` = ? AND `clientUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppStorageDefinition value) {
        if (value.getCampaignHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientId());
        }
        final Long _tmp = TimeStampConverter.toTimestamp(value.getExpiration());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final String _tmp_1 = __inAppDefinitionConverter.inAppDetailsToString(value.getInAppDefinition());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Placeholders 6 and 7 repeat campaignHash and uuid for the WHERE clause.
        if (value.getCampaignHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCampaignHash());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfUpdateClientIdInRowsWithUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets clientId on every row with the given clientUuid, across all campaigns.
        final String _query = "UPDATE DEFINITIONS SET clientId = ? WHERE clientUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearExpiredDefinitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. With timestamp 1000, a row expiring at 999 is removed and one
        // expiring at 1000 stays.
        final String _query = "DELETE FROM DEFINITIONS WHERE expiration < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefinitionByCampaignHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most one row, since campaignHash and clientUuid together form the key used by
        // the adapters above.
        final String _query = "DELETE FROM DEFINITIONS WHERE campaignHash = ? AND clientUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable saveInAppDefinition(final InAppStorageDefinition inAppDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
        // transaction back, and the exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppStorageDefinition.insert(inAppDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveInAppDefinitions(final List<InAppStorageDefinition> inAppDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element rolls back
          // every row of the batch.
          __insertionAdapterOfInAppStorageDefinition.insert(inAppDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteInAppDefinition(final InAppStorageDefinition inAppStorageDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the entity's key and runs the delete; finding no matching row is not an
          // error.
          __deletionAdapterOfInAppStorageDefinition.handle(inAppStorageDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearExpiredDefinitions(final Long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Parameters are bound before the transaction starts. The statement is released in the
        // finally block after endTransaction, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredDefinitions.acquire();
        // A null timestamp binds NULL. Because expiration < NULL is never true, nothing is deleted
        // in that case.
        if (timestamp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, timestamp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearExpiredDefinitions.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateInAppDefinition(final InAppStorageDefinition inAppStorageDefinition) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() runs the UPDATE OR ABORT above. A constraint failure aborts the statement,
          // skips setTransactionSuccessful, and rolls the transaction back.
          __updateAdapterOfInAppStorageDefinition.handle(inAppStorageDefinition);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateClientIdInRowsWithUuid(final String uuid, final String clientId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClientIdInRowsWithUuid.acquire();
        // The arguments bind in the reverse of their parameter order, because the query names
        // clientId as placeholder 1 and uuid as placeholder 2.
        if (clientId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, clientId);
        }
        if (uuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateClientIdInRowsWithUuid.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteDefinitionByCampaignHash(final String campaignHash,
      final String clientUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefinitionByCampaignHash.acquire();
        // A null for either argument binds NULL. In SQL, = NULL is never true, so such a call
        // deletes nothing.
        if (campaignHash == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, campaignHash);
        }
        if (clientUuid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, clientUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDefinitionByCampaignHash.release(_stmt);
        }
      }
    });
  }

  // The argument is compared with the clientUuid column, not clientId. The query is built and
  // bound now, at call time, but it only runs when the Single is subscribed.
  @Override
  public Single<List<InAppStorageDefinition>> getAllDefinitionsForClient(final String clientId) {
    final String _sql = "SELECT * FROM DEFINITIONS WHERE clientUuid = ?";
    // Takes a pooled query object with room for one bound argument.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return RxRoom.createSingle(new Callable<List<InAppStorageDefinition>>() {
      @Override
      public List<InAppStorageDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfCampaignHash = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfInAppDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          // The list is sized to the row count up front; with no rows the result is an empty list,
          // not an error.
          final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppStorageDefinition _item;
            final String _tmpCampaignHash;
            if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
              _tmpCampaignHash = null;
            } else {
              _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            // A NULL expiration reaches fromTimestamp as null.
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            final InAppDefinition _tmpInAppDefinition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInAppDefinition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInAppDefinition);
            }
            // A NULL definition column reaches stringToInAppDetails as null.
            _tmpInAppDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
            // Arguments follow the constructor's order: campaignHash, clientUuid, clientId,
            // expiration, definition.
            _item = new InAppStorageDefinition(_tmpCampaignHash,_tmpUuid,_tmpClientId,_tmpExpiration,_tmpInAppDefinition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws while mapping a row.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after call(). This
      // keeps the bound query valid for every subscription to the same Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one placeholder per hash. For hashes [a, b] the SQL becomes IN(?,?) AND clientUuid = ?,
  // with a and b in slots 1 and 2 and the client argument in slot 3.
  @Override
  public Single<List<InAppStorageDefinition>> searchForInAppDefinitionsByCampaignHashList(
      final List<String> campaignHashes, final String clientId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DEFINITIONS WHERE campaignHash IN(");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = campaignHashes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND clientUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : campaignHashes) {
      // A null element binds NULL, which no IN comparison matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The client argument always takes the last slot, after all the hashes.
    _argIndex = 1 + _inputSize;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return RxRoom.createSingle(new Callable<List<InAppStorageDefinition>>() {
      @Override
      public List<InAppStorageDefinition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCampaignHash = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignHash");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUuid");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfInAppDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          // Row mapping below is the same as in getAllDefinitionsForClient.
          final List<InAppStorageDefinition> _result = new ArrayList<InAppStorageDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InAppStorageDefinition _item_1;
            final String _tmpCampaignHash;
            if (_cursor.isNull(_cursorIndexOfCampaignHash)) {
              _tmpCampaignHash = null;
            } else {
              _tmpCampaignHash = _cursor.getString(_cursorIndexOfCampaignHash);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final Date _tmpExpiration;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiration);
            }
            _tmpExpiration = TimeStampConverter.fromTimestamp(_tmp);
            final InAppDefinition _tmpInAppDefinition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInAppDefinition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInAppDefinition);
            }
            _tmpInAppDefinition = __inAppDefinitionConverter.stringToInAppDetails(_tmp_1);
            _item_1 = new InAppStorageDefinition(_tmpCampaignHash,_tmpUuid,_tmpClientId,_tmpExpiration,_tmpInAppDefinition);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside; the one converter this class uses is
  // created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
