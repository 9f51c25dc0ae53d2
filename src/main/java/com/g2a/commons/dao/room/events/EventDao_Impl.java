/*
 * Stores, lists, counts and clears rows of the events table. insert converts an Event's Date and
 * payload through the shared Converters instance before binding, and getAll converts them back the
 * same way, so both directions rely on the same encoding. Writes run in transactions that roll
 * back on any exception.
 */
package com.g2a.commons.dao.room.events;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.g2a.commons.dao.room.converter.Converters;
import com.g2a.commons.searchlight.SearchlightEventPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room access to the events table, in the form Room's compiler gives a DAO. added_date is stored as
 * a Long timestamp and payload as JSON, both through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // id is bound as given; an id of 0 lets SQLite assign the next one.
        return "INSERT OR REPLACE INTO `events` (`id`,`added_date`,`payload`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp = __converters.dateToTimestamp(value.getAddedDate());
        // A null timestamp or payload string from the converters is bound as SQL NULL rather than
        // passed to bindLong or bindString.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final String _tmp_1 = __converters.fromSearchlightEventPayload(value.getPayload());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM events";
      }
    };
  }

  @Override
  public void insert(final Event item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR REPLACE, an Event whose id matches a stored row overwrites that row
      // instead of failing.
      __insertionAdapterOfEvent.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row inside its own transaction; the shared statement is released in the outer
    // finally whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Event> getAll() {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        // A NULL added_date converts to a null Date, which aborts the whole read with
        // IllegalStateException, so every stored row needs a date. A NULL payload is handed to the
        // converter as null.
        final Long _tmp = _cursor.isNull(_cursorIndexOfAddedDate) ? null : _cursor.getLong(_cursorIndexOfAddedDate);
        final Date _tmpAddedDate = __converters.fromTimestamp(_tmp);
        if (_tmpAddedDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final String _tmp_1 = _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload);
        final SearchlightEventPayload _tmpPayload = __converters.toSearchlightEventPayload(_tmp_1);
        _result.add(new Event(_tmpId, _tmpAddedDate, _tmpPayload));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even when the date check throws.
      _statement.release();
    }
  }

  @Override
  public int getEventsCount() {
    final String _sql = "SELECT COUNT(*) FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields exactly one row, so the 0 fallback covers only a cursor that cannot move
      // to it.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
