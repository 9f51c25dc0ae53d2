// Stand-in for the fraud SDK's NamedThreadFactory (outside code, not served by any registry):
// threads named after the given label.
package com.aldabex.mobile.common

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val name: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "$name-${count.incrementAndGet()}")
}
