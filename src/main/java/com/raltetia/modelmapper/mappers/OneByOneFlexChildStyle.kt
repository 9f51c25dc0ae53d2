/*
 * Reads the flex-child part of a one-by-one distribution style set as a reusable function object;
 * the result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneFlexChildStyle : (OneByOneDistributionStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles) = style.flexChild
}
