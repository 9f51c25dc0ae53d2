/*
 * Reads the spacing properties from a static-icon style for StaticIconSpacingModifier; a null
 * spacing value is passed back unchanged.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconSpacingSelector: (StaticIconStyles) -> SpacingStylingProperties? {
    override fun invoke(style: StaticIconStyles): SpacingStylingProperties? {
        return style.spacing
    }
}
