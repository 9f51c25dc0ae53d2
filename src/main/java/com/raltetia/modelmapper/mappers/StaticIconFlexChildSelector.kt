/*
 * Returns the flex-child properties of a static-icon style for StaticIconFlexChildModifier; a
 * missing value comes back as null, never substituted with a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconFlexChildSelector: (StaticIconStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: StaticIconStyles): FlexChildStylingProperties? {
        return style.flexChild
    }
}
