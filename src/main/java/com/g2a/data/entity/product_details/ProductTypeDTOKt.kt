/*
 * Copies each ProductTypeDTO field unchanged into the ProductType model.
 */
package com.g2a.data.entity.product_details

import com.g2a.commons.model.product_details.ProductType

internal fun ProductTypeDTO.toProductType() =
    ProductType(
        name = name,
        kind = kind,
        lang = lang
    )
