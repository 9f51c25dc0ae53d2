/*
 * Picks the flex-child properties out of one grouped style and serves as the selector for
 * GroupedFlexChildModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedFlexChildSelector : (GroupedDistributionStyles) -> FlexChildStylingProperties? {

    /**
     * Gives null when this style carries no flex-child settings.
     */
    override fun invoke(style: GroupedDistributionStyles): FlexChildStylingProperties? {
        return style.flexChild
    }
}
