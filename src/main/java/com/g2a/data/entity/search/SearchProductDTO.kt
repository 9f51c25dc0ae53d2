/*
 * Holds one product entry from a search response, filled by Gson from JSON and passed between
 * Android components as a Parcelable. Every field is nullable, so JSON keys that are absent stay
 * null. writeToParcel and the nested Creator share one hand-written parcel layout. Each nullable
 * number, boolean, enum or nested object is preceded by an int flag, 0 for null and 1 for present,
 * while strings go through writeString, which records null itself. The nested attributes, image
 * and adUnit objects write themselves into the same parcel, so their creators must read back
 * exactly what they wrote.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.search.SearchProduct
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class SearchProductDTO(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("attributes")
    val attributes: SearchAttributesDTO?,

    @SerializedName("image")
    val image: SearchMediaItemImageDTO?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("basePrice")
    val basePrice: Double?,

    @SerializedName("maxPrice")
    val maxPrice: Double?,

    @SerializedName("plusPrice")
    val plusPrice: Double?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("releaseDate")
    val releaseDate: String?,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("type")
    val type: SearchProductTypeDTO?,

    @SerializedName("discount")
    val discount: String?,

    @SerializedName("offerId")
    val offerId: String?,

    @SerializedName("sellerName")
    val sellerName: String?,

    @SerializedName("sellerCount")
    val sellerCount: Long?,

    @SerializedName("soldOut")
    val soldOut: Boolean?,

    @SerializedName("adUnit")
    val adUnit: AdUnitDTO?,
) : Parcelable {

    /**
     * This is a member extension, so it can only be called inside the scope of a SearchProductDTO,
     * for example through with or apply. The five flags are passed by position, so their order
     * must follow the parameter order of SearchProduct.SearchAttributes.
     */
    fun SearchAttributesDTO.toSearchAttributes(): SearchProduct.SearchAttributes =
        SearchProduct.SearchAttributes(
            bestseller,
            preorder,
            g2aPlus,
            freeShipping,
            isAccount
        )

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    @Keep
    data class SearchAttributesDTO(
        @SerializedName("bestseller")
        val bestseller: Boolean?,

        @SerializedName("preorder")
        val preorder: Boolean?,

        @SerializedName("g2aPlus")
        val g2aPlus: Boolean?,

        @SerializedName("freeShipping")
        val freeShipping: Boolean?,

        @SerializedName("isAccount")
        val isAccount: Boolean?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * For each of the five booleans, in declaration order, this writes a flag and then the
         * value. compareTo(false) turns true into 1 and false into 0. For example, bestseller =
         * true, preorder = null and the other three false give nine ints: 1,1 then 0 then 1,0
         * three times.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (bestseller == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(bestseller.compareTo(false))
            }
            if (preorder == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(preorder.compareTo(false))
            }
            if (g2aPlus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(g2aPlus.compareTo(false))
            }
            if (freeShipping == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(freeShipping.compareTo(false))
            }
            if (isAccount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(isAccount.compareTo(false))
            }
        }

        class Creator : Parcelable.Creator<SearchAttributesDTO> {
            /**
             * Reads happen in the order writeToParcel wrote them, because Kotlin evaluates named
             * arguments in the order they appear at the call site. Reordering these arguments or
             * the writes would shift every later read. A flag of 0 gives null without consuming a
             * value, and any nonzero value int reads back as true.
             */
            override fun createFromParcel(parcel: Parcel): SearchAttributesDTO =
                SearchAttributesDTO(
                    bestseller = if (parcel.readInt() == 0) null else
                        parcel.readInt() != 0,
                    preorder = if (parcel.readInt() == 0) null else
                        parcel.readInt() != 0,
                    g2aPlus = if (parcel.readInt() == 0) null else
                        parcel.readInt() != 0,
                    freeShipping = if (parcel.readInt() == 0) null else
                        parcel.readInt() != 0,
                    isAccount = if (parcel.readInt() == 0) null else
                        parcel.readInt() != 0,
                )

            /**
             * Parcel uses this to allocate typed arrays, and every slot starts as null.
             */
            override fun newArray(size: Int): Array<SearchAttributesDTO?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchAttributesDTO> = Creator()
        }
    }

    /**
     * The order of fields here is the parcel layout, and it must match Creator.createFromParcel
     * one for one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // Strings need no flag, because writeString records null and readString returns it.
        dest.writeString(name)
        // The nested attributes object writes its own flags and values straight into this parcel,
        // so the outer flag is followed by five to ten ints.
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attributes.writeToParcel(dest, flags)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(currency)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (basePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(basePrice)
        }
        if (maxPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxPrice)
        }
        if (plusPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(plusPrice)
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        dest.writeString(releaseDate)
        dest.writeString(slug)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name. createFromParcel rebuilds it with valueOf,
            // which throws IllegalArgumentException if no constant has that name.
            dest.writeString(type.name)
        }
        dest.writeString(discount)
        dest.writeString(offerId)
        dest.writeString(sellerName)
        if (sellerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sellerCount)
        }
        if (soldOut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(soldOut.compareTo(false))
        }
        // adUnit writes itself here, and reading uses the creator returned by parcelableCreator,
        // so both must agree on its layout.
        if (adUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adUnit.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SearchProductDTO> {
        /**
         * This mirrors writeToParcel field for field. Each flag is read first, and the value is
         * read only when the flag is nonzero. The nested creators continue reading from the
         * current position in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): SearchProductDTO =
            SearchProductDTO(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                name = parcel.readString(),
                attributes = if (parcel.readInt() == 0) null else
                    SearchAttributesDTO.CREATOR.createFromParcel(parcel),
                image = if (parcel.readInt() == 0) null else
                    SearchMediaItemImageDTO.CREATOR.createFromParcel(parcel),
                currency = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                basePrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maxPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                plusPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                releaseDate = parcel.readString(),
                slug = parcel.readString(),
                type = if (parcel.readInt() == 0) null else
                    SearchProductTypeDTO.valueOf(parcel.readString()!!),
                discount = parcel.readString(),
                offerId = parcel.readString(),
                sellerName = parcel.readString(),
                sellerCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                soldOut = if (parcel.readInt() == 0) null else
                    parcel.readInt() != 0,
                adUnit = if (parcel.readInt() == 0) null else
                    parcelableCreator<AdUnitDTO>().createFromParcel(parcel),
            )

        /**
         * Parcel uses this to allocate typed arrays of SearchProductDTO, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<SearchProductDTO?> =
            arrayOfNulls(size)
    }

    /**
     * This is the same static CREATOR lookup as in SearchAttributesDTO.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchProductDTO> = Creator()
    }
}
