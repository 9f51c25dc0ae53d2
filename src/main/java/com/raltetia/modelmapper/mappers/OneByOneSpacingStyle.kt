/*
 * Reads the spacing part of a one-by-one distribution style set as a reusable function object; the
 * result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.OneByOneDistributionStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object OneByOneSpacingStyle : (OneByOneDistributionStyles) -> SpacingStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles) = style.spacing
}
