/*
 * Holds one product's details as an immutable value built from plain fields and nested DTOs. Every
 * property has a default, so it can be built with no arguments; most default to null, while
 * catalogId, preOrderMarker, price and type fall back to 0, false, Price.ZERO and "egoods".
 */
package com.g2a.data.entity.product_details

import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.Media
import com.g2a.commons.model.variants.Variant

/**
 * As a data class, equals, hashCode, toString and copy use all 28 constructor properties, nested
 * objects included.
 */
data class ProductDetailsDTO (
    val catalogId: Long = 0,
    val name: String? = null,
    val media: Media? = null,
    val preOrderMarker: Boolean = false,
    val price: Price = Price.ZERO,
    val releaseDate: String? = null,
    val slug: String? = null,
    val smallImage: String? = null,
    val type: String? = "egoods",
    val urlPath: String? = null,
    val sellerName: String? = null,
    val sellerCount: Long? = null,
    val offerId: String? = null,
    val discount: Discount? = null,
    val variant: Variant? = null,
    val requirements: RequirementsDTO? = null,
    val languages: List<String>? = null,
    val ratings: RatingsDTO? = null,
    val translatable: TranslatableDTO? = null,
    val extraDescriptions: ExtraDescriptionsDTO? = null,
    val productType: ProductTypeDTO? = null,
    val attributes: AttributesDTO? = null,
    val isProductEnableForMobile: Boolean? = null,
    val isProductProhibitedForMobile: Boolean? = null,
    val soldOut: Boolean? = null,
    val activationGuide: ActivationGuideDTO? = null
)
