/*
 * Turns a catalog response button's state styling block into one that holds only flex-child
 * properties, by handing the block and CatalogResponseButtonFlexChildSelector to
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal val CatalogResponseButtonFlexChildMapper:
    (BasicStateStylingBlock<CatalogResponseButtonStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> = {
    toBasicStateStylingBlock(it, CatalogResponseButtonFlexChildSelector)
}
