/*
 * Reads the border part of a one-by-one distribution style set as a reusable function object; the
 * result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneBorderStyle : (OneByOneDistributionStyles) -> BorderStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles) = style.border
}
