/*
 * A weekly promo item that can be parcelled and used as product details, as an offer and as a
 * product entity. Its sale and suggested prices are parsed from the nested discount's price
 * strings, with the currency falling back to EUR. The product view is rebuilt from these fields on
 * each read.
 */
package com.g2a.commons.model.promo

import android.os.Parcelable
import com.g2a.commons.model.Price
import com.g2a.commons.model.cart.Product
import com.g2a.commons.model.cart.ProductDetailsDTO
import com.g2a.commons.model.cart.ProductEntity
import com.g2a.commons.model.offers.OfferVM
import com.g2a.commons.model.seller.Seller
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyItem(
    val id: Long,
    override val catalogId: Long,
    val name: String?,
    val image: String?,
    val platform: Int?,
    val region: String?,
    val type: String?,
    val inStock: Boolean?,
    val offerId: String?,
    val isPreorder: Boolean?,
    val productType: String?,
    val user: Seller?,
    val activationInstructionUrl: String?,
    val currency: String?,
    val displayDiscount: Discount?,
    var isProductInWishlist: Boolean = false
) : ProductDetailsDTO, OfferVM, ProductEntity, Parcelable {

    override val shippingMethod: String?
        get() = null

    override val price: Price
        get() {
            // With a null discount, the plain let receives null and the price becomes 0.00, as
            // does an empty string; "12.50" gives 12.5.
            val priceValue = displayDiscount?.price.let {
                if (it.isNullOrEmpty()) 0.00 else it.toDouble()
            }
            // Only convertedPrice and currency are replaced; every other field keeps the value
            // from Price.ZERO.
            return Price.ZERO.copy(
                convertedPrice = priceValue,
                currency = currency ?: "EUR"
            )
        }

    val suggestedPrice: Price
        get() {
            // Follows the same parsing rules as price, but reads maxPrice.
            val priceValue = displayDiscount?.maxPrice.let {
                if (it.isNullOrEmpty()) 0.00 else it.toDouble()
            }
            return Price.ZERO.copy(
                convertedPrice = priceValue,
                currency = currency ?: "EUR"
            )
        }

    // Not written to the parcel.
    @IgnoredOnParcel
    override val buyWithPlus: Boolean = false

    /**
     * Built on each access from the current price; a null preorder flag counts as false.
     */
    override val product: Product
        get() = Product(
            catalogId,
            name,
            isPreorder ?: false,
            price,
            smallImage = image,
            type = productType
        )

    override val isSelected: Boolean
        get() = false

    /**
     * False when there is no discount; the type must match "plus" exactly.
     */
    val isPlusDiscountType: Boolean
        get() = displayDiscount?.type == "plus"

    @Parcelize
    data class Discount(
        val type: String?,
        val price: String?,
        val maxPrice: String?,
        val discountPercent: String?
    ) : Parcelable
}
