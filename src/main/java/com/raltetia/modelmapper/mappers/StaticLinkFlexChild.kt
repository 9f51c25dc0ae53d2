/*
 * Picks the flex child properties out of a static link style, giving null when it sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkFlexChild : (StaticLinkStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: StaticLinkStyles): FlexChildStylingProperties? = style.flexChild
}
