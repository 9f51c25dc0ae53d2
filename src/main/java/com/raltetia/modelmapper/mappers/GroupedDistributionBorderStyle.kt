/*
 * Reads the border part of a grouped-distribution style set as a reusable function object; the
 * result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.GroupedDistributionStyles

internal object GroupedDistributionBorderStyle : (GroupedDistributionStyles) -> BorderStylingProperties? {
    override fun invoke(style: GroupedDistributionStyles) = style.border
}
