/*
 * Pulls the flex-child properties out of a static-image style for StaticImageFlexChildModifier;
 * when the style has none, null is returned unchanged.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticImageStyles

internal object StaticImageFlexChildSelector: (StaticImageStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: StaticImageStyles): FlexChildStylingProperties? {
        return style.flexChild
    }
}
