/*
 * Maps IxleraProduct objects onto rows for Room. The constructor builds two statement adapters on
 * the same database. Each adapter supplies its SQL through createQuery and fills that SQL's
 * placeholders in bind. The insert adapter writes fourteen columns, and the delete adapter binds
 * only the key. In both, the order of the bind calls must match the order of the placeholders.
 */
package com.g2a.commons.dao.room.ixlera;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Holds the Room statements for the ixlera_product table: an insert-or-replace and a delete
 * keyed on product_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IxleraProductDao_Impl implements IxleraProductDao {
  // Database that both adapters compile their statements against; the constructor hands the same
  // instance to each.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IxleraProduct> __insertionAdapterOfIxleraProduct;

  private final EntityDeletionOrUpdateAdapter<IxleraProduct> __deletionAdapterOfIxleraProduct;

  public IxleraProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are 1-based and follow the column list in createQuery, so reordering columns
    // there means reordering every bind call below. Under OR REPLACE, an existing row that
    // collides on a unique constraint is removed and this one written in its place.
    this.__insertionAdapterOfIxleraProduct = new EntityInsertionAdapter<IxleraProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ixlera_product` (`product_id`,`cart_uuid`,`category`,`pageUrl`,`deeplink`,`image_url`,`platform`,`sku`,`name`,`url`,`retail_price`,`price_in_eur`,`currency`,`productType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxleraProduct value) {
        stmt.bindLong(1, value.getProductId());
        // Each nullable text field binds SQL NULL instead of passing null to bindString. productId
        // and the two prices go straight to bindLong and bindDouble with no null check.
        if (value.getCartUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCartUuid());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getPageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageUrl());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeeplink());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlatform());
        }
        if (value.getSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSku());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        // Positions 11 and 12 are the retail_price and price_in_eur columns, bound as REAL.
        stmt.bindDouble(11, value.getRetailPrice());
        stmt.bindDouble(12, value.getPriceInEur());
        if (value.getCurrency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrency());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductType());
        }
      }
    };
    // Only the key is bound, so no other field of the passed object affects which row is removed.
    // A product_id with no matching row deletes nothing.
    this.__deletionAdapterOfIxleraProduct = new EntityDeletionOrUpdateAdapter<IxleraProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ixlera_product` WHERE `product_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxleraProduct value) {
        stmt.bindLong(1, value.getProductId());
      }
    };
  }

  // No type converters are listed; this returns the shared immutable empty list from Collections.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
