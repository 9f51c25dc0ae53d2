// Stand-in for the marketing SDK's event tracker (outside code, not served by any registry).
// Events wait in a queue; once the queue holds the minimum batch size (from Ixlera.settings), or
// the auto flush timeout has passed since the first waiting event, batches of at most the maximum
// batch size are handed out in sent order. No network is used here: flushed batches are kept as
// the record of what was sent.
package com.ixlera.sdk.event

import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.event.model.CustomEvent
import java.util.Timer
import kotlin.concurrent.schedule

object Tracker {
    private val queue = ArrayDeque<CustomEvent>()
    private val flushed = mutableListOf<List<CustomEvent>>()
    private val timer by lazy { Timer("ixlera-tracker", true) }
    private var flushScheduled = false

    @JvmStatic
    fun send(event: CustomEvent) {
        synchronized(this) {
            queue.addLast(event)
            val timeout = Ixlera.settings.tracker.autoFlushTimeout
            if (queue.size >= Ixlera.settings.tracker.minimumBatchSize) {
                flush()
            } else if (timeout > 0 && !flushScheduled) {
                flushScheduled = true
                timer.schedule(timeout.toLong()) { flush() }
            }
        }
    }

    @JvmStatic
    fun flush() {
        synchronized(this) {
            flushScheduled = false
            while (queue.isNotEmpty()) {
                val size = minOf(queue.size, Ixlera.settings.tracker.maximumBatchSize)
                flushed += List(size) { queue.removeFirst() }
            }
        }
    }

    @JvmStatic
    fun flushedBatches(): List<List<CustomEvent>> = synchronized(this) { flushed.toList() }
}
