/*
 * Reads the background part of a grouped-distribution style set as a reusable function object; the
 * result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDistributionBackgroundStyle : (GroupedDistributionStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: GroupedDistributionStyles) = style.background
}
