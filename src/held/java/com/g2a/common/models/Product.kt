/*
 * Holds one catalog product with its optional sale data in the nested Discount, and carries it
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. That includes the 0/1 int that comes before each nullable
 * number or object. Derived properties build display prices by copying price with the discount's
 * amounts. They use the companion's type strings to tell physical, free-to-play and plus-discount
 * products apart.
 */
package com.g2a.common.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.AppConfig
import com.g2a.common.R
import com.g2a.common.service.launcher.ProductDetailsDTO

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
    val auctionId: String? = null,
    val discount: Discount? = null
) : Parcelable, ProductDetailsDTO {

    /**
     * For sellerCount and discount, a leading int of 0 means null. Any other value means the real
     * value follows in the parcel.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readInt() != 0,
        Price.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) {
            source.readLong()
        } else {
            null
        },
        source.readString(),
        if (source.readInt() != 0) {
            Discount.CREATOR.createFromParcel(source)
        } else {
            null
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(catalogId)
        writeString(name)
        writeInt((if (preOrderMarker) 1 else 0))
        // Price writes its fields inline with no presence flag, because price is never null.
        price.writeToParcel(this, 0)
        writeString(releaseDate)
        writeString(slug)
        writeString(smallImage)
        writeString(type)
        writeString(url)
        writeString(sellerName)
        if (sellerCount != null) {
            writeInt(1)
            writeLong(sellerCount)
        } else {
            writeInt(0)
        }
        writeString(auctionId)
        if (discount != null) {
            dest.writeInt(1)
            discount.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        Unit
    }

    /**
     * This keeps basePrice and currency from price and replaces only convertedPrice. With no
     * discount, or a null discount price, the converted amount becomes 0.0.
     */
    val discountPrice: Price
        get() = price.copy(
            convertedPrice = discount?.price ?: 0.0
        )

    /**
     * This follows the same rule as discountPrice but uses the discount's suggestedPrice, again
     * falling back to 0.0.
     */
    val suggestedPrice: Price
        get() = price.copy(
            convertedPrice = discount?.suggestedPrice ?: 0.0
        )

    val discountValue: Int?
        get() = discount?.discountPercent

    /**
     * This is declared in the body, so it is left out of equals, hashCode and copy, and it is not
     * written to the Parcel. A product rebuilt from a parcel reads it back as false.
     */
    var isBestSeller: Boolean = false

    val priceToDisplay: Price
        get() = if (hasDiscount()) discountPrice else price

    /**
     * A percent of null or 0 counts as no discount. So a Discount with discountPercent 0 still
     * shows the regular price.
     */
    fun hasDiscount(): Boolean = discountValue != null && discountValue != 0

    val isPhysical: Boolean get() = PHYSICAL == type

    val isDiscountPlusType: Boolean get() = PLUS_DISCOUNT_TYPE == discount?.type

    val isFreeToPlay: Boolean get() = FREE_TO_PLAY == type

    /**
     * An explicit url wins. Otherwise the slug is appended directly to the configured base URL
     * with no separator added, and if both are null the result is null.
     */
    fun fullUrl(): String? =
        url ?: slug?.let { "${AppConfig.getInstance().baseUrl}$it" }

    /**
     * A seller name selects the single-seller string. Otherwise the multi-seller string gets the
     * count, or an empty string when sellerCount is also null.
     */
    fun getOfferFromLabel(context: Context) =
        sellerName?.let { context.getString(R.string.offer_from_seller, it) }
            ?: context.getString(R.string.offer_from_sellers, sellerCount?.toString().orEmpty())

    companion object {
        const val GIFTCARD = "giftcard"
        const val PHYSICAL = "physical"
        const val PLUS_DISCOUNT_TYPE = "plus"
        const val STANDARD_DISCOUNT_TYPE = "standard"
        const val EGOODS = "egoods"
        const val FREE_TO_PLAY = "freegames"

        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product = Product(source)

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }


    data class Discount(
        val type: String?,
        val price: Double?,
        val suggestedPrice: Double?,
        val discountPercent: Int?
    ) : Parcelable {
        /**
         * The type string comes first. Each nullable number after it is preceded by a 0/1 flag, in
         * the order writeToParcel below uses.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readInt() else null
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(type)
            if (price != null) {
                writeInt(1)
                writeDouble(price)
            } else {
                writeInt(0)
            }
            if (suggestedPrice != null) {
                writeInt(1)
                writeDouble(suggestedPrice)
            } else {
                writeInt(0)
            }
            if (discountPercent != null) {
                writeInt(1)
                writeInt(discountPercent)
            } else {
                writeInt(0)
            }
            Unit
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Discount> {
                override fun createFromParcel(source: Parcel): Discount = Discount(source)
                override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
            }
        }
    }
}
