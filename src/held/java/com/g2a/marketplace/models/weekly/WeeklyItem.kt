/*
 * Models a weekly offer item and exposes it through the offer, product-details and product-entity
 * interfaces. Prices come from the optional display discount, falling back to 0.0 and EUR, and
 * getProduct wraps the catalog id and getPrice into a Product. Parceling is written by hand:
 * writeToParcel and Creator.createFromParcel must handle the fifteen constructor fields in the
 * same order. Each nullable Int, Boolean or Long is preceded by a 1/0 presence flag.
 */
package com.g2a.marketplace.models.weekly

import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.OfferVM
import com.g2a.common.models.Price
import com.g2a.common.models.Product
import com.g2a.common.models.ProductEntity
import com.g2a.common.models.Seller
import com.g2a.common.service.launcher.ProductDetailsDTO

data class WeeklyItem(
    val id: Long,
    override val catalogId: Long,
    val name: String?,
    val image: String?,
    val platform: Int?,
    val region: String?,
    val type: String?,
    val inStock: Boolean?,
    val auctionId: Long?,
    val isPreorder: Boolean?,
    val productType: String?,
    val user: Seller?,
    val activationInstructionUrl: String?,
    val currency: String?,
    val displayDiscount: Product.Discount?
) : OfferVM, ProductDetailsDTO, ProductEntity, Parcelable {

    /**
     * Uses the auction id when present, else the item id; auctionId 42 gives "42", and a null
     * auctionId with id 7 gives "7".
     */
    override val offerId: String
        get() = (auctionId ?: id).toString()

    override val isSelected: Boolean
        get() = false

    /**
     * Copies Price.ZERO with the discount price; a missing discount or price gives 0.0 and a
     * missing currency gives EUR.
     */
    override fun getPrice(): Price {
        return Price.ZERO.copy(
            value = displayDiscount?.price ?: 0.0,
            currency = currency ?: "EUR"
        )
    }

    /**
     * Same fallbacks as getPrice, but reads suggestedPrice.
     */
    fun getSuggestedPrice(): Price {
        return Price.ZERO.copy(
            value = displayDiscount?.suggestedPrice ?: 0.0,
            currency = currency ?: "EUR"
        )
    }

    override fun getProduct(): Product {
        return Product(
            id = catalogId,
            name = name,
            isPreorder = isPreorder ?: false,
            price = getPrice(),
            image = image,
            productType = productType
        )
    }

    /**
     * True only when a discount exists and its type is exactly "plus"; a null discount gives
     * false.
     */
    fun isPlusDiscountType() =
        displayDiscount?.type == "plus"

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and an
     * unparcelled item always starts false.
     */
    override var buyWithPlus: Boolean = false

    override fun getShippingMethod(): String? = null

    /**
     * Rebuilds the item in constructor order, reading each flagged nullable as flag then value and
     * turning 1/0 ints back into Booleans.
     */
    class Creator : Parcelable.Creator<WeeklyItem> {
        // Nullable values are preceded by a presence flag
        override fun createFromParcel(parcel: Parcel): WeeklyItem = WeeklyItem(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readParcelable(WeeklyItem::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(WeeklyItem::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<WeeklyItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up a static CREATOR when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyItem> = Creator()
    }

    override fun describeContents(): Int = 0
    /**
     * The write order must match createFromParcel exactly; moving one write shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(catalogId)
        dest.writeString(name)
        dest.writeString(image)

        // A lone 0 marks null, while 1 is followed by the value, so a null platform writes one int
        // and platform 3 writes 1 then 3.
        if (platform != null) {
            dest.writeInt(1)
            dest.writeInt(platform)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(region)
        dest.writeString(type)

        if (inStock != null) {
            dest.writeInt(1)
            dest.writeInt(if (inStock) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (auctionId != null) {
            dest.writeInt(1)
            dest.writeLong(auctionId)
        } else {
            dest.writeInt(0)
        }

        if (isPreorder != null) {
            dest.writeInt(1)
            dest.writeInt(if (isPreorder) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(productType)
        dest.writeParcelable(user, flags)
        dest.writeString(activationInstructionUrl)
        dest.writeString(currency)
        dest.writeParcelable(displayDiscount, flags)
    }
}
