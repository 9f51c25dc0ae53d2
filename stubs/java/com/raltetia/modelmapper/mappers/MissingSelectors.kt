// Stand-in for two raltetia SDK selectors in com.raltetia.modelmapper.mappers that the checkout
// lacks; like the selectors beside them, each picks one style group and yields null when unset.
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CarouselDistributionStyles
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.SpacingStylingProperties

internal object ColumnContainerStyleSelector : (ColumnStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ColumnStyle) = style.container
}

internal object CarouselSpacingSelector : (CarouselDistributionStyles) -> SpacingStylingProperties? {
    override fun invoke(style: CarouselDistributionStyles) = style.spacing
}
