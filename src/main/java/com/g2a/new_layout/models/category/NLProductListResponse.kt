/*
 * Holds one page of a product listing and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: currentPage, nextPage,
 * products, totalFound, totalPages. Each nullable field is preceded by an int flag, 0 for null and
 * 1 for present, so null values survive the round trip. Products are written by NLProduct's own
 * writeToParcel and read back by its CREATOR, so those two must stay aligned.
 */
package com.g2a.new_layout.models.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NLProductListResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("products")
    val products: List<NLProduct>?,

    @SerializedName("totalFound")
    val totalFound: Int?,

    @SerializedName("totalPages")
    val totalPages: Int?
) : Parcelable {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a currentPage of 3 writes 1 then 3, while null writes only 0, so the reader
        // must check the flag before reading a value.
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (nextPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextPage)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size followed by each product without a per-item null marker
            parcel.writeInt(products.size)
            // Each product writes itself with flags 0, and its layout must match what
            // NLProduct.CREATOR reads back.
            for (product in products) {
                product.writeToParcel(parcel, 0)
            }
        }
        if (totalFound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalFound)
        }
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
    }

    companion object CREATOR : Parcelable.Creator<NLProductListResponse> {
        override fun createFromParcel(parcel: Parcel): NLProductListResponse {
            var currentPage: Int? = null
            var nextPage: Int? = null
            var products: ArrayList<NLProduct>? = null
            var totalFound: Int? = null
            var totalPages: Int? = null

            // Reads must follow the exact write order, because a skipped or reordered read shifts
            // every later field.
            if (parcel.readInt() != 0) {
                currentPage = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                nextPage = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                // The list is presized to the written count, and the loop reads that many
                // products; a count of 0 gives an empty list rather than null.
                val elementCount = parcel.readInt()
                products = ArrayList(elementCount)
                var i = elementCount
                while (i != 0) {
                    products.add(NLProduct.CREATOR.createFromParcel(parcel) as NLProduct)
                    i--
                }
            }
            if (parcel.readInt() != 0) {
                totalFound = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                totalPages = parcel.readInt()
            }

            return NLProductListResponse(currentPage, nextPage, products, totalFound, totalPages)
        }

        override fun newArray(size: Int): Array<NLProductListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
