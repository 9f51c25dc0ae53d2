/*
 * Parcelable form of the Gson-parsed landing page details. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order. Nested products and rewards are
 * written through each element's own writeToParcel and read back through their creators, so the
 * parcel layouts of those types must stay in step with this one. A change to the field order or to
 * the flags has to be made in both writeToParcel and createFromParcel.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * termsAndConditions is filled from the JSON key termsURL.
 */
data class PlusBoxLandingPageDetailsDTO(

    @SerializedName("rewardAddToCartPrice")
    val rewardAddToCartPrice: Int?,
    @SerializedName("rewardAddToCartCurrency")
    val rewardAddToCartCurrency: String?,
    @SerializedName("discountMaxValue")
    val discountMaxValue: Int?,
    @SerializedName("productsToBeDrawn")
    val productsToBeDrawn: List<PlusBoxProductDTO>?,
    @SerializedName("rewards")
    val rewards: List<PlusBoxRewardDTO>?,
    @SerializedName("termsURL")
    val termsAndConditions: String?

) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable ints and lists are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rewardAddToCartPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewardAddToCartPrice)
        }
        dest.writeString(rewardAddToCartCurrency)
        if (discountMaxValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountMaxValue)
        }
        if (productsToBeDrawn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag so the reader knows how many products to read. An empty
            // list writes flag 1 and size 0, while a null list writes only 0.
            dest.writeInt(productsToBeDrawn.size)
            for (product in productsToBeDrawn) {
                product.writeToParcel(dest, flags)
            }
        }
        if (rewards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewards.size)
            for (reward in rewards) {
                reward.writeToParcel(dest, flags)
            }
        }
        dest.writeString(termsAndConditions)
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxLandingPageDetailsDTO> {

        override fun createFromParcel(parcel: Parcel): PlusBoxLandingPageDetailsDTO {
            // Example: a price of 250 was written as 1 and then 250, so the flag read here is 1
            // and the next int gives 250. A null price wrote only 0.
            val rewardAddToCartPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val rewardAddToCartCurrency = parcel.readString()
            val discountMaxValue = if (parcel.readInt() == 0) null else parcel.readInt()
            val productsToBeDrawn = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The loop reads exactly size elements, and each element uses up its own data in
                // the parcel before the next one is read.
                val list = ArrayList<PlusBoxProductDTO>(size)
                var index = 0
                while (index != size) {
                    list.add(PlusBoxProductDTO.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            val rewards = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PlusBoxRewardDTO>(size)
                var index = 0
                while (index != size) {
                    // parcelableCreator finds the CREATOR of PlusBoxRewardDTO at run time, whereas
                    // products use the companion CREATOR directly.
                    list.add(parcelableCreator<PlusBoxRewardDTO>().createFromParcel(parcel))
                    index++
                }
                list
            }
            val termsAndConditions = parcel.readString()
            return PlusBoxLandingPageDetailsDTO(
                rewardAddToCartPrice,
                rewardAddToCartCurrency,
                discountMaxValue,
                productsToBeDrawn,
                rewards,
                termsAndConditions,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PlusBoxLandingPageDetailsDTO>(size)
    }
}
