/*
 * Models one product entry from a category listing, as read by Gson through the serialized names,
 * with nested attributes, platform, hot-deal and discount types. Every type also implements
 * Parcelable so it can be passed between Android components. Each nullable primitive, enum or
 * nested object is written as an int presence flag (0 for null, 1 otherwise) followed by its value
 * only when present. Strings are written directly because writeString already carries null, and
 * Price goes through writeParcelable. Each Parcel constructor must read fields in exactly the
 * order its writeToParcel writes them, or every later field is misread.
 */
package com.g2a.new_layout.models.category

import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.Price
import com.g2a.new_layout.models.products.NLMediaItemImage
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a value missing from the JSON or from a parcel is held as null
 * and no field has a default.
 */
data class NLProduct(
    @SerializedName("attributes") val attributes: NLAttributes?,
    @SerializedName("banner") val banner: NLMediaItemImage?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("hotDeal") val hotDeal: NLHotDeal?,
    @SerializedName("id") val id: Long?,
    @SerializedName("image") val image: NLMediaItemImage?,
    @SerializedName("maxPrice") val maxPrice: Price?,
    @SerializedName("minPrice") val minPrice: Price?,
    @SerializedName("name") val name: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("stockProductId") val stockProductId: Long?,
    @SerializedName("type") val type: NLProductType?,
    @SerializedName("discount") val discount: NLDiscount?
) : Parcelable {
    /**
     * Mirrors writeToParcel field by field: for a flagged field it reads the int and reads the
     * value only when the flag is nonzero. For example, id = 42 was written as 1 then 42L, so 1 is
     * read and then readLong gives 42, while a null id was written as 0 alone and no long is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) NLAttributes(parcel) else null,
        if (parcel.readInt() != 0) NLMediaItemImage.CREATOR.createFromParcel(parcel) as NLMediaItemImage else null,
        parcel.readString(),
        if (parcel.readInt() != 0) NLHotDeal(parcel) else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) NLMediaItemImage.CREATOR.createFromParcel(parcel) as NLMediaItemImage else null,
        parcel.readParcelable(NLProduct::class.java.classLoader),
        parcel.readParcelable(NLProduct::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) NLProductType.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) NLDiscount(parcel) else null,
    )

    /**
     * Nested values are written with flags 0 and the two prices with the caller's flags; adding,
     * removing or reordering a line here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (attributes == null) 0 else 1)
        attributes?.writeToParcel(parcel, 0)
        parcel.writeInt(if (banner == null) 0 else 1)
        banner?.writeToParcel(parcel, 0)
        parcel.writeString(currency)
        parcel.writeInt(if (hotDeal == null) 0 else 1)
        hotDeal?.writeToParcel(parcel, 0)
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeLong(it) }
        parcel.writeInt(if (image == null) 0 else 1)
        image?.writeToParcel(parcel, 0)
        // writeParcelable stores the class name before the object and handles null itself, so the
        // prices need no flag; the constructor reads them back with readParcelable and NLProduct's
        // class loader.
        parcel.writeParcelable(maxPrice, flags)
        parcel.writeParcelable(minPrice, flags)
        parcel.writeString(name)
        parcel.writeInt(if (quantity == null) 0 else 1)
        quantity?.let { parcel.writeInt(it) }
        parcel.writeString(releaseDate)
        parcel.writeString(slug)
        parcel.writeInt(if (stockProductId == null) 0 else 1)
        stockProductId?.let { parcel.writeLong(it) }
        // The enum is stored by constant name and restored with valueOf, so a name with no
        // matching constant throws when the parcel is read.
        parcel.writeInt(if (type == null) 0 else 1)
        type?.let { parcel.writeString(it.name) }
        parcel.writeInt(if (discount == null) 0 else 1)
        discount?.writeToParcel(parcel, 0)
    }

    /**
     * 0 means no contained value is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Attribute flags and platform of a product, parcelled with the same flag-then-value scheme as
     * NLProduct.
     */
    data class NLAttributes(
        @SerializedName("bestseller") val bestseller: Boolean?,
        @SerializedName("platform") val platform: NLPlatform?,
        @SerializedName("preorder") val preorder: Boolean?,
        @SerializedName("region") val region: String?,
    ) : Parcelable {
        /**
         * A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
         * preorder = false is written as 1, 0 and read back as false; null is written as a single
         * 0.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) NLPlatform(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (bestseller == null) 0 else 1)
            bestseller?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeInt(if (platform == null) 0 else 1)
            platform?.writeToParcel(parcel, 0)
            parcel.writeInt(if (preorder == null) 0 else 1)
            preorder?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeString(region)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NLAttributes> = object :
                Parcelable.Creator<NLAttributes> {
                override fun createFromParcel(parcel: Parcel): NLAttributes {
                    return NLAttributes(parcel)
                }

                override fun newArray(size: Int): Array<NLAttributes?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Platform id and name; id is flagged, while name goes straight through writeString.
         */
        data class NLPlatform(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?,
        ) : Parcelable {
            /**
             * Order matches writeToParcel: the flag, the optional id, then the name.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (id == null) 0 else 1)
                id?.let { parcel.writeInt(it) }
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NLPlatform> = object :
                    Parcelable.Creator<NLPlatform> {
                    override fun createFromParcel(parcel: Parcel): NLPlatform {
                        return NLPlatform(parcel)
                    }

                    override fun newArray(size: Int): Array<NLPlatform?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Hot-deal details. discountPercentage is a String, so it is written without a flag, unlike
     * the Boolean and the Double.
     */
    data class NLHotDeal(
        @SerializedName("discountPercentage") val discountPercentage: String?,
        @SerializedName("isHotDeal") val isHotDeal: Boolean?,
        @SerializedName("lowestExternalMarketplacePrice") val lowestExternalMarketplacePrice: Double?,
    ) : Parcelable {
        /**
         * Reads the string first, then for each of the two flagged values the flag followed by its
         * value only when the flag is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(discountPercentage)
            parcel.writeInt(if (isHotDeal == null) 0 else 1)
            isHotDeal?.let { parcel.writeInt(if (it) 1 else 0) }
            parcel.writeInt(if (lowestExternalMarketplacePrice == null) 0 else 1)
            lowestExternalMarketplacePrice?.let { parcel.writeDouble(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NLHotDeal> = object : Parcelable.Creator<NLHotDeal> {
                override fun createFromParcel(parcel: Parcel): NLHotDeal {
                    return NLHotDeal(parcel)
                }

                override fun newArray(size: Int): Array<NLHotDeal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Used by readParcelable and by other components to rebuild NLProduct through the Parcel
     * constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NLProduct> = object : Parcelable.Creator<NLProduct> {
            override fun createFromParcel(parcel: Parcel): NLProduct {
                return NLProduct(parcel)
            }

            override fun newArray(size: Int): Array<NLProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Discount data: type is a String written directly, while price, suggestedPrice and
     * discountPercent each carry a presence flag.
     */
    data class NLDiscount(
        @SerializedName("type") val type: String?,
        @SerializedName("price") val price: Double?,
        @SerializedName("suggestedPrice") val suggestedPrice: Double?,
        @SerializedName("discountPercent") val discountPercent: Int?
    ) : Parcelable {
        /**
         * Reads type, then a flag and optional value for each of the three numbers, in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeInt(if (price == null) 0 else 1)
            price?.let { parcel.writeDouble(it) }
            parcel.writeInt(if (suggestedPrice == null) 0 else 1)
            suggestedPrice?.let { parcel.writeDouble(it) }
            parcel.writeInt(if (discountPercent == null) 0 else 1)
            discountPercent?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<NLDiscount> {
            override fun createFromParcel(parcel: Parcel): NLDiscount = NLDiscount(parcel)
            override fun newArray(size: Int): Array<NLDiscount?> = arrayOfNulls(size)
        }
    }
}
