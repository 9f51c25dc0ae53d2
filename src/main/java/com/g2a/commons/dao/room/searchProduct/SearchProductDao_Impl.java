/*
 * Keeps a history of products as rows of last_search. insert adds or replaces one row per
 * catalog_id, delete removes a row by catalog_id, and the read methods return the newest rows by
 * added_date. The two product queries share queryProducts, which maps every column into a
 * SearchProduct, while the count and id queries read only their first column. Every write runs in
 * a transaction that is committed only when no exception is thrown.
 */
package com.g2a.commons.dao.room.searchProduct;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.g2a.commons.dao.room.converter.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room access to the last_search table, keyed by catalog_id, in the form Room's compiler gives a
 * DAO. added_date is stored as a Long timestamp through Converters, preorder as 0 or 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchProductDao_Impl implements SearchProductDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<SearchProduct> __insertionAdapterOfSearchProduct;

  private final EntityDeletionOrUpdateAdapter<SearchProduct> __deletionAdapterOfSearchProduct;

  public SearchProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a product inserted again with the same catalog_id overwrite its old
    // row. Re-adding a product with a newer added_date therefore moves it to the top of the
    // newest-first queries.
    this.__insertionAdapterOfSearchProduct = new EntityInsertionAdapter<SearchProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_search` (`catalog_id`,`name`,`preorder`,`base_price`,`release_date`,`slug`,`small_image`,`type`,`url`,`added_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProduct value) {
        stmt.bindLong(1, value.getCatalogId());
        bindNullable(stmt, 2, value.getName());
        // The boolean is stored as an integer: true binds 1 and false binds 0, and queryProducts
        // reads any nonzero value back as true.
        stmt.bindLong(3, value.getPreorder() ? 1 : 0);
        stmt.bindDouble(4, value.getBasePrice());
        bindNullable(stmt, 5, value.getReleaseDate());
        bindNullable(stmt, 6, value.getSlug());
        bindNullable(stmt, 7, value.getSmallImage());
        bindNullable(stmt, 8, value.getType());
        bindNullable(stmt, 9, value.getUrl());
        // A null timestamp from the converter is bound as SQL NULL, and queryProducts later
        // rejects such a row when reading it back.
        final Long _tmp = __converters.dateToTimestamp(value.getAddedDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
      }
    };
    // Only catalog_id is bound, so delete removes the row with that key whatever the item's other
    // fields hold; when no row matches, nothing is deleted.
    this.__deletionAdapterOfSearchProduct = new EntityDeletionOrUpdateAdapter<SearchProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `last_search` WHERE `catalog_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProduct value) {
        stmt.bindLong(1, value.getCatalogId());
      }
    };
  }

  // Used for the five nullable text columns: null becomes SQL NULL, and any other string is bound
  // as it is.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final SearchProduct item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchProduct.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchProduct item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchProduct.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchProduct> getLastFiveDescending() {
    // Returns at most five rows, newest first; rows with equal added_date come back in no fixed
    // order.
    return queryProducts("SELECT * FROM last_search ORDER BY added_date DESC LIMIT 5");
  }

  @Override
  public SearchProduct getLastlyAddedProduct() {
    // Reuses the product query with LIMIT 1 and answers null when the table is empty.
    final List<SearchProduct> _result = queryProducts("SELECT * FROM last_search ORDER BY added_date DESC LIMIT 1");
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public int getRowCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM last_search", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aggregate always produces one row; the 0 is only a fallback for a cursor with no first
      // row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getLastTenCatalogIds() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT catalog_id FROM last_search ORDER BY added_date DESC LIMIT 10", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Reads column 0, the only column selected; a NULL catalog_id would be added as a null
        // element rather than skipped. Example: with twelve rows, the ten with the latest
        // added_date are returned, newest first.
        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<SearchProduct> queryProducts(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, so the mapping does not depend on the table's
      // column order; a missing column throws before any row is read.
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPreorder = CursorUtil.getColumnIndexOrThrow(_cursor, "preorder");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "base_price");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
      final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The date is checked first. A row with NULL added_date throws IllegalStateException and
        // no list is returned, even when earlier rows mapped fine.
        final Long _tmp = _cursor.isNull(_cursorIndexOfAddedDate) ? null : _cursor.getLong(_cursorIndexOfAddedDate);
        final Date _tmpAddedDate = __converters.fromTimestamp(_tmp);
        if (_tmpAddedDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _result.add(new SearchProduct(
            _cursor.getLong(_cursorIndexOfCatalogId),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfPreorder) != 0,
            _cursor.getDouble(_cursorIndexOfBasePrice),
            _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate),
            _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug),
            _cursor.isNull(_cursorIndexOfSmallImage) ? null : _cursor.getString(_cursorIndexOfSmallImage),
            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
            _tmpAddedDate));
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, also when a row fails the date check.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
