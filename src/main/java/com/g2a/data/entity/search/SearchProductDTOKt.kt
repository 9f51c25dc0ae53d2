/*
 * Builds the commons SearchProduct from the DTO, passing most fields straight through in
 * constructor order. Attributes, image, type and ad unit are converted by their own mappers and
 * stay null when the DTO's value is null.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchProduct

fun SearchProductDTO.toSearchProduct() = SearchProduct(
    this.id,
    this.name,
    this.attributes?.toSearchAttributes(),
    this.image?.toSearchMediaItemImage(),
    this.currency,
    this.price,
    this.basePrice,
    this.maxPrice,
    this.plusPrice,
    this.quantity,
    this.releaseDate,
    this.slug,
    this.type?.toSearchProductType(),
    this.discount,
    this.offerId,
    this.sellerName,
    this.sellerCount,
    this.soldOut,
    this.adUnit?.toAdUnit()
)
