/*
 * Carries a group of optional campaign conditions, read from JSON through Gson field names, and
 * lets them pass between Android components as a Parcel. writeToParcel goes through the eleven
 * fields in constructor order and writes an int marker for each (1 when present, 0 when null),
 * followed by the nested object's own data when present. Creator.createFromParcel reads markers
 * and objects back in the same order. Parcel reads are positional, so both methods must keep the
 * constructor's parameter order.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any condition can be missing from the JSON or from the parcel.
 */
data class CampaignDetails(
    @SerializedName("couponValue")
    val couponValue: CouponValue?,
    @SerializedName("endDateReached")
    val endDateReached: EndDateReached?,
    @SerializedName("minCartQty")
    val minCartQty: MinRequirement?,
    @SerializedName("minCartValue")
    val minCartValue: MinRequirementWithCurrency?,
    @SerializedName("minDiscountQualifyingCartItems")
    val minDiscountQualifyingCartItems: MinRequirement?,
    @SerializedName("offerPriceExceeded")
    val offerPriceExceeded: OfferPriceExceeded?,
    @SerializedName("productDiscountNthProduct")
    val productDiscountNthProduct: ProductDiscount?,
    @SerializedName("productNotFromMitGroup")
    val productNotFromMitGroup: ProductNotFromMitGroup?,
    @SerializedName("productWrongCategory")
    val productWrongCategory: ProductWrongCategory?,
    @SerializedName("productWrongCategoryWithoutPreorders")
    val productWrongCategoryWithoutPreorders: ProductWrongCategory?,
    @SerializedName("userNotLogged")
    val userNotLogged: UserNotLogged?
) : Parcelable {

    /**
     * Zero reports no special contents, such as file descriptors, in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Example: a non-null couponValue writes 1 and then its own fields. A null one writes only
        // 0, and the reader then builds nothing for that slot.
        if (couponValue != null) {
            parcel.writeInt(1)
            couponValue.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (endDateReached != null) {
            parcel.writeInt(1)
            endDateReached.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // minCartQty and minDiscountQualifyingCartItems share the MinRequirement type, so only
        // their position in the parcel tells them apart.
        if (minCartQty != null) {
            parcel.writeInt(1)
            minCartQty.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (minCartValue != null) {
            parcel.writeInt(1)
            minCartValue.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (minDiscountQualifyingCartItems != null) {
            parcel.writeInt(1)
            minDiscountQualifyingCartItems.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (offerPriceExceeded != null) {
            parcel.writeInt(1)
            offerPriceExceeded.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (productDiscountNthProduct != null) {
            parcel.writeInt(1)
            productDiscountNthProduct.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (productNotFromMitGroup != null) {
            parcel.writeInt(1)
            productNotFromMitGroup.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // This field and productWrongCategoryWithoutPreorders share ProductWrongCategory, so
        // swapping their order here or in the reader would silently exchange their values.
        if (productWrongCategory != null) {
            parcel.writeInt(1)
            productWrongCategory.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (productWrongCategoryWithoutPreorders != null) {
            parcel.writeInt(1)
            productWrongCategoryWithoutPreorders.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (userNotLogged != null) {
            parcel.writeInt(1)
            userNotLogged.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CampaignDetails> {
        /**
         * Each argument first reads a marker and, if it is nonzero, lets the matching nested
         * creator consume that object's data. Kotlin evaluates arguments left to right, so the
         * reads follow the write order. The first argument uses parcelize's parcelableCreator
         * rather than a CREATOR field.
         */
        override fun createFromParcel(parcel: Parcel): CampaignDetails {
            return CampaignDetails(
                if (parcel.readInt() == 0) null else parcelableCreator<CouponValue>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EndDateReached.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MinRequirement.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MinRequirementWithCurrency.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MinRequirement.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OfferPriceExceeded.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ProductDiscount.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ProductNotFromMitGroup.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ProductWrongCategory.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ProductWrongCategory.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else UserNotLogged.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The framework uses this to size arrays of this type. The slots start as null.
         */
        override fun newArray(size: Int): Array<CampaignDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignDetails> = Creator()
    }

}
