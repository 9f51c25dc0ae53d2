// Stand-in for the marketing SDK's runtime settings (outside code, not served by any registry).
package com.ixlera.sdk.core.settings

class Settings {
    val tracker = TrackerSettings()
    val injector = InjectorSettings()

    class AutoTracking {
        var enabled: Boolean = true
    }

    class TrackerSettings {
        val autoTracking = AutoTracking()
        var minimumBatchSize: Int = 1
            private set
        var maximumBatchSize: Int = 100
            private set
        var autoFlushTimeout: Int = 0
            private set

        fun setMinimumBatchSize(size: Int) {
            minimumBatchSize = size
        }

        fun setMaximumBatchSize(size: Int) {
            maximumBatchSize = size
        }

        fun setAutoFlushTimeout(timeoutMs: Int) {
            autoFlushTimeout = timeoutMs
        }
    }

    class InjectorSettings {
        var automatic: Boolean = true
    }
}
