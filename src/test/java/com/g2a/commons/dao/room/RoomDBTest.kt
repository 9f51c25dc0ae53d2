/*
 * Opens the app's database over a hand-made version-1 file to exercise the migrations. It then
 * checks DAO order, replace and count rules on in-memory databases.
 */
package com.g2a.commons.dao.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.dao.room.events.Event
import com.g2a.commons.dao.room.searchProduct.SearchProduct
import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.searchlight.SearchlightEventPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.Executors

/**
 * The database: a version-1 file is carried through every migration to the schema the DAOs use,
 * and the DAO queries keep their order, replace and count rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDBTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun searchProduct(id: Long, added: Long) =
        SearchProduct(id, "p$id", false, 1.5, null, "slug-$id", null, "egoods", null, Date(added))

    @Test
    fun versionOneDatabaseMigratesToTheCurrentSchema() {
        // Seeding only exercises the migrations if this is the file RoomDB.createDb opens;
        // otherwise Room would start from an empty file.
        val file = context.getDatabasePath("wish-list-db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE wish_list (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT)")
            // The version is written into the file, and use closes the file before Room opens it.
            it.version = 1
        }

        // Room refuses the main thread outside tests, so the app's builder is used from a worker.
        val (wishlist, events) = Executors.newSingleThreadExecutor().submit<Pair<List<Long>, Int>> {
            val db = RoomDB.createDb(context)
            db.wishlistDao().insert(WishlistProduct(7L, 9.99, "EUR", Date(1_000L), false))
            // This insert fails unless the migrated schema has the events table.
            db.eventDao().insert(Event(addedDate = Date(2_000L), payload = null))
            (db.wishlistDao().getAllProducts().map { it.catalogId } to db.eventDao().getEventsCount())
                .also { db.close() }
        }.get()

        assertEquals(listOf(7L), wishlist)
        assertEquals(1, events)
    }

    @Test
    fun queriesOrderReplaceAndCount() {
        // allowMainThreadQueries lets these checks run directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, RoomDB::class.java).allowMainThreadQueries().build()
        val searches = db.searchProductDao()
        (1L..6L).forEach { searches.insert(searchProduct(it, it * 10)) }
        // Inserting id 2 again with a newer date replaces the row, so the count stays 6 and id 2
        // moves to the front.
        searches.insert(searchProduct(2L, 100L))

        // Rows are ordered by added date, newest first: 2 at 100, then 6, 5, 4 and 3 at 60 down to
        // 30.
        assertEquals(listOf(2L, 6L, 5L, 4L, 3L), searches.getLastFiveDescending().map { it.catalogId })
        assertEquals(6, searches.getRowCount())
        // The product removed is id 2, the newest, which leaves 6, 5, 4, 3 and 1.
        searches.delete(searches.getLastlyAddedProduct())
        assertEquals(listOf(6L, 5L, 4L, 3L, 1L), searches.getLastTenCatalogIds())

        val currencies = db.currencyDao()
        currencies.insertAll(listOf(Currency("EUR", "Euro"), Currency("USD", "Dollar")))
        // Reinserting EUR overwrites its display name rather than adding a second EUR row.
        currencies.insertAll(listOf(Currency("EUR", "Euro (EU)")))
        assertEquals(mapOf("EUR" to "Euro (EU)", "USD" to "Dollar"), currencies.all().associate { it.name to it.displayName })
        currencies.deleteAll()
        assertTrue(currencies.all().isEmpty())

        val events = db.eventDao()
        val payload = SearchlightEventPayload("view", "product", "t1", null, null, null, null)
        events.insert(Event(addedDate = Date(5L), payload = payload))
        events.insert(Event(addedDate = Date(6L), payload = null))
        // The payload object is stored and read back equal, a null payload stays null, and the
        // rows keep the order they went in.
        assertEquals(listOf(payload, null), events.getAll().map { it.payload })
        events.deleteAll()
        assertEquals(0, events.getEventsCount())
        db.close()
    }

    @Test
    fun wishlistComesBackOldestFirst() {
        val db = Room.inMemoryDatabaseBuilder(context, RoomDB::class.java).allowMainThreadQueries().build()
        val wishlist = db.wishlistDao()
        wishlist.insert(WishlistProduct(2L, 1.0, "EUR", Date(20L), true))
        wishlist.insert(WishlistProduct(1L, 1.0, "EUR", Date(10L), true))
        // The products were inserted newest first, yet read back as 1 then 2, so the order follows
        // the added date, oldest first.
        assertEquals(listOf(1L, 2L), wishlist.getAllProducts().map { it.catalogId })
        db.close()
    }
}
