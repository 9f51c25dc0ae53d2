// Stand-in for the raltetia SDK's placement settings com.raltetia.roktsdk.RoktConfig, which no
// registry serves: colour mode and edge-to-edge display, set through its builder.
package com.raltetia.roktsdk

class RoktConfig private constructor(val colorMode: ColorMode, val edgeToEdgeDisplay: Boolean) {

    enum class ColorMode { LIGHT, DARK, SYSTEM }

    class Builder {
        private var colorMode = ColorMode.SYSTEM
        private var edgeToEdgeDisplay = false

        fun colorMode(colorMode: ColorMode) = apply { this.colorMode = colorMode }

        fun edgeToEdgeDisplay(edgeToEdgeDisplay: Boolean) = apply { this.edgeToEdgeDisplay = edgeToEdgeDisplay }

        fun build() = RoktConfig(colorMode, edgeToEdgeDisplay)
    }
}
