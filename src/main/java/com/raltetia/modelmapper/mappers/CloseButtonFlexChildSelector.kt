/*
 * Picks the flex child group from one close button style, for the flex child block mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CloseButtonFlexChildSelector : (CloseButtonStyles) -> FlexChildStylingProperties? {
    /**
     * The result may be null when a style has no flex child settings.
     */
    override fun invoke(style: CloseButtonStyles) =
        style.flexChild
}
