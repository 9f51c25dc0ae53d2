/*
 * Reads the background part of a one-by-one distribution style set as a reusable function object;
 * the result may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneBackgroundStyle : (OneByOneDistributionStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles) = style.background
}
