/*
 * Backs RoomDB at schema version 12 with seven tables. It builds the SQLite open helper, whose
 * delegate creates, drops and checks those tables, and it registers the same table names with the
 * invalidation tracker. It hands out one lazily built object for each of its five DAO types.
 * Room's open helper drives the delegate: createAllTables runs on a fresh file, migrations and
 * then onValidateSchema run on an upgrade, and onOpen runs once the database is ready. onOpen
 * stores the handle and starts change tracking. clearAllTables empties every table in a single
 * transaction.
 */
package com.g2a.commons.dao.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.g2a.commons.dao.room.currency.CurrencyDao;
import com.g2a.commons.dao.room.currency.CurrencyDao_Impl;
import com.g2a.commons.dao.room.events.EventDao;
import com.g2a.commons.dao.room.events.EventDao_Impl;
import com.g2a.commons.dao.room.ixlera.IxleraProductDao;
import com.g2a.commons.dao.room.ixlera.IxleraProductDao_Impl;
import com.g2a.commons.dao.room.searchProduct.SearchProductDao;
import com.g2a.commons.dao.room.searchProduct.SearchProductDao_Impl;
import com.g2a.commons.dao.room.wishlist.WishlistDao;
import com.g2a.commons.dao.room.wishlist.WishlistDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDB in the form Room's compiler gives a database (Room.databaseBuilder finds it by name). The
 * tables are the ones RoomDB's migrations leave at version 12, one per entity of RoomDB; the schema
 * check after a migration compares them column by column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // Each DAO field starts null and is filled on its first request by its accessor. volatile makes
  // a value written under the lock visible to threads that later read it without taking the lock.
  private volatile WishlistDao _wishlistDao;

  private volatile CurrencyDao _currencyDao;

  private volatile SearchProductDao _searchProductDao;

  private volatile IxleraProductDao _ixleraProductDao;

  private volatile EventDao _eventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The number 12 is the schema version this delegate describes. The two equal strings passed
    // after the delegate are the identity hash and the legacy hash. The open helper compares them
    // with the hash stored in room_master_table to decide whether an existing file matches this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE uses IF NOT EXISTS, so running it against a file that already holds some of
        // these tables does not fail. The AUTOINCREMENT id here matches Product's autoGenerate
        // key, and label is the only text column declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `billing_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `vatValue` TEXT, `countryCode` TEXT, `address` TEXT, `zipCode` TEXT, `city` TEXT, `prefixRegion` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, `statusType` TEXT, `companyName` TEXT, `taxNumber` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // catalog_id is the single-column key, so the table holds at most one row per catalog id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_search` (`catalog_id` INTEGER NOT NULL, `name` TEXT, `preorder` INTEGER NOT NULL, `base_price` REAL NOT NULL, `release_date` TEXT, `slug` TEXT, `small_image` TEXT, `type` TEXT, `url` TEXT, `added_date` INTEGER NOT NULL, PRIMARY KEY(`catalog_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ixlera_product` (`product_id` INTEGER NOT NULL, `cart_uuid` TEXT, `category` TEXT, `pageUrl` TEXT, `deeplink` TEXT, `image_url` TEXT, `platform` TEXT, `sku` TEXT, `name` TEXT, `url` TEXT, `retail_price` REAL NOT NULL, `price_in_eur` REAL NOT NULL, `currency` TEXT, `productType` TEXT, PRIMARY KEY(`product_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scratch_promo_offer` (`scratch_promo_id` TEXT NOT NULL, `campaign_name` TEXT, PRIMARY KEY(`scratch_promo_id`))");
        // synced is NOT NULL with DEFAULT(0), so an INSERT that leaves out the column stores 0
        // instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`catalog_id` INTEGER NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `added_date` INTEGER NOT NULL, `synced` INTEGER NOT NULL DEFAULT(0), PRIMARY KEY(`catalog_id`))");
        // With AUTOINCREMENT, SQLite does not hand out again the id of a deleted row, so new ids
        // keep rising.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `added_date` INTEGER NOT NULL, `payload` TEXT)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE writes the identity row under a fixed id. Running it again overwrites
        // that one row instead of breaking its key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1f095577ab756dac65a300c6b3ecb07')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed even when only some of the tables were ever created.
        db.execSQL("DROP TABLE IF EXISTS `billing_address`");
        db.execSQL("DROP TABLE IF EXISTS `currency`");
        db.execSQL("DROP TABLE IF EXISTS `last_search`");
        db.execSQL("DROP TABLE IF EXISTS `ixlera_product`");
        db.execSQL("DROP TABLE IF EXISTS `scratch_promo_offer`");
        db.execSQL("DROP TABLE IF EXISTS `wishlist`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        // The callbacks hear of the destructive migration only after all seven tables are gone.
        // The list is read into a local once and skipped when null.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs for a newly created file, after the tables exist, and passes the event to each
      // registered callback in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is kept and change tracking is set up before any user callback runs. This way
        // observation of table changes is already in place when a callback touches the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Sync triggers of FTS tables are dropped before migrations run, so a migration does not
        // fire them while it rewrites tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each table is checked in turn, from billing_address to events. The expected TableInfo is
      // built by hand, the live one is read from the file, and the two are compared. The first
      // table that differs ends the check with a false result, so tables after it are not
      // examined. The message names the table, the entity class, and both schemas.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each map's initial capacity equals the column count, 16 here. In every Column, the
        // boolean is NOT NULL and the number is the column's place in the primary key, 0 meaning
        // not part of it. So id is (true, 1), label is (true, 0), and the other fourteen are
        // (false, 0), which matches Product's nullable fields.
        final HashMap<String, TableInfo.Column> _columnsBillingAddress = new HashMap<String, TableInfo.Column>(16);
        _columnsBillingAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("vatValue", new TableInfo.Column("vatValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("prefixRegion", new TableInfo.Column("prefixRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("statusType", new TableInfo.Column("statusType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAddress.put("taxNumber", new TableInfo.Column("taxNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillingAddress = new TableInfo("billing_address", _columnsBillingAddress, _foreignKeysBillingAddress, _indicesBillingAddress);
        // TableInfo.read describes the table as it exists in the opened file, so the comparison
        // below checks the real schema against the expected one.
        final TableInfo _existingBillingAddress = TableInfo.read(db, "billing_address");
        if (!_infoBillingAddress.equals(_existingBillingAddress)) {
          // The open helper turns a false result into an error that carries this text, so the
          // Expected and Found blocks are what a developer sees.
          return new RoomOpenHelper.ValidationResult(false, "billing_address(com.g2a.commons.dao.room.Product).\n"
              + " Expected:\n" + _infoBillingAddress + "\n"
              + " Found:\n" + _existingBillingAddress);
        }

        // currency is keyed by the text column name, and both of its columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(db, "currency");
        if (!_infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.g2a.commons.dao.room.currency.Currency).\n"
              + " Expected:\n" + _infoCurrency + "\n"
              + " Found:\n" + _existingCurrency);
        }

        // In last_search, catalog_id, preorder, base_price and added_date must be non-null, while
        // the six text columns may be null.
        final HashMap<String, TableInfo.Column> _columnsLastSearch = new HashMap<String, TableInfo.Column>(10);
        _columnsLastSearch.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("preorder", new TableInfo.Column("preorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("base_price", new TableInfo.Column("base_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("small_image", new TableInfo.Column("small_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearch.put("added_date", new TableInfo.Column("added_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSearch = new TableInfo("last_search", _columnsLastSearch, _foreignKeysLastSearch, _indicesLastSearch);
        final TableInfo _existingLastSearch = TableInfo.read(db, "last_search");
        if (!_infoLastSearch.equals(_existingLastSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "last_search(com.g2a.commons.dao.room.searchProduct.SearchProduct).\n"
              + " Expected:\n" + _infoLastSearch + "\n"
              + " Found:\n" + _existingLastSearch);
        }

        // ixlera_product has 14 columns. Only product_id and the two REAL price columns are
        // declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsIxleraProduct = new HashMap<String, TableInfo.Column>(14);
        _columnsIxleraProduct.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("cart_uuid", new TableInfo.Column("cart_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("pageUrl", new TableInfo.Column("pageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("retail_price", new TableInfo.Column("retail_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("price_in_eur", new TableInfo.Column("price_in_eur", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIxleraProduct.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIxleraProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIxleraProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIxleraProduct = new TableInfo("ixlera_product", _columnsIxleraProduct, _foreignKeysIxleraProduct, _indicesIxleraProduct);
        final TableInfo _existingIxleraProduct = TableInfo.read(db, "ixlera_product");
        if (!_infoIxleraProduct.equals(_existingIxleraProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "ixlera_product(com.g2a.commons.dao.room.ixlera.IxleraProduct).\n"
              + " Expected:\n" + _infoIxleraProduct + "\n"
              + " Found:\n" + _existingIxleraProduct);
        }

        // scratch_promo_offer is keyed by a text id. campaign_name may be null.
        final HashMap<String, TableInfo.Column> _columnsScratchPromoOffer = new HashMap<String, TableInfo.Column>(2);
        _columnsScratchPromoOffer.put("scratch_promo_id", new TableInfo.Column("scratch_promo_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchPromoOffer.put("campaign_name", new TableInfo.Column("campaign_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScratchPromoOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScratchPromoOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScratchPromoOffer = new TableInfo("scratch_promo_offer", _columnsScratchPromoOffer, _foreignKeysScratchPromoOffer, _indicesScratchPromoOffer);
        final TableInfo _existingScratchPromoOffer = TableInfo.read(db, "scratch_promo_offer");
        if (!_infoScratchPromoOffer.equals(_existingScratchPromoOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "scratch_promo_offer(com.g2a.commons.dao.room.ScratchPromoOffer).\n"
              + " Expected:\n" + _infoScratchPromoOffer + "\n"
              + " Found:\n" + _existingScratchPromoOffer);
        }

        // All five wishlist columns are NOT NULL, and catalog_id alone forms the key.
        final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(5);
        _columnsWishlist.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("added_date", new TableInfo.Column("added_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWishlist.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final TableInfo _existingWishlist = TableInfo.read(db, "wishlist");
        if (!_infoWishlist.equals(_existingWishlist)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlist(com.g2a.commons.dao.room.wishlist.WishlistProduct).\n"
              + " Expected:\n" + _infoWishlist + "\n"
              + " Found:\n" + _existingWishlist);
        }

        // events has three columns. Only payload may be null.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(3);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("added_date", new TableInfo.Column("added_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.g2a.commons.dao.room.events.Event).\n"
              + " Expected:\n" + _infoEvents + "\n"
              + " Found:\n" + _existingEvents);
        }
        // Reached only when all seven tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1f095577ab756dac65a300c6b3ecb07", "d1f095577ab756dac65a300c6b3ecb07");
    // The open helper configuration carries the context, the database name from the builder and
    // the callback built above. The factory from the same configuration then creates the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty, so only the seven tables listed are tracked. A
    // write to any of them notifies the observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "billing_address", "currency", "last_search", "ixlera_product", "scratch_promo_offer", "wishlist", "events");
  }

  @Override
  public void clearAllTables() {
    // This throws when it is called on the main thread, unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls everything back, so the tables are emptied together or
      // not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `billing_address`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `last_search`");
      _db.execSQL("DELETE FROM `ixlera_product`");
      _db.execSQL("DELETE FROM `scratch_promo_offer`");
      _db.execSQL("DELETE FROM `wishlist`");
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies write-ahead-log pages back into the main file. VACUUM then runs
      // only when no transaction is open, because SQLite rejects VACUUM inside one. A caller that
      // is inside its own outer transaction therefore gets the rows deleted, but no space is given
      // back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation needs. The database
    // checks these against the converters supplied when it is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WishlistDao.class, WishlistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchProductDao.class, SearchProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxleraProductDao.class, IxleraProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so only migrations supplied through the configuration can
    // move a file between versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WishlistDao wishlistDao() {
    // On the fast path a set field is returned without locking. On null, the method locks on this
    // database object and checks again, so threads that race here still share one
    // WishlistDao_Impl.
    if (_wishlistDao != null) {
      return _wishlistDao;
    } else {
      synchronized(this) {
        if(_wishlistDao == null) {
          _wishlistDao = new WishlistDao_Impl(this);
        }
        return _wishlistDao;
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    // Built in the same way as wishlistDao. The instance lives as long as this database object.
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public SearchProductDao searchProductDao() {
    // The same double check on the volatile field keeps at most one SearchProductDao_Impl per
    // database object.
    if (_searchProductDao != null) {
      return _searchProductDao;
    } else {
      synchronized(this) {
        if(_searchProductDao == null) {
          _searchProductDao = new SearchProductDao_Impl(this);
        }
        return _searchProductDao;
      }
    }
  }

  @Override
  public IxleraProductDao ixleraProductDao() {
    // The same double check keeps at most one IxleraProductDao_Impl per database object.
    if (_ixleraProductDao != null) {
      return _ixleraProductDao;
    } else {
      synchronized(this) {
        if(_ixleraProductDao == null) {
          _ixleraProductDao = new IxleraProductDao_Impl(this);
        }
        return _ixleraProductDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // eventDao follows the same pattern. It is the last of the five accessors, and each of them
    // passes this database to its DAO's constructor.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
