// Stand-in for the marketing SDK's event tracker (outside code, not served by any registry).
// Events wait in a queue; once the queue holds the minimum batch size (from Ixlera.settings), a
// batch of at most the maximum batch size is handed out in sent order. No network is used here:
// flushed batches are kept as the record of what was sent.
package com.ixlera.sdk.event

import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.event.model.CustomEvent

object Tracker {
    private val queue = ArrayDeque<CustomEvent>()
    private val flushed = mutableListOf<List<CustomEvent>>()

    @JvmStatic
    fun send(event: CustomEvent) {
        synchronized(this) {
            queue.addLast(event)
            if (queue.size >= Ixlera.settings.tracker.minimumBatchSize) flush()
        }
    }

    @JvmStatic
    fun flush() {
        synchronized(this) {
            while (queue.isNotEmpty()) {
                val size = minOf(queue.size, Ixlera.settings.tracker.maximumBatchSize)
                flushed += List(size) { queue.removeFirst() }
            }
        }
    }

    @JvmStatic
    fun flushedBatches(): List<List<CustomEvent>> = synchronized(this) { flushed.toList() }
}
