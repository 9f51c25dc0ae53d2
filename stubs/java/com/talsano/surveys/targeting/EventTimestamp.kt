// Stand-in for the surveys SDK's event time value (outside code, not served by any registry): a
// moment as epoch milliseconds.
package com.talsano.surveys.targeting

data class EventTimestamp(val epochMillis: Long)
