/*
 * Carries one wishlist product's data between Android components by writing it to a Parcel and
 * rebuilding it through the Creator. writeToParcel and createFromParcel must walk the fields in
 * the same order, because a Parcel stores values without names. Each nested wishlist type encodes
 * its own fields, so this class only adds presence markers and list sizes around them. The
 * extension toProductDetails converts the record into the shared ProductDetails model, filling
 * gaps with zeros or empty strings.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.Tag
import java.util.Date

data class WishlistProductDetails(
    val id: String?,
    val productId: String?,
    val originalBasePrice: String?,
    val source: WishlistSource?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val meta: WishlistProductDetailsMeta?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<WishlistProductDetailsMedia>?,
    val tags: List<WishlistProductDetailsTag>?,
    val price: WishlistProductDetailsPrice?,
    val itemSource: WishlistProductDetailsSource?,
    val cartItem: WishlistProductDetailsCartItem?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a marker: 0 for null, 1 for present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings and Dates carry no marker because writeString and writeSerializable can encode
        // null themselves; every field written below must be read back in this same position.
        dest.writeString(id)
        dest.writeString(productId)
        dest.writeString(originalBasePrice)
        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            source.writeToParcel(dest, flags)
        }
        // Dates travel through Java serialization and come back through readSerializable cast to
        // Date?.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(deeplink)
        dest.writeString(stockStatus)
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list writes its size after the marker, so an empty list gives 1 then 0 and is
            // restored as an empty list, not as null.
            dest.writeInt(media.size)
            for (item in media) {
                item.writeToParcel(dest, flags)
            }
        }
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            for (item in tags) {
                item.writeToParcel(dest, flags)
            }
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (itemSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemSource.writeToParcel(dest, flags)
        }
        if (cartItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartItem.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<WishlistProductDetails> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetails {
            val id = parcel.readString()
            val productId = parcel.readString()
            val originalBasePrice = parcel.readString()
            // The marker int is always consumed first; only a value other than 0 calls the nested
            // reader, which then reads its own fields from the current position.
            val source = if (parcel.readInt() == 0) null else WishlistSource.CREATOR.createFromParcel(parcel)
            val createdAt = parcel.readSerializable() as Date?
            val updatedAt = parcel.readSerializable() as Date?
            val meta = if (parcel.readInt() == 0) null else WishlistProductDetailsMeta.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()
            val path = parcel.readString()
            val deeplink = parcel.readString()
            val stockStatus = parcel.readString()
            val media: ArrayList<WishlistProductDetailsMedia>?
            if (parcel.readInt() == 0) {
                media = null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the written size, and repeat reads exactly that many items,
                // so a size of 2 consumes two nested media records.
                media = ArrayList(size)
                repeat(size) {
                    media.add(WishlistProductDetailsMedia.CREATOR.createFromParcel(parcel))
                }
            }
            val tags: ArrayList<WishlistProductDetailsTag>?
            if (parcel.readInt() == 0) {
                tags = null
            } else {
                val size = parcel.readInt()
                tags = ArrayList(size)
                repeat(size) {
                    tags.add(WishlistProductDetailsTag.CREATOR.createFromParcel(parcel))
                }
            }
            val price = if (parcel.readInt() == 0) null else WishlistProductDetailsPrice.CREATOR.createFromParcel(parcel)
            val itemSource = if (parcel.readInt() == 0) null else WishlistProductDetailsSource.CREATOR.createFromParcel(parcel)
            val cartItem = if (parcel.readInt() == 0) null else WishlistProductDetailsCartItem.CREATOR.createFromParcel(parcel)
            return WishlistProductDetails(
                id,
                productId,
                originalBasePrice,
                source,
                createdAt,
                updatedAt,
                meta,
                name,
                path,
                deeplink,
                stockStatus,
                media,
                tags,
                price,
                itemSource,
                cartItem
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<WishlistProductDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistProductDetails> = Creator()
    }
}

/**
 * catalogId parses productId with toLong, so a null productId becomes 0 while non-numeric text
 * throws. convertedPrice turns a null or empty amount into 0.0 and otherwise parses it, so an
 * amount of "19.99" gives 19.99. basePrice is always 0.0, and a missing currency becomes an empty
 * string. The discount price applies the same rule to beforeDiscountPrice, while a null or empty
 * percent becomes an empty string. smallImage takes the first media entry's imageUrl; a null media
 * list or a missing cartItem leaves smallImage or offerId null.
 */
fun WishlistProductDetails.toProductDetails() = ProductDetails(
    catalogId = productId?.toLong() ?: 0L,
    name = name,
    price = Price(
        basePrice = 0.0,
        convertedPrice = price?.amount.let { amount ->
            if (amount.isNullOrEmpty()) 0.0
            else price?.amount?.toDouble() ?: 0.0
        },
        currency = price?.currency ?: ""
    ),
    urlPath = path,
    smallImage = media?.firstOrNull()?.imageUrl,
    offerId = cartItem?.offerId,
    discount = Discount(
        type = null,
        price = price?.discount?.beforeDiscountPrice.let { beforeDiscountPrice ->
            if (beforeDiscountPrice.isNullOrEmpty()) 0.0
            else price?.discount?.beforeDiscountPrice?.toDouble() ?: 0.0
        },
        suggestedPrice = null,
        discountPercent = price?.discount?.percent.let { discountPercent ->
            if (discountPercent.isNullOrEmpty()) "" else price?.discount?.percent ?: ""
        },
        discountText = null
    ),
    tags = tags?.map {
        // Each wishlist tag is converted separately, and a null tag list stays null rather than
        // becoming empty.
        it.toProductDetailsTag()
    },
    specialKinds = meta?.specialKinds
)

/**
 * Copies name, code and value across unchanged.
 */
fun WishlistProductDetailsTag.toProductDetailsTag() = Tag(
    name = name,
    code = code,
    value = value
)
