/*
 * Carries one product from a search response. Gson fills the fields from JSON using the names in
 * the annotations, and the Parcelable code lets the object, with its nested attributes and image,
 * pass through an Android Parcel. writeToParcel and the private Parcel constructor must handle the
 * same fields in the same order, because a Parcel holds no field names. Each nullable number, enum
 * or nested object is preceded by an int flag: 1 when a value follows and 0 when it is null.
 * Strings are written without a flag.
 */
package com.g2a.common.models.search

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.search.SearchProductType
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves a null rather than failing, and callers
 * must handle null for each field.
 */
data class SearchProductResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("attributes")
    val attributes: SearchAttributes?,
    @SerializedName("image")
    val image: SearchMediaItemImage?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Double?,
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
    val type: SearchProductType?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("auctionId")
    val auctionId: String?,
    @SerializedName("sellerName")
    val sellerName: String?,
    @SerializedName("sellerCount")
    val sellerCount: Long?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel wrote them. For each flagged field the flag is
     * read first and the value only when the flag is nonzero, so a null id consumes a single int
     * and the next read is already the name string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SearchAttributes.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else SearchMediaItemImage.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SearchProductType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    /**
     * Worked trace for the first two fields: with id = 42 and name = "x" the parcel gets int 1,
     * long 42, then the string. With id null only int 0 precedes the string, which matches how the
     * constructor skips the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        attributes?.let {
            parcel.writeInt(1)
            // The nested attributes write their own flagged fields straight into this parcel, so
            // the reading side must call SearchAttributes.createFromParcel at this same point in
            // the sequence.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(currency)
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        maxPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        plusPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(releaseDate)
        parcel.writeString(slug)
        // The type is stored as its name string and rebuilt on read with valueOf using that same
        // name, so the reader depends on the name staying unchanged.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(auctionId)
        parcel.writeString(sellerName)
        sellerCount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that field to rebuild instances.
     * newArray supplies arrays of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<SearchProductResponse> {
        override fun createFromParcel(parcel: Parcel): SearchProductResponse {
            return SearchProductResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchProductResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the product's Boolean flags. Each one is tri-state, and a null must survive a parcel
     * round trip as distinct from false.
     */
    data class SearchAttributes(
        @SerializedName("bestseller")
        val bestseller: Boolean?,
        @SerializedName("preorder")
        val preorder: Boolean?,
        @SerializedName("g2aPlus")
        val g2aPlus: Boolean?,
        @SerializedName("freeShipping")
        val freeShipping: Boolean?
    ) : Parcelable {
        /**
         * Each flag reads a presence int, then a value int, and any nonzero value counts as true.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
        )

        /**
         * Each Boolean uses up to two ints: true writes 1 then 1, false writes 1 then 0, and null
         * writes only 0. The four flags therefore take between four and eight ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            bestseller?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            preorder?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            g2aPlus?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            freeShipping?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchAttributes> {
            override fun createFromParcel(parcel: Parcel): SearchAttributes {
                return SearchAttributes(parcel)
            }

            override fun newArray(size: Int): Array<SearchAttributes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
