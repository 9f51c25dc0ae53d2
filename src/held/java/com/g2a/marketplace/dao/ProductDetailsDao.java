/*
 * Maps ProductDetails objects to and from rows of the 45-column PRODUCT_DETAILS SQLite table.
 * createTable and dropTable manage the schema, and Properties lists each column with its index,
 * Java type and name. The binding method a(SQLiteStatement, Object) writes an entity's fields into
 * a prepared statement, b(Cursor) builds an entity from a row, a(Cursor) reads only the key, and
 * a(Object, long) copies an inserted row id back into the entity. All of them share one column
 * order: index n in Properties, cursor column n and statement parameter n+1 must name the same
 * field. Adding or moving a column therefore means changing each of them, and createTable,
 * together. A null field is stored as SQL NULL and comes back as null, and Booleans are stored as
 * the integers 1 and 0.
 */
package com.g2a.marketplace.dao;

import a.a.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Every method here works by column position rather than by name. b passes its 45 values to the
 * ProductDetails constructor in Properties index order.
 */
public class ProductDetailsDao extends a.a.a.a_2 {

    /**
     * createTable and dropTable spell the table name inline in quotes instead of using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "PRODUCT_DETAILS";

    /**
     * Holds one f per column, each built from the column index, the Java type, the entity field
     * name, a flag, and the column name. Indices 0 to 44 match the cursor positions read in b and
     * sit one below the parameter positions bound in the binding method.
     */
    public static class Properties{
        /**
         * This is the only entry with the flag set to true. It is also the column that createTable
         * declares INTEGER PRIMARY KEY.
         */
        public final static f productId = new f(0, Long.class, "productId", true, "PRODUCT_ID");
        public final static f name = new f(1, String.class, "name", false, "NAME");
        public final static f price = new f(2, Double.class, "price", false, "PRICE");
        public final static f productType = new f(3, String.class, "productType", false, "PRODUCT_TYPE");
        public final static f description = new f(4, String.class, "description", false, "DESCRIPTION");
        public final static f descriptionBox = new f(5, String.class, "descriptionBox", false, "DESCRIPTION_BOX");
        public final static f platform = new f(6, String.class, "platform", false, "PLATFORM");
        public final static f platformId = new f(7, String.class, "platformId", false, "PLATFORM_ID");
        public final static f type = new f(8, String.class, "type", false, "TYPE");
        public final static f freegamesLink = new f(9, String.class, "freegamesLink", false, "FREEGAMES_LINK");
        public final static f serversGamesLink = new f(10, String.class, "serversGamesLink", false, "SERVERS_GAMES_LINK");
        public final static f extraDescription = new f(11, String.class, "extraDescription", false, "EXTRA_DESCRIPTION");
        public final static f region = new f(12, String.class, "region", false, "REGION");
        /**
         * The release date is kept as TEXT, so any ordering or comparison of it in SQL follows
         * string order, not date order.
         */
        public final static f releaseDate = new f(13, String.class, "releaseDate", false, "RELEASE_DATE");
        public final static f languages = new f(14, String.class, "languages", false, "LANGUAGES");
        public final static f systemMinimal = new f(15, String.class, "systemMinimal", false, "SYSTEM_MINIMAL");
        public final static f systemRecommended = new f(16, String.class, "systemRecommended", false, "SYSTEM_RECOMMENDED");
        public final static f processorMinimal = new f(17, String.class, "processorMinimal", false, "PROCESSOR_MINIMAL");
        public final static f processorRecommended = new f(18, String.class, "processorRecommended", false, "PROCESSOR_RECOMMENDED");
        public final static f hdMinimal = new f(19, String.class, "hdMinimal", false, "HD_MINIMAL");
        public final static f hdRecommended = new f(20, String.class, "hdRecommended", false, "HD_RECOMMENDED");
        public final static f memoryMinimal = new f(21, String.class, "memoryMinimal", false, "MEMORY_MINIMAL");
        public final static f memoryRecommended = new f(22, String.class, "memoryRecommended", false, "MEMORY_RECOMMENDED");
        public final static f graphicsMinimal = new f(23, String.class, "graphicsMinimal", false, "GRAPHICS_MINIMAL");
        public final static f graphicsRecommended = new f(24, String.class, "graphicsRecommended", false, "GRAPHICS_RECOMMENDED");
        public final static f otherMinimal = new f(25, String.class, "otherMinimal", false, "OTHER_MINIMAL");
        public final static f platformMinimal = new f(26, String.class, "platformMinimal", false, "PLATFORM_MINIMAL");
        public final static f pegiAge = new f(27, String.class, "pegiAge", false, "PEGI_AGE");
        /**
         * From here through index 35 the fields are Boolean. They are stored as INTEGER 1 or 0,
         * and any nonzero stored value reads back as true.
         */
        public final static f pegiSex = new f(28, Boolean.class, "pegiSex", false, "PEGI_SEX");
        public final static f pegiDiscrimination = new f(29, Boolean.class, "pegiDiscrimination", false, "PEGI_DISCRIMINATION");
        public final static f pegiDrugs = new f(30, Boolean.class, "pegiDrugs", false, "PEGI_DRUGS");
        public final static f pegiFear = new f(31, Boolean.class, "pegiFear", false, "PEGI_FEAR");
        public final static f pegiGambling = new f(32, Boolean.class, "pegiGambling", false, "PEGI_GAMBLING");
        public final static f pegiViolence = new f(33, Boolean.class, "pegiViolence", false, "PEGI_VIOLENCE");
        public final static f pegiOnline = new f(34, Boolean.class, "pegiOnline", false, "PEGI_ONLINE");
        public final static f pegiProfanity = new f(35, Boolean.class, "pegiProfanity", false, "PEGI_PROFANITY");
        public final static f usk = new f(36, String.class, "usk", false, "USK");
        public final static f esrb = new f(37, String.class, "esrb", false, "ESRB");
        public final static f mediaGallery = new f(38, String.class, "mediaGallery", false, "MEDIA_GALLERY");
        public final static f image = new f(39, String.class, "image", false, "IMAGE");
        public final static f smallImage = new f(40, String.class, "small_image", false, "SMALL_IMAGE");
        public final static f thumbnail = new f(41, String.class, "thumbnail", false, "THUMBNAIL");
        public final static f youtubeId = new f(42, String.class, "youtubeId", false, "YOUTUBE_ID");
        public final static f slug = new f(43, String.class, "slug", false, "SLUG");
        /**
         * timestamp is a Long stored as INTEGER. It is the last index, 44, and binds at parameter
         * 45.
         */
        public final static f timestamp = new f(44, Long.class, "timestamp", false, "TIMESTAMP");
    }


    /**
     * Both arguments go straight to the superclass, since this class declares no instance fields
     * of its own.
     */
    public ProductDetailsDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db) {
        // There is no IF NOT EXISTS, so SQLite reports an error if the table already exists. The
        // column order must match the Properties indices because b and a(Cursor) read by position.
        // Because PRODUCT_ID is INTEGER PRIMARY KEY, SQLite treats it as the row id and assigns
        // one when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + "\"PRODUCT_DETAILS\" (" +
                "\"PRODUCT_ID\" INTEGER PRIMARY KEY ," + // 0: productId
                "\"NAME\" TEXT," + // 1: name
                "\"PRICE\" REAL," + // 2: price
                "\"PRODUCT_TYPE\" TEXT," + // 3: productType
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"DESCRIPTION_BOX\" TEXT," + // 5: descriptionBox
                "\"PLATFORM\" TEXT," + // 6: platform
                "\"PLATFORM_ID\" TEXT," + // 7: platformId
                "\"TYPE\" TEXT," + // 8: type
                "\"FREEGAMES_LINK\" TEXT," + // 9: freegamesLink
                "\"SERVERS_GAMES_LINK\" TEXT," + // 10: serversGamesLink
                "\"EXTRA_DESCRIPTION\" TEXT," + // 11: extraDescription
                "\"REGION\" TEXT," + // 12: region
                "\"RELEASE_DATE\" TEXT," + // 13: releaseDate
                "\"LANGUAGES\" TEXT," + // 14: languages
                "\"SYSTEM_MINIMAL\" TEXT," + // 15: systemMinimal
                "\"SYSTEM_RECOMMENDED\" TEXT," + // 16: systemRecommended
                "\"PROCESSOR_MINIMAL\" TEXT," + // 17: processorMinimal
                "\"PROCESSOR_RECOMMENDED\" TEXT," + // 18: processorRecommended
                "\"HD_MINIMAL\" TEXT," + // 19: hdMinimal
                "\"HD_RECOMMENDED\" TEXT," + // 20: hdRecommended
                "\"MEMORY_MINIMAL\" TEXT," + // 21: memoryMinimal
                "\"MEMORY_RECOMMENDED\" TEXT," + // 22: memoryRecommended
                "\"GRAPHICS_MINIMAL\" TEXT," + // 23: graphicsMinimal
                "\"GRAPHICS_RECOMMENDED\" TEXT," + // 24: graphicsRecommended
                "\"OTHER_MINIMAL\" TEXT," + // 25: otherMinimal
                "\"PLATFORM_MINIMAL\" TEXT," + // 26: platformMinimal
                "\"PEGI_AGE\" TEXT," + // 27: pegiAge
                "\"PEGI_SEX\" INTEGER," + // 28: pegiSex
                "\"PEGI_DISCRIMINATION\" INTEGER," + // 29: pegiDiscrimination
                "\"PEGI_DRUGS\" INTEGER," + // 30: pegiDrugs
                "\"PEGI_FEAR\" INTEGER," + // 31: pegiFear
                "\"PEGI_GAMBLING\" INTEGER," + // 32: pegiGambling
                "\"PEGI_VIOLENCE\" INTEGER," + // 33: pegiViolence
                "\"PEGI_ONLINE\" INTEGER," + // 34: pegiOnline
                "\"PEGI_PROFANITY\" INTEGER," + // 35: pegiProfanity
                "\"USK\" TEXT," + // 36: usk
                "\"ESRB\" TEXT," + // 37: esrb
                "\"MEDIA_GALLERY\" TEXT," + // 38: mediaGallery
                "\"IMAGE\" TEXT," + // 39: image
                "\"SMALL_IMAGE\" TEXT," + // 40: smallImage
                "\"THUMBNAIL\" TEXT," + // 41: thumbnail
                "\"YOUTUBE_ID\" TEXT," + // 42: youtubeId
                "\"SLUG\" TEXT," + // 43: slug
                "\"TIMESTAMP\" INTEGER);"); // 44: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db) {
        // IF EXISTS turns this into a no-op when the table is absent, so it can run before
        // createTable without failing.
        db.execSQL("DROP TABLE IF EXISTS \"PRODUCT_DETAILS\"");
    }

    /**
     * Binds each field at parameter index equal to its column index plus one, because SQLite
     * parameters start at 1. For example, name is column 1 and binds at 2, and timestamp is column
     * 44 and binds at 45.
     */
    @Override
    protected final void a(SQLiteStatement stmt, Object object) {
        // Throws ClassCastException if handed anything other than a ProductDetails.
        ProductDetails entity = (ProductDetails) object;
        // A null field is skipped rather than bound, so clearing first is required. On a reused
        // statement, a value left over from the previous entity would otherwise be written in its
        // place; after clearing, a skipped parameter is NULL.
        stmt.clearBindings();

        Long productId = entity.productId;
        // A null key leaves parameter 1 NULL, which lets SQLite assign the row id for the INTEGER
        // PRIMARY KEY column on insert.
        if (productId != null) {
            stmt.bindLong(1, productId);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }

        // price is the only Double field and is stored as REAL through bindDouble.
        Double price = entity.price;
        if (price != null) {
            stmt.bindDouble(3, price);
        }

        String productType = entity.productType;
        if (productType != null) {
            stmt.bindString(4, productType);
        }

        String description = entity.description;
        if (description != null) {
            stmt.bindString(5, description);
        }

        String descriptionBox = entity.descriptionBox;
        if (descriptionBox != null) {
            stmt.bindString(6, descriptionBox);
        }

        String platform = entity.platform;
        if (platform != null) {
            stmt.bindString(7, platform);
        }

        String platformId = entity.platformId;
        if (platformId != null) {
            stmt.bindString(8, platformId);
        }

        String type = entity.type;
        if (type != null) {
            stmt.bindString(9, type);
        }

        String freegamesLink = entity.freegamesLink;
        if (freegamesLink != null) {
            stmt.bindString(10, freegamesLink);
        }

        String serversGamesLink = entity.serversGamesLink;
        if (serversGamesLink != null) {
            stmt.bindString(11, serversGamesLink);
        }

        String extraDescription = entity.extraDescription;
        if (extraDescription != null) {
            stmt.bindString(12, extraDescription);
        }

        String region = entity.region;
        if (region != null) {
            stmt.bindString(13, region);
        }

        String releaseDate = entity.releaseDate;
        if (releaseDate != null) {
            stmt.bindString(14, releaseDate);
        }

        String languages = entity.languages;
        if (languages != null) {
            stmt.bindString(15, languages);
        }

        String systemMinimal = entity.systemMinimal;
        if (systemMinimal != null) {
            stmt.bindString(16, systemMinimal);
        }

        String systemRecommended = entity.systemRecommended;
        if (systemRecommended != null) {
            stmt.bindString(17, systemRecommended);
        }

        String processorMinimal = entity.processorMinimal;
        if (processorMinimal != null) {
            stmt.bindString(18, processorMinimal);
        }

        String processorRecommended = entity.processorRecommended;
        if (processorRecommended != null) {
            stmt.bindString(19, processorRecommended);
        }

        String hdMinimal = entity.hdMinimal;
        if (hdMinimal != null) {
            stmt.bindString(20, hdMinimal);
        }

        String hdRecommended = entity.hdRecommended;
        if (hdRecommended != null) {
            stmt.bindString(21, hdRecommended);
        }

        String memoryMinimal = entity.memoryMinimal;
        if (memoryMinimal != null) {
            stmt.bindString(22, memoryMinimal);
        }

        String memoryRecommended = entity.memoryRecommended;
        if (memoryRecommended != null) {
            stmt.bindString(23, memoryRecommended);
        }

        String graphicsMinimal = entity.graphicsMinimal;
        if (graphicsMinimal != null) {
            stmt.bindString(24, graphicsMinimal);
        }

        String graphicsRecommended = entity.graphicsRecommended;
        if (graphicsRecommended != null) {
            stmt.bindString(25, graphicsRecommended);
        }

        String otherMinimal = entity.otherMinimal;
        if (otherMinimal != null) {
            stmt.bindString(26, otherMinimal);
        }

        String platformMinimal = entity.platformMinimal;
        if (platformMinimal != null) {
            stmt.bindString(27, platformMinimal);
        }

        // pegiAge is stored as TEXT, unlike the PEGI flags that follow it, which are stored as
        // integers.
        String pegiAge = entity.pegiAge;
        if (pegiAge != null) {
            stmt.bindString(28, pegiAge);
        }

        Boolean pegiSex = entity.pegiSex;
        if (pegiSex != null) {
            // true binds 1, false binds 0, and null leaves the parameter unbound and therefore
            // NULL, so the column holds three distinct states. The same pattern repeats for the
            // remaining PEGI flags through parameter 36.
            stmt.bindLong(29, pegiSex ? 1L: 0L);
        }

        Boolean pegiDiscrimination = entity.pegiDiscrimination;
        if (pegiDiscrimination != null) {
            stmt.bindLong(30, pegiDiscrimination ? 1L: 0L);
        }

        Boolean pegiDrugs = entity.pegiDrugs;
        if (pegiDrugs != null) {
            stmt.bindLong(31, pegiDrugs ? 1L: 0L);
        }

        Boolean pegiFear = entity.pegiFear;
        if (pegiFear != null) {
            stmt.bindLong(32, pegiFear ? 1L: 0L);
        }

        Boolean pegiGambling = entity.pegiGambling;
        if (pegiGambling != null) {
            stmt.bindLong(33, pegiGambling ? 1L: 0L);
        }

        Boolean pegiViolence = entity.pegiViolence;
        if (pegiViolence != null) {
            stmt.bindLong(34, pegiViolence ? 1L: 0L);
        }

        Boolean pegiOnline = entity.pegiOnline;
        if (pegiOnline != null) {
            stmt.bindLong(35, pegiOnline ? 1L: 0L);
        }

        Boolean pegiProfanity = entity.pegiProfanity;
        if (pegiProfanity != null) {
            stmt.bindLong(36, pegiProfanity ? 1L: 0L);
        }

        String usk = entity.usk;
        if (usk != null) {
            stmt.bindString(37, usk);
        }

        String esrb = entity.esrb;
        if (esrb != null) {
            stmt.bindString(38, esrb);
        }

        String mediaGallery = entity.mediaGallery;
        if (mediaGallery != null) {
            stmt.bindString(39, mediaGallery);
        }

        String image = entity.image;
        if (image != null) {
            stmt.bindString(40, image);
        }

        String smallImage = entity.smallImage;
        if (smallImage != null) {
            stmt.bindString(41, smallImage);
        }

        String thumbnail = entity.thumbnail;
        if (thumbnail != null) {
            stmt.bindString(42, thumbnail);
        }

        String youtubeId = entity.youtubeId;
        if (youtubeId != null) {
            stmt.bindString(43, youtubeId);
        }

        String slug = entity.slug;
        if (slug != null) {
            stmt.bindString(44, slug);
        }

        // timestamp, the last field, binds at the highest parameter, 45. Any column added after it
        // must take parameter 46 here and cursor index 45 in b.
        Long timestamp = entity.timestamp;
        if (timestamp != null) {
            stmt.bindLong(45, timestamp);
        }
    }

    /** Reads the primary key from the first column. */
    @Override
    public final Object a(Cursor cursor) {
        // Returns null rather than a number when the key column is NULL, so a missing key stays
        // distinguishable from any real key. This assumes the key sits at cursor column 0.
        return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
    }

    /** Builds an entity from the current cursor row. */
    @Override
    public final Object b(Cursor cursor) {
        // Reads columns 0 to 44 by position, so the cursor must hold this table's columns in
        // createTable order starting at index 0; a query with any other projection would put
        // values into the wrong fields. Each column is tested with isNull first so that NULL
        // becomes null instead of whatever primitive getLong, getDouble or getShort would return.
        // For the flags, a stored 1 gives true, 0 gives false, and 5 would also give true.
        ProductDetails entity = new ProductDetails(
            cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), // productId
            cursor.isNull(1) ? null : cursor.getString(1), // name
            cursor.isNull(2) ? null : Double.valueOf(cursor.getDouble(2)), // price
            cursor.isNull(3) ? null : cursor.getString(3), // productType
            cursor.isNull(4) ? null : cursor.getString(4), // description
            cursor.isNull(5) ? null : cursor.getString(5), // descriptionBox
            cursor.isNull(6) ? null : cursor.getString(6), // platform
            cursor.isNull(7) ? null : cursor.getString(7), // platformId
            cursor.isNull(8) ? null : cursor.getString(8), // type
            cursor.isNull(9) ? null : cursor.getString(9), // freegamesLink
            cursor.isNull(10) ? null : cursor.getString(10), // serversGamesLink
            cursor.isNull(11) ? null : cursor.getString(11), // extraDescription
            cursor.isNull(12) ? null : cursor.getString(12), // region
            cursor.isNull(13) ? null : cursor.getString(13), // releaseDate
            cursor.isNull(14) ? null : cursor.getString(14), // languages
            cursor.isNull(15) ? null : cursor.getString(15), // systemMinimal
            cursor.isNull(16) ? null : cursor.getString(16), // systemRecommended
            cursor.isNull(17) ? null : cursor.getString(17), // processorMinimal
            cursor.isNull(18) ? null : cursor.getString(18), // processorRecommended
            cursor.isNull(19) ? null : cursor.getString(19), // hdMinimal
            cursor.isNull(20) ? null : cursor.getString(20), // hdRecommended
            cursor.isNull(21) ? null : cursor.getString(21), // memoryMinimal
            cursor.isNull(22) ? null : cursor.getString(22), // memoryRecommended
            cursor.isNull(23) ? null : cursor.getString(23), // graphicsMinimal
            cursor.isNull(24) ? null : cursor.getString(24), // graphicsRecommended
            cursor.isNull(25) ? null : cursor.getString(25), // otherMinimal
            cursor.isNull(26) ? null : cursor.getString(26), // platformMinimal
            cursor.isNull(27) ? null : cursor.getString(27), // pegiAge
            cursor.isNull(28) ? null : Boolean.valueOf(cursor.getShort(28) != 0), // pegiSex
            cursor.isNull(29) ? null : Boolean.valueOf(cursor.getShort(29) != 0), // pegiDiscrimination
            cursor.isNull(30) ? null : Boolean.valueOf(cursor.getShort(30) != 0), // pegiDrugs
            cursor.isNull(31) ? null : Boolean.valueOf(cursor.getShort(31) != 0), // pegiFear
            cursor.isNull(32) ? null : Boolean.valueOf(cursor.getShort(32) != 0), // pegiGambling
            cursor.isNull(33) ? null : Boolean.valueOf(cursor.getShort(33) != 0), // pegiViolence
            cursor.isNull(34) ? null : Boolean.valueOf(cursor.getShort(34) != 0), // pegiOnline
            cursor.isNull(35) ? null : Boolean.valueOf(cursor.getShort(35) != 0), // pegiProfanity
            cursor.isNull(36) ? null : cursor.getString(36), // usk
            cursor.isNull(37) ? null : cursor.getString(37), // esrb
            cursor.isNull(38) ? null : cursor.getString(38), // mediaGallery
            cursor.isNull(39) ? null : cursor.getString(39), // image
            cursor.isNull(40) ? null : cursor.getString(40), // smallImage
            cursor.isNull(41) ? null : cursor.getString(41), // thumbnail
            cursor.isNull(42) ? null : cursor.getString(42), // youtubeId
            cursor.isNull(43) ? null : cursor.getString(43), // slug
            cursor.isNull(44) ? null : Long.valueOf(cursor.getLong(44)) // timestamp
        );
        // A new entity is built on every call; this method keeps no reference to it.
        return entity;
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    protected final Object a(Object entity, long rowId) {
        ((ProductDetails) entity).productId = rowId;
        // The inserted row id becomes productId, so an entity saved with a null key carries its
        // assigned id afterwards. If productId was already set, SQLite uses that value as the row
        // id, so the same number is written back. The long is boxed to a Long for the Object
        // return.
        return rowId;
    }

}
