/*
 * Holds one cart line item and carries it across Android Parcel boundaries through a hand-written
 * Parcelable implementation. writeToParcel emits the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so adding, removing or
 * reordering a field needs the same change in both places. Each nullable non-string value is
 * preceded by an int flag, 0 for null and 1 for present, while strings rely on Parcel's own null
 * handling. Enum values travel as their constant names.
 */
package com.g2a.commons.model.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Price

/**
 * similarPropositions is the only mutable property, and it is also the last value in the parcel
 * layout.
 */
data class CartBundle(
    val itemId: String,
    val catalogId: Long,
    val offerId: String,
    val title: String,
    val type: String,
    val isPhysical: Boolean,
    val image: String?,
    val quantity: Int,
    val price: Price,
    val totalPrice: Price,
    val region: String?,
    val releaseDate: String?,
    val platform: String?,
    val keyType: String?,
    val seller: CartItemSeller?,
    val invalidateCodes: List<CartItemInvalidateCodes>?,
    val shipping: CartShipping?,
    val slug: String?,
    val suggestedPrice: Double?,
    val globalDiscount: Boolean,
    val context: CartItemContextEnum,
    val youSavedPercent: Int?,
    var similarPropositions: SimilarPropositions?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartBundle> = object : Parcelable.Creator<CartBundle> {
            // Reads must match writeToParcel one for one. The !! on itemId, offerId, title, type
            // and the context name throws if the parcel holds a null there, and valueOf throws
            // IllegalArgumentException for a name that is not among the current enum constants.
            override fun createFromParcel(parcel: Parcel): CartBundle {
                return CartBundle(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    Price.CREATOR.createFromParcel(parcel),
                    Price.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<CartItemSeller>().createFromParcel(parcel),
                    if (parcel.readInt() != 0) {
                        // A present list is laid out as flag, size, then one name per element; for
                        // two codes the ints 1 and 2 are followed by two strings.
                        val count = parcel.readInt()
                        ArrayList<CartItemInvalidateCodes>(count)
                            .apply { repeat(count) { add(CartItemInvalidateCodes.valueOf(parcel.readString()!!)) } }
                    } else null,
                    if (parcel.readInt() == 0) null else CartShipping.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    CartItemContextEnum.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<SimilarPropositions>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CartBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(itemId)
            writeLong(catalogId)
            writeString(offerId)
            writeString(title)
            writeString(type)
            // Booleans are stored as 1 or 0 and decoded with != 0, so any nonzero int reads back
            // as true.
            writeInt(if (isPhysical) 1 else 0)
            writeString(image)
            writeInt(quantity)
            // Price values are non-null, so they are written directly with no presence flag, and
            // each nested object writes its own fields inline at this point in the stream.
            price.writeToParcel(parcel, flags)
            totalPrice.writeToParcel(parcel, flags)
            writeString(region)
            writeString(releaseDate)
            writeString(platform)
            writeString(keyType)
            if (seller == null) writeInt(0) else {
                writeInt(1)
                seller.writeToParcel(parcel, flags)
            }
            if (invalidateCodes == null) writeInt(0) else {
                writeInt(1)
                writeInt(invalidateCodes.size)
                invalidateCodes.forEach {
                    writeString(it.name)
                }
            }
            if (shipping == null) writeInt(0) else {
                writeInt(1)
                shipping.writeToParcel(parcel, flags)
            }
            writeString(slug)
            // The flag lets the reader tell an absent suggestedPrice apart from a present value of
            // 0.0.
            if (suggestedPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(suggestedPrice)
            }
            writeInt(if (globalDiscount) 1 else 0)
            writeString(context.name)
            if (youSavedPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(youSavedPercent)
            }
            // Copied to a local because similarPropositions is a var, which Kotlin cannot
            // smart-cast to non-null after the null check below.
            val similarPropositions = this@CartBundle.similarPropositions
            if (similarPropositions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                similarPropositions.writeToParcel(parcel, flags)
            }
        }
    }
}
