/*
 * Checks SizeTimeBatch equality. Two batches match only when items, size and timeout all match,
 * and then their hash codes are equal too. A plain BatchImpl with the same items compares equal.
 */
package com.flipkart.batching.core.batch

import com.flipkart.batching.core.BatchImpl
import com.flipkart.batching.core.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SizeTimeBatchTest {

    private class Event(id: Long) : Data() {
        init {
            eventId = id
        }
    }

    private val items = listOf(Event(1), Event(2))

    @Test
    fun equalBatchesNeedSameItemsSizeAndTimeOut() {
        val batch = SizeTimeBatch(items, 10, 5000)
        // Fresh Event objects with the same ids count as equal items, so item equality goes by id
        // here.
        val same = SizeTimeBatch(listOf(Event(1), Event(2)), 10, 5000)

        assertEquals(batch, same)
        assertEquals(batch.hashCode(), same.hashCode())
        assertNotEquals(batch, SizeTimeBatch(items, 20, 5000))
        assertNotEquals(batch, SizeTimeBatch(items, 10, 1000))
        assertNotEquals(batch, SizeTimeBatch(listOf(Event(1), Event(3)), 10, 5000))
    }

    @Test
    fun otherBatchKindsCompareByItemsOnly() {
        assertEquals(SizeTimeBatch(items, 10, 5000), BatchImpl(items))
    }
}
