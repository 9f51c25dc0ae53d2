/*
 * Carries one wishlist's details between Android components as a Parcelable and converts it to the
 * WishlistDetails and WishlistSource models of the commons layer. writeToParcel and the CREATOR
 * companion share one field order: name, source, products, wishlistId, isShared, then the two
 * dates. Each nullable non-string field is preceded by an int presence flag, so the reader knows
 * whether a body follows.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistSource
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class WishlistDetailsDTO(
    val name: String?,
    val source: WishlistSourceDTO?,
    val products: List<WishlistProductDetailsDTO>?,
    val wishlistId: String?,
    val isShared: Boolean?,
    val createdAt: Date?,
    val updatedAt: Date?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WishlistDetailsDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistDetailsDTO {
            return WishlistDetailsDTO(
                parcel.readString(),
                // A leading 0 marks a missing value, 1 a present one
                if (parcel.readInt() == 0) null else parcelableCreator<WishlistSourceDTO>().createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count follows the presence flag. Two products are written as 1, then 2,
                    // then each product's own fields, and they are read back in a loop through the
                    // product creator.
                    val size = parcel.readInt()
                    ArrayList<WishlistProductDetailsDTO>(size).apply {
                        repeat(size) {
                            add(WishlistProductDetailsDTO.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<WishlistDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this write order must be mirrored in createFromParcel, because otherwise every
     * later read would consume the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The source's fields are written inline with no type marker, which is why
            // createFromParcel reads them straight through the WishlistSourceDTO creator.
            source.writeToParcel(dest, flags)
        }
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(dest, flags)
            }
        }
        dest.writeString(wishlistId)
        if (isShared == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // When present, isShared takes two ints: true is written as 1, 1 and false as 1, 0,
            // while null is a lone 0.
            dest.writeInt(if (isShared) 1 else 0)
        }
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }
}

/**
 * A null source or product list stays null in the model; otherwise each nested DTO is converted
 * with its own mapper.
 */
fun WishlistDetailsDTO.toWishlistDetails(): WishlistDetails {
    return WishlistDetails(
        name,
        source?.toWishlistSource(),
        products?.map { it.toWishlistProductDetails() },

        wishlistId,
        isShared,
        createdAt,
        updatedAt
    )
}

fun WishlistSourceDTO.toWishlistSource(): WishlistSource {
    return WishlistSource(
        location,
        device,
        pageId,
        sectionId
    )
}
