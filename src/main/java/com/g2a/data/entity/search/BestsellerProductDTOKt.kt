/*
 * Builds a SearchProduct from a bestseller entry, copying plain fields directly and converting
 * nested ones through their own mappers.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchProduct

/**
 * Nested attributes, image, type and adUnit are converted only when present, so a null adUnit
 * stays null here rather than becoming toAdUnit's all-null AdUnit.
 */
fun BestsellerProductDTO.toSearchProduct(): SearchProduct {
    return SearchProduct(
        id = this.id,
        name = this.name,
        attributes = this.attributes?.toSearchAttributes(),
        image = this.image?.toSearchMediaItemImage(),
        currency = this.currency,
        price = this.price,
        basePrice = this.basePrice,
        maxPrice = this.maxPrice,
        plusPrice = this.plusPrice,
        quantity = this.quantity,
        releaseDate = this.releaseDate,
        slug = this.slug,
        type = this.type?.toSearchProductType(),
        discount = this.discount,
        offerId = this.offerId,
        sellerName = this.sellerName,
        sellerCount = this.sellerCount,
        soldOut = this.soldOut,
        adUnit = this.adUnit?.toAdUnit()
    )
}
