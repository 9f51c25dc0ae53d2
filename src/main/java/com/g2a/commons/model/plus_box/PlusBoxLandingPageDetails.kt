/*
 * Bundles landing page data and flattens it into a Parcel: an add-to-cart reward price and
 * currency, a maximum discount, product and reward lists, and terms text. Each nullable int and
 * list is preceded by a 0/1 presence flag. Lists also carry their size, followed by each element
 * written inline by its own writeToParcel. createFromParcel repeats this order exactly, so adding
 * or moving a field means changing both methods.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxLandingPageDetails(
    val rewardAddToCartPrice: Int?,
    val rewardAddToCartCurrency: String?,
    val discountMaxValue: Int?,

    val productsToBeDrawn: List<PlusBoxProduct>?,
    val rewards: List<PlusBoxReward>?,

    val termsAndConditions: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rewardAddToCartPrice == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(rewardAddToCartPrice)
        }
        dest.writeString(rewardAddToCartCurrency)
        if (discountMaxValue == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(discountMaxValue)
        }

        // Example: two products write 1, 2 and then both products' fields back to back. An empty
        // list writes 1, 0 and reads back as an empty list, unlike null, which writes only 0.
        if (productsToBeDrawn == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(productsToBeDrawn.size)
            for (el in productsToBeDrawn)
                el.writeToParcel(dest, flags)
        }

        if (rewards == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(rewards.size)
            for (el in rewards)
                el.writeToParcel(dest, flags)
        }

        dest.writeString(termsAndConditions)
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxLandingPageDetails> {
        /**
         * The order of the constructor arguments sets the read sequence, so it must match the
         * field order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxLandingPageDetails {
            return PlusBoxLandingPageDetails(
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else mutableListOf<PlusBoxProduct>().apply {
                    // repeat reads the size int first, then decodes that many products one after
                    // another. The result is a MutableList exposed as List.
                    repeat(parcel.readInt()) { add(PlusBoxProduct.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0)
                    null
                else mutableListOf<PlusBoxReward>().apply {
                    repeat(parcel.readInt()) { add(PlusBoxReward.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlusBoxLandingPageDetails?> {
            return arrayOfNulls(size)
        }
    }
}
