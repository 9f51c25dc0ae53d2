/*
 * Moves a promo-calendar deal between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back positionally in that same order, so any added, removed
 * or reordered field must be changed in both places. Nested pricing and layout objects are written
 * by their own writeToParcel and rebuilt through their own CREATOR.
 */
package com.g2a.data.entity.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class DealDTO(
    val id: String?,
    val distributionSlug: String?,
    val productId: String?,
    val productName: String?,
    val productHref: String?,
    val productCanActivate: Boolean?,
    val productRegion: String?,
    val productType: String?,
    val productPlatform: String?,
    val offerId: String?,
    val startDate: String?,
    val endDate: String?,
    val status: String?,
    val itemType: String?,
    val mainImage: String?,
    val verticalProductImageUrl: String?,
    val horizontalProductImageUrl: String?,
    val outOfStock: Boolean?,
    val pricing: PricingDTO?,
    val layout: LayoutDTO?,
    val discountToken: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(distributionSlug)
            writeString(productId)
            writeString(productName)
            writeString(productHref)
            // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
            // true writes 1 then 1.
            if (productCanActivate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (productCanActivate) 1 else 0)
            }
            writeString(productRegion)
            writeString(productType)
            writeString(productPlatform)
            writeString(offerId)
            writeString(startDate)
            writeString(endDate)
            writeString(status)
            writeString(itemType)
            writeString(mainImage)
            writeString(verticalProductImageUrl)
            writeString(horizontalProductImageUrl)
            if (outOfStock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (outOfStock) 1 else 0)
            }
            // The nested object's writer and its CREATOR must consume the same number of values,
            // otherwise layout and discountToken are read from the wrong position.
            if (pricing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pricing.writeToParcel(dest, flags)
            }
            if (layout == null) {
                writeInt(0)
            } else {
                writeInt(1)
                layout.writeToParcel(dest, flags)
            }
            // The last value written, so it must also be the last argument read in
            // createFromParcel.
            writeString(discountToken)
        }
    }

    companion object CREATOR : Parcelable.Creator<DealDTO> {
        override fun createFromParcel(parcel: Parcel): DealDTO {
            // Kotlin evaluates arguments left to right, so each readString or readInt consumes the
            // parcel in exactly the order writeToParcel wrote it. For the Boolean and nested
            // fields, the second read runs only when the flag int is nonzero, which matches the
            // writer skipping it for null.
            return DealDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PricingDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LayoutDTO.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Entries start as null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<DealDTO?> {
            return arrayOfNulls(size)
        }
    }
}
