// Stand-in for the marketing SDK's event parameters (outside code, not served by any registry).
package com.ixlera.sdk.event

class TrackerParams private constructor(val params: Map<String, Any>) {

    class Builder {
        private val params = LinkedHashMap<String, Any>()

        fun add(key: String, value: Any): Builder {
            params[key] = value
            return this
        }

        fun addAll(values: Map<String, Any?>): Builder {
            for ((key, value) in values) if (value != null) params[key] = value
            return this
        }

        fun build(): TrackerParams = TrackerParams(LinkedHashMap(params))
    }
}
