/*
 * Picks the spacing properties out of one grouped style and serves as the selector for
 * GroupedSpacingModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.GroupedDistributionStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object GroupedSpacingSelector : (GroupedDistributionStyles) -> SpacingStylingProperties? {

    /**
     * Gives null when this style carries no spacing.
     */
    override fun invoke(style: GroupedDistributionStyles): SpacingStylingProperties? {
        return style.spacing
    }
}
