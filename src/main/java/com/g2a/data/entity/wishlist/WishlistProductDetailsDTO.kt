/*
 * Holds a wishlist product's details as Gson reads them, with the JSON key _id filling id, and
 * copies them through an Android Parcel with hand-written code. writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order. Each nullable nested
 * object is preceded by an int flag, 0 for null and 1 for present, and lists add their size after
 * the flag. The extension functions below map this DTO and its nested DTOs field by field onto the
 * commons wishlist model, keeping nulls as nulls.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductDetailsCartItem
import com.g2a.commons.model.wishlist.WishlistProductDetailsDiscount
import com.g2a.commons.model.wishlist.WishlistProductDetailsMedia
import com.g2a.commons.model.wishlist.WishlistProductDetailsMeta
import com.g2a.commons.model.wishlist.WishlistProductDetailsPrice
import com.g2a.commons.model.wishlist.WishlistProductDetailsSource
import com.g2a.commons.model.wishlist.WishlistProductDetailsTag
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable, so the parcel code and the mappers pass null through for each one
 * instead of filling in defaults.
 */
data class WishlistProductDetailsDTO(
    @SerializedName("_id") val id: String?,
    val productId: String?,
    val originalBasePrice: String?,
    val source: WishlistSourceDTO?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val meta: WishlistProductDetailsMetaDTO?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<WishlistProductDetailsMediaDTO>?,
    val tags: List<WishlistProductDetailsTagDTO>?,
    val price: WishlistProductDetailsPriceDTO?,
    val itemSource: WishlistProductDetailsSourceDTO?,
    val cartItem: WishlistProductDetailsCartItemDTO?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistProductDetailsDTO> = Creator()
    }

    class Creator : Parcelable.Creator<WishlistProductDetailsDTO> {
        /**
         * Reads values in writeToParcel's order, and any shift breaks every later field; for
         * example, a null source is read as flag 0 with nothing after it, so the next read is
         * createdAt.
         */
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsDTO {
            return WishlistProductDetailsDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<WishlistSourceDTO>().createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else WishlistProductDetailsMetaDTO.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Size followed by items without per-item null markers
                    val size = parcel.readInt()
                    // The size read after flag 1 sets the list's capacity, and exactly that many
                    // Media entries are then read back to back; a size of 3 reads three entries.
                    val list = ArrayList<WishlistProductDetailsMediaDTO>(size)
                    repeat(size) {
                        list.add(WishlistProductDetailsMediaDTO.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    // Tags use the same layout as media: flag, size, then the items with no
                    // per-item null flags.
                    val size = parcel.readInt()
                    val list = ArrayList<WishlistProductDetailsTagDTO>(size)
                    repeat(size) {
                        list.add(WishlistProductDetailsTagDTO.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else WishlistProductDetailsPriceDTO.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else WishlistProductDetailsSourceDTO.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else WishlistProductDetailsCartItemDTO.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays, which start with every slot null.
         */
        override fun newArray(size: Int): Array<WishlistProductDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * with(dest) sends every write to dest. The function's value is the with block's last
     * expression, which is why the block ends in Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(productId)
        writeString(originalBasePrice)
        // Writes flag 0 for a null source, or flag 1 followed by the source's own fields, which is
        // the pattern createFromParcel expects.
        source.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // Dates go through Java serialization and may be null; createFromParcel casts them back to
        // Date? in the same order, createdAt first.
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        meta.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        writeString(name)
        writeString(path)
        writeString(deeplink)
        writeString(stockStatus)
        media.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list writes flag 1 and size 0, so it reads back as an empty list, not
                // as null.
                writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(this, flags)
                }
            }
        }
        tags.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(this, flags)
                }
            }
        }
        price.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        itemSource.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        cartItem.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        Unit
    }
}

/**
 * Nested objects are converted only when present through ?., and lists are mapped element by
 * element, so a null list stays null and an empty list stays empty.
 */
fun WishlistProductDetailsDTO.toWishlistProductDetails() = WishlistProductDetails(
    id = id,
    productId = productId,
    originalBasePrice = originalBasePrice,
    source = source?.toWishlistSource(),
    createdAt = createdAt,
    updatedAt = updatedAt,
    meta = meta?.toWishlistProductDetailsMeta(),
    name = name,
    path = path,
    deeplink = deeplink,
    stockStatus = stockStatus,
    media = media?.map { it.toWishlistProductDetailsMedia() },
    tags = tags?.map { it.toWishlistProductDetailsTag() },
    price = price?.toWishlistProductDetailsPrice(),
    itemSource = itemSource?.toWishlistProductDetailsSource(),
    cartItem = cartItem?.toWishlistProductDetailsCartItem()
)

/**
 * specialKinds is passed over unchanged, without conversion.
 */
fun WishlistProductDetailsMetaDTO.toWishlistProductDetailsMeta() = WishlistProductDetailsMeta(
    productId = productId,
    categorySlug = categorySlug,
    basePrice = basePrice,
    productTypeCode = productTypeCode,
    specialKinds = specialKinds
)

/**
 * Media conversion copies all five fields directly; none of them is nested.
 */
fun WishlistProductDetailsMediaDTO.toWishlistProductDetailsMedia() = WishlistProductDetailsMedia(
    type = type,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
    id = id,
    imageUrl = imageUrl
)

fun WishlistProductDetailsTagDTO.toWishlistProductDetailsTag() = WishlistProductDetailsTag(
    icon = icon,
    name = name,
    code = code,
    value = value
)

/**
 * The discount is nested inside the price and converted only when it is non-null.
 */
fun WishlistProductDetailsPriceDTO.toWishlistProductDetailsPrice() = WishlistProductDetailsPrice(
    amount = amount,
    currency = currency,
    discount = discount?.toWishlistProductDetailsDiscount()
)

fun WishlistProductDetailsSourceDTO.toWishlistProductDetailsSource() = WishlistProductDetailsSource(
    type = type,
    sellersCount = sellersCount
)

/**
 * Only offerId and context are carried over to the cart item model.
 */
fun WishlistProductDetailsCartItemDTO.toWishlistProductDetailsCartItem() = WishlistProductDetailsCartItem(
    offerId = offerId,
    context = context
)

/**
 * Copies the discount's before-discount price, amount and percent as they are.
 */
fun WishlistProductDetailsDiscountDTO.toWishlistProductDetailsDiscount() = WishlistProductDetailsDiscount(
    beforeDiscountPrice = beforeDiscountPrice,
    amount = amount,
    percent = percent
)
