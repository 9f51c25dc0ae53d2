/*
 * Narrows a catalog response button's per-state style block to a per-state block typed for
 * container styling, exposed as a function object that works as a mapping lambda.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonContainerBlockMapper : (
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Delegates to toBasicStateStylingBlock with the container selector and returns its result as
     * is.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CatalogResponseButtonContainerSelector)
}
