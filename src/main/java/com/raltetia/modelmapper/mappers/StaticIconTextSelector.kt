/*
 * Returns the text properties of a static-icon style for StaticIconTextModifier; null stays null,
 * with no default applied.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.StaticIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object StaticIconTextSelector: (StaticIconStyles) -> TextStylingProperties? {
    override fun invoke(it: StaticIconStyles): TextStylingProperties? {
        return it.text
    }
}
