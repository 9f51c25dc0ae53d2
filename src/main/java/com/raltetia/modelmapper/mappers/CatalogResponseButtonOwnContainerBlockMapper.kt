/*
 * Narrows a catalog response button's per-state style block to a per-state block typed for
 * container styling, built through the own-container selector rather than the plain container one.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonOwnContainerBlockMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Delegates to toBasicStateStylingBlock; since both selectors read the same field, the output
     * matches CatalogResponseButtonContainerBlockMapper for the same input.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CatalogResponseButtonOwnContainerSelector)
}
