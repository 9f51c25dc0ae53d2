/*
 * Batches a Flow's values into lists on a timer, with a bounded channel between the collecting
 * producer and a select loop that drains it. The producer completes a plain Job once upstream
 * finishes; the loop waits on either that Job or the timeout, and drainAll empties the channel
 * without suspending.
 */
package com.raltetia.core.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Collect values from the Flow into chunks.
 *
 * A chunk is emitted every [intervalMs] milliseconds, holding at most [maxSize] values;
 * whatever is left is emitted once the upstream Flow completes.
 */
fun <T> Flow<T>.chunk(
    intervalMs: Long,
    maxSize: Int,
): Flow<List<T>> =
    channelFlow {
        coroutineScope {
            val upstreamCollection = Job()

            // Capacity maxSize makes the producer suspend once a chunk's worth is waiting, e.g.
            // maxSize 3 with five quick values gives [1,2,3] at the first timeout, then [4,5] when
            // upstream ends.
            val channel =
                produce(capacity = maxSize) {
                    collect {
                        this@produce.channel.send(it)
                    }
                    upstreamCollection.complete()
                }

            while (select {
                    upstreamCollection.onJoin {
                        drainAll(channel, maxSize = maxSize)
                            .takeIf {
                                it.isNotEmpty()
                            }?.let {
                                send(it)
                            }
                        // Returning false ends the loop after the final drain, so channelFlow
                        // completes.
                        false
                    }
                    onTimeout(intervalMs) {
                        drainAll(channel, maxSize = maxSize)
                            .takeIf {
                                it.isNotEmpty()
                            }?.let {
                                send(it)
                            }
                        // Keeps looping for the next interval.
                        true
                    }
                }
            );
        }
    }

private fun <T> drainAll(
    channel: ReceiveChannel<T>,
    accumulator: MutableList<T> = mutableListOf(),
    maxSize: Int,
): List<T> {
    while (accumulator.size != maxSize) {
        val result = channel.tryReceive()
        if (result.isSuccess) {
            accumulator += result.getOrThrow()
            continue
        }
        // A channel closed with a cause rethrows it here.
        result.exceptionOrNull()?.let { throw it }
        // channel is empty or was closed without a cause
        break
    }
    return accumulator
}
