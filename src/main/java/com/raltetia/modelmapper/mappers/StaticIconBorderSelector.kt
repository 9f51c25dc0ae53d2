/*
 * Reads the border properties from a static-icon style for StaticIconBorderModifier; a null border
 * is returned unchanged, not defaulted.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBorderSelector: (StaticIconStyles) -> BorderStylingProperties? {
    override fun invoke(style: StaticIconStyles): BorderStylingProperties? {
        return style.border
    }
}
