/*
 * Deal holds one promo-calendar deal and is made Parcelable by hand so it can travel inside
 * Android Parcels. writeToParcel writes every property in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Nullable Booleans and the nested
 * Pricing and Layout objects are prefixed by an int presence flag, 0 for null and 1 for present.
 * Adding or reordering a property means changing both methods together; otherwise every later read
 * is shifted and misreads data.
 */
package com.g2a.commons.model.promo_calendar

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the other properties, isOpen and isUserLoggedIn are mutable vars with false defaults;
 * both are still parcelled, so their values survive a round trip.
 */
data class Deal(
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

    val pricing: Pricing?,

    val layout: Layout?,

    val discountToken: String?,

    var isOpen: Boolean = false,

    var isUserLoggedIn: Boolean = false,

    ) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = Creator()
    }

    class Creator : Parcelable.Creator<Deal> {
        override fun createFromParcel(parcel: Parcel): Deal {
            val id = parcel.readString()
            val distributionSlug = parcel.readString()
            val productId = parcel.readString()
            val productName = parcel.readString()
            val productHref = parcel.readString()
            // The first int is the presence flag from writeToParcel; only when it is nonzero does
            // a second int hold the value. So true arrives as 1,1, false as 1,0, and null as a
            // single 0.
            val productCanActivate = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }

            val productRegion = parcel.readString()
            val productType = parcel.readString()
            val productPlatform = parcel.readString()
            val offerId = parcel.readString()
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            val status = parcel.readString()
            val itemType = parcel.readString()
            val mainImage = parcel.readString()
            val verticalProductImageUrl = parcel.readString()
            val horizontalProductImageUrl = parcel.readString()
            val outOfStock = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }

            // Pricing is rebuilt by its own CREATOR only after a nonzero flag. Its read must
            // consume exactly what its writeToParcel wrote, or Layout and later fields are
            // misaligned.
            val pricing = when (parcel.readInt()) {
                0 -> null
                else -> Pricing.CREATOR.createFromParcel(parcel)
            }

            val layout = when (parcel.readInt()) {
                0 -> null
                else -> Layout.CREATOR.createFromParcel(parcel)
            }


            val discountToken = parcel.readString()
            // Non-null Booleans take a single int with no presence flag; any nonzero value reads
            // as true.
            val isOpen = parcel.readInt() != 0
            val isUserLoggedIn = parcel.readInt() != 0


            return Deal(
                id,
                distributionSlug,
                productId,
                productName,
                productHref,
                productCanActivate,
                productRegion,
                productType,
                productPlatform,
                offerId,
                startDate,
                endDate,
                status,
                itemType,
                mainImage,
                verticalProductImageUrl,
                horizontalProductImageUrl,
                outOfStock,
                pricing,
                layout,
                discountToken,
                isOpen,
                isUserLoggedIn
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }


    }

    /**
     * 0 declares that no special contents, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which also accepts null, so they need no flag of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(distributionSlug)
        dest.writeString(productId)
        dest.writeString(productName)
        dest.writeString(productHref)
        // For null only flag 0 is written; for non-null, flag 1 is followed by 1 or 0 for the
        // value.
        if (productCanActivate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (productCanActivate) 1 else 0)
        }
        dest.writeString(productRegion)
        dest.writeString(productType)
        dest.writeString(productPlatform)
        dest.writeString(offerId)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(status)
        dest.writeString(itemType)
        dest.writeString(mainImage)
        dest.writeString(verticalProductImageUrl)
        dest.writeString(horizontalProductImageUrl)
        if (outOfStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (outOfStock) 1 else 0)

        }

        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The caller's flags are passed unchanged to the nested writer.
            pricing.writeToParcel(dest, flags)
        }
        if (layout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            layout.writeToParcel(dest, flags)
        }

        // discountToken follows the nested objects here, matching its position on the read side.
        dest.writeString(discountToken)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(if (isUserLoggedIn) 1 else 0)


    }
}
