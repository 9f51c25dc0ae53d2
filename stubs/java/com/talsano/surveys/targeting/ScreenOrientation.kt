// Stand-in for the surveys SDK's screen orientation values (outside code, not served by any
// registry); fromString reads the survey config's names, case-insensitively, and null for others.
package com.talsano.surveys.targeting

enum class ScreenOrientation {
    PORTRAIT, LANDSCAPE;

    companion object {
        fun fromString(value: String): ScreenOrientation? =
            entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) }
    }
}
