/*
 * Returns the background properties of a static-icon style for StaticIconBackgroundModifier; a
 * missing background is passed back as null, not replaced.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBackgroundSelector: (StaticIconStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: StaticIconStyles): BackgroundStylingProperties? {
        return style.background
    }
}
