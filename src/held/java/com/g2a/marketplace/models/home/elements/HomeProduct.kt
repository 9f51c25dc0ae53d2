/*
 * Models a home-list product cell and converts to and from the shared Product model. Built from a
 * Product, it always gets a HomeDiscount, with all-null fields when the product has none, while
 * id, url and discountInfo keep their defaults. The product getter substitutes Price.ZERO for a
 * missing price and takes slug from its getter.
 */
package com.g2a.marketplace.models.home.elements

import app.common.ui.cells.CellItem
import com.g2a.common.models.Price
import com.g2a.common.models.Product
import com.g2a.common.models.ProductEntity
import timber.log.Timber

import java.net.URI

open class HomeProduct(
    val id: Long = 0,

    val catalogId: Long = 0,

    val name: String? = null,

    val image: String? = null,

    val price: Price? = null,

    val releaseDate: String? = null,

    val preOrderMarker: Boolean = false,

    val type: String? = null,

    val url: String? = null,

    val discountInfo: HomeDiscountInfo? = null,

    val discount: HomeDiscount? = null

) : CellItem(), ProductEntity, Element {

    /**
     * Because url stays null here, slug is null unless assigned afterwards.
     */
    constructor(product: Product) : this(
        catalogId = product.catalogId,
        name = product.name,
        image = product.smallImage,
        price = product.price,
        releaseDate = product.releaseDate,
        preOrderMarker = product.preOrderMarker,
        type = product.type,
        discount = HomeDiscount(
            type = product.discount?.type,
            price = product.discount?.price,
            suggestedPrice = product.discount?.suggestedPrice,
            discountPercent = product.discount?.discountPercent
        )
    )

    val discountValue: Int?
        get() = discount?.discountPercent

    override val viewType: Int
        get() = 3

    // Without an explicit slug, the path of the product URL is used.
    var slug: String? = null
        get() {
            if (field == null) {
                // A null or empty url gives null; otherwise, for example, "/games/item?ref=1"
                // yields the path "/games/item". The result is not stored, so it is recomputed on
                // each read.
                return url?.takeIf { it.isNotEmpty() }?.let {
                    try {
                        URI.create(it)
                    } catch (e: Exception) {
                        // URI.create throws on a malformed url; the error is logged and the slug
                        // becomes null.
                        Timber.d(e, "Could not create uri from url")
                        null
                    }
                }?.path
            }
            return field
        }

    override val product: com.g2a.common.models.Product
        get() = com.g2a.common.models.Product(
            catalogId = catalogId,
            name = name,
            preOrderMarker = preOrderMarker,
            price = price ?: Price.ZERO,
            releaseDate = releaseDate,
            slug = slug,
            smallImage = image,
            type = type,
            url = url
        )

    /**
     * Because discountPrice is null only when price is null, this holds when a price exists and
     * the percent is neither null nor 0.
     */
    fun hasDiscount(): Boolean =
        discountValue != null && discountValue != 0 && discountPrice != null

    fun isPhysical(): Boolean = "physical" == type

    fun isDiscountPlusType(): Boolean = discount?.type == PLUS_DISCOUNT_TYPE

    fun isFreeToPlay(): Boolean = "freegames" == type

    val shouldHaveWhiteBackground: Boolean
        get() = this is WhiteBackgroundHomeProduct

    /**
     * Replaces the second component of price, using 0.0 when no discount price is known.
     */
    val discountPrice: Price?
        get() = price?.copy(second = discount?.price ?: 0.0)

    val suggestedPrice: Price?
        get() = price?.copy(second = discount?.suggestedPrice ?: 0.0)

    val priceToDisplay: Price?
        get() = if (hasDiscount()) {
            discountPrice
        } else {
            price
        }

    companion object {
        const val PLUS_DISCOUNT_TYPE = "plus"
    }
}
