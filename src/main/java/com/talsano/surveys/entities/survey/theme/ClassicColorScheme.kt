/*
 * Holds the classic theme's seven colors as ARGB ints read from snake_case JSON keys; six are
 * required and only overlay may be null. The HexColor and NullableHexColor qualifiers tell Moshi
 * which registered adapter converts each value.
 */
package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.serialization.HexColor
import com.talsano.surveys.infrastructure.serialization.NullableHexColor

data class ClassicColorScheme(
    @Json(name = "bg_primary") @HexColor val backgroundPrimary: Int,
    @Json(name = "bg_secondary") @HexColor val backgroundSecondary: Int,
    @Json(name = "accent") @HexColor val accent: Int,
    @Json(name = "text_primary") @HexColor val textPrimary: Int,
    @Json(name = "text_secondary") @HexColor val textSecondary: Int,
    @Json(name = "text_accent") @HexColor val textAccent: Int,
    @Json(name = "overlay") @NullableHexColor val overlay: Int?
) : ColorScheme() {

    /**
     * Colors print as signed decimal ints, so any color with a high alpha byte, such as opaque
     * white, shows as a negative number like -1.
     */
    override fun toString(): String =
        "ClassicColorScheme{backgroundPrimary=$backgroundPrimary, backgroundSecondary=$backgroundSecondary, " +
            "accent=$accent, textPrimary=$textPrimary, textSecondary=$textSecondary, " +
            "textAccent=$textAccent, overlay=$overlay}"
}
