/*
 * Stores and reads WishlistProduct rows in the wishlist table through Room. The constructor
 * prepares an insert-or-replace adapter, an update adapter keyed on catalog_id and a reusable
 * delete statement, all on one database. A single Converters instance turns Date values into Long
 * timestamps on the way in and back into Date on the way out. insert wraps its write in a
 * transaction. getAllProducts reads every row into new WishlistProduct objects in added_date
 * order.
 */
package com.g2a.commons.dao.room.wishlist;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.g2a.commons.dao.room.converter.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishlistDao_Impl implements WishlistDao {
  private final RoomDatabase __db;

  // One instance serves the adapters' bind calls and getAllProducts alike, so writes and reads
  // share the same Date-to-timestamp mapping.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<WishlistProduct> __insertionAdapterOfWishlistProduct;

  private final EntityDeletionOrUpdateAdapter<WishlistProduct> __updateAdapterOfWishlistProduct;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WishlistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWishlistProduct = new EntityInsertionAdapter<WishlistProduct>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in column order: catalog_id, price, currency, added_date, synced; the
        // bind calls below must follow that order.
        return "INSERT OR REPLACE INTO `wishlist` (`catalog_id`,`price`,`currency`,`added_date`,`synced`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishlistProduct value) {
        stmt.bindLong(1, value.getCatalogId());
        stmt.bindDouble(2, value.getPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        // When the converter yields null, added_date is bound as SQL NULL rather than a number.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getAddedDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // synced is kept as an INTEGER: true is stored as 1, false as 0.
        _tmp_1 = value.getSynced() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfWishlistProduct = new EntityDeletionOrUpdateAdapter<WishlistProduct>(__db) {
      @Override
      public String createQuery() {
        // Binds the same five values as the insert, then catalog_id again at position 6 for the
        // WHERE clause, so an object updates the row carrying its own key. OR REPLACE deletes any
        // other row that the new values would collide with on a unique constraint.
        return "UPDATE OR REPLACE `wishlist` SET `catalog_id` = ?,`price` = ?,`currency` = ?,`added_date` = ?,`synced` = ? WHERE `catalog_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishlistProduct value) {
        stmt.bindLong(1, value.getCatalogId());
        stmt.bindDouble(2, value.getPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getAddedDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getSynced() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getCatalogId());
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement for reuse across calls instead of
    // compiling the SQL each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM wishlist WHERE catalog_id = ?";
      }
    };
  }

  @Override
  public void insert(final WishlistProduct product) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back; on success the same call commits it.
    try {
      __insertionAdapterOfWishlistProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WishlistProduct> getAllProducts() {
    // Oldest first. SQLite sorts NULL below every value, so rows with no added_date come first.
    final String _sql = "SELECT * FROM wishlist ORDER by added_date ASC";
    // Zero bind arguments. The query object comes from Room's pool and is handed back by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null supplies no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws instead of reading a wrong index.
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<WishlistProduct> _result = new ArrayList<WishlistProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WishlistProduct _item;
        final long _tmpCatalogId;
        _tmpCatalogId = _cursor.getLong(_cursorIndexOfCatalogId);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final Date _tmpAddedDate;
        final Long _tmp;
        // A NULL added_date reaches fromTimestamp as a null Long rather than as 0.
        if (_cursor.isNull(_cursorIndexOfAddedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAddedDate);
        }
        _tmpAddedDate = __converters.fromTimestamp(_tmp);
        final boolean _tmpSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        // Any nonzero value reads as true, so a stored 2 would come back as synced.
        _tmpSynced = _tmp_1 != 0;
        _item = new WishlistProduct(_tmpCatalogId,_tmpPrice,_tmpCurrency,_tmpAddedDate,_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if a read or a constructor call
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter classes are declared through this method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
