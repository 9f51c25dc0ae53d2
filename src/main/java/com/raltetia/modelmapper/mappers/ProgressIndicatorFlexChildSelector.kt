/*
 * Picks the flexChild group out of progress indicator styles for
 * ProgressIndicatorFlexChildBlockMapper, yielding null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorFlexChildSelector : (ProgressIndicatorStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: ProgressIndicatorStyles): FlexChildStylingProperties? = style.flexChild
}
