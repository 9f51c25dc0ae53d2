/*
 * A cart product record that is passed between Android components as a Parcel and exposes display
 * helpers for price, discount, link and seller label. writeToParcel writes fields in a fixed
 * order, and the nested Creator reads them back in exactly that order. Nullable numbers and the
 * nested Discount are preceded by an int presence flag. The price getters pick between the base
 * Price and copies of it that carry the Discount amounts. fullUrl builds a link from the shared
 * server constant when no explicit url is set.
 */
package com.g2a.commons.model.cart

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.R
import com.g2a.commons.model.ConstantsInjector
import com.g2a.commons.model.Price

data class Product(
    val catalogId: Long = 0,
    val name: String? = null,
    val preOrderMarker: Boolean = false,
    val price: Price = Price.ZERO,
    val releaseDate: String? = null,
    val slug: String? = null,
    val smallImage: String? = null,
    val type: String? = EGOODS,
    val url: String? = null,
    val sellerName: String? = null,
    val sellerCount: Long? = null,
    val offerId: String? = null,
    val discount: Discount? = null,
) : Parcelable, ProductDetailsDTO {

    // Not part of equals/hashCode/toString/copy
    var isBestSeller: Boolean = false

    /**
     * Every write here must stay in step with Creator.createFromParcel, because any reordering
     * shifts all later reads. isBestSeller is not written, so it is false again after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(catalogId)
        parcel.writeString(name)
        parcel.writeInt(if (preOrderMarker) 1 else 0)
        price.writeToParcel(parcel, flags)
        parcel.writeString(releaseDate)
        parcel.writeString(slug)
        parcel.writeString(smallImage)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(sellerName)
        // The flag tells the reader whether a Long follows: a count of 5 writes 1 then 5, while
        // null writes only 0.
        if (sellerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sellerCount)
        }
        parcel.writeString(offerId)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * An explicit url always wins. Otherwise, with url null and slug "abc", the result is the
     * server constant followed by "abc". It is null only when both are missing.
     */
    fun fullUrl(): String? {
        if (url == null) {
            if (slug != null) {
                val constantsInjector = ConstantsInjector.Constants
                return "${constantsInjector.G2A_MARKETPLACE_SERVER}$slug"
            }

            return null
        }

        return url
    }

    /**
     * This is a copy of price whose convertedPrice is replaced by the discount price, falling back
     * to 0.0 when the discount or its price is null.
     */
    val discountPrice
        get() = price.copy(convertedPrice = discount?.price ?: 0.0)

    val discountValue
        get() = discount?.discountPercent

    /**
     * The discounted copy is used only when hasDiscount() holds, so a missing discount never shows
     * the 0.0 fallback.
     */
    val priceToDisplay
        get() = if (hasDiscount()) discountPrice else price

    /**
     * Like discountPrice, this falls back to 0.0 when the suggested price is missing.
     */
    val suggestedPrice
        get() = price.copy(convertedPrice = discount?.suggestedPrice ?: 0.0)

    /**
     * The percent is compared as text: null and exactly "0" mean no discount, while "15" means a
     * discount.
     */
    fun hasDiscount(): Boolean = discountValue != null && discountValue != "0"

    /**
     * Both branches use the same string resource. The seller name is preferred, then the seller
     * count as text, then an empty string.
     */
    fun getOfferFromLabel(context: Context): String = sellerName
        ?.let { context.getString(R.string.cart_offer_from_sellers, it) }
        ?: context.getString(R.string.cart_offer_from_sellers, sellerCount?.toString().orEmpty())

    fun isPhysical(): Boolean = PHYSICAL == type

    fun isFreeToPlay(): Boolean = FREE_TO_PLAY == type

    fun isDiscountPlusType(): Boolean = discount?.type == PLUS_DISCOUNT_TYPE

    data class Discount(
        val type: String?,
        val price: Double?,
        val suggestedPrice: Double?,
        val discountPercent: String?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The order is type, a flag and price, a flag and suggestedPrice, then the percent, which
         * is mirrored by CREATOR below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            if (null == price) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(price)
            }
            if (null == suggestedPrice) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(suggestedPrice)
            }
            parcel.writeString(discountPercent)
        }

        companion object CREATOR : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount {
                return Discount(
                    parcel.readString(),
                    if (0 != parcel.readInt()) parcel.readDouble() else null,
                    if (0 != parcel.readInt()) parcel.readDouble() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }
    }

    /**
     * Price.CREATOR consumes exactly what price.writeToParcel wrote, and Discount is read only
     * when its flag is non-zero.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0,
            Price.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (0 != parcel.readInt()) parcel.readLong() else null,
            parcel.readString(),
            if (0 != parcel.readInt()) Discount.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()

        /**
         * These are compared against type. EGOODS is the constructor default.
         */
        const val GIFTCARD = "giftcard"
        const val BUNDLE = "bundle"
        const val FREE_TO_PLAY = "freegames"
        const val PHYSICAL = "physical"
        const val EGOODS = "egoods"

        const val PLUS_DISCOUNT_TYPE = "plus"
        const val STANDARD_DISCOUNT_TYPE = "standard"
    }
}
