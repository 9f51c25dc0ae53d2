// Stand-in for the surveys SDK's clock (outside code, not served by any registry).
package com.talsano.surveys.utils

open class TimestampProvider {
    open val currentTimestamp: Long get() = System.currentTimeMillis()
}
