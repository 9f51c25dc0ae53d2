/*
 * Holds a home-screen set of timed deal groups, with each group's deals and each deal's pricing
 * and layout, and flattens the whole tree into an Android Parcel by hand. Writing starts at
 * HomeHappyHours.writeToParcel, which hands the same Parcel to each HappyHours, which hands it to
 * each HappyHoursDeal, which writes its pricing and layout inline. Reading runs through the
 * matching CREATOR objects in exactly the same order, so a type's writer and reader must always
 * change together. Nullable lists, Booleans, Ints and nested objects carry an int flag before the
 * value, while Strings and Dates rely on Parcel's own null handling.
 */
package com.g2a.commons.model.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class HomeHappyHours(
    val items: List<HappyHours>?
) : Parcelable {

    /**
     * One group of deals, written as id, slug, then the optional deal list, which is the order its
     * CREATOR reads back.
     */
    @Keep
    data class HappyHours(
        val id: String?,
        val slug: String?,
        val deals: List<HappyHoursDeal>?
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<HappyHours> = object : Parcelable.Creator<HappyHours> {

                // Kotlin evaluates constructor arguments left to right, so the reads happen in
                // parameter order and match writeToParcel. Example: a Parcel holding "a", "b", 1,
                // 2, then two deals gives HappyHours("a", "b", [d1, d2]). A flag of 0 gives null
                // and no size is read. A flag of 1 with size 0 gives an empty list, which stays
                // distinct from null.
                override fun createFromParcel(parcel: Parcel) = HappyHours(
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then size, then each deal
                    if (parcel.readInt() == 0) null else {
                        // The size serves both as the list's initial capacity and as the loop
                        // count, and it is the deals.size the writer stored.
                        val size = parcel.readInt()
                        ArrayList<HappyHoursDeal>(size).apply {
                            // Elements carry no per-element flag because the writer writes each
                            // deal directly, so a restored list never holds null entries.
                            repeat(size) { add(HappyHoursDeal.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )

                override fun newArray(size: Int): Array<HappyHours?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because none of these types writes a file descriptor; the same holds for the
         * other describeContents overrides.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(id)
                writeString(slug)
                // presence flag, then size, then each deal
                if (deals == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(deals.size)
                    // The same Parcel and flags are passed down, so each deal's bytes follow this
                    // group's fields in sequence.
                    deals.forEach { it.writeToParcel(this, flags) }
                }
            }
        }
    }

    /**
     * One timed deal. Every field is nullable except isReminderSet, which is the only mutable
     * field, defaults to false and is also written to the Parcel.
     */
    @Keep
    data class HappyHoursDeal(
        val id: String?,
        val productId: String?,
        val offerId: String?,

        val startDate: Date?,
        val endDate: Date?,

        val status: String?,
        val itemType: String?,
        val productName: String?,
        val productHref: String?,

        val productCanActivate: Boolean?,
        val productActivateLabel: String?,
        val productRegion: String?,
        val productType: String?,
        val productPlatform: String?,
        val outOfStock: Boolean?,

        val stockAvailable: Int?,
        val stockLimit: Int?,

        val mainImage: String?,

        val verticalProductImageUrl: String?,
        val horizontalProductImageUrl: String?,

        val pricing: HappyHoursPricing?,
        val layout: HappyHoursLayout?,

        val discountToken: String?,

        var isReminderSet: Boolean = false,
    ) : Parcelable {
        companion object {
            /**
             * Named values for status; the status field itself accepts any string or null.
             */
            const val HAPPY_HOURS_STATUS_ACTIVE = "active"
            const val HAPPY_HOURS_STATUS_UPCOMING = "upcoming"

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<HappyHoursDeal> =
                object : Parcelable.Creator<HappyHoursDeal> {
                    // Reads the 26 constructor values in the order writeToParcel wrote them. A
                    // nullable Boolean takes two ints: productCanActivate = true is written as 1,
                    // 1 and read back as true, while null is written as a single 0, so the second
                    // read is skipped. Pricing and layout test the flag with != 0, which is the
                    // same rule as == 0 → null. The last int becomes isReminderSet, with any
                    // non-zero value meaning true.
                    override fun createFromParcel(parcel: Parcel) = HappyHoursDeal(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) HappyHoursPricing.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        if (parcel.readInt() != 0) HappyHoursLayout.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        parcel.readString(),
                        parcel.readInt() != 0
                    )

                    override fun newArray(size: Int): Array<HappyHoursDeal?> =
                        arrayOfNulls(size)
                }
        }

        /**
         * The write order here is the read order in CREATOR; inserting or moving a field on one
         * side only would shift every later value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(id)
                writeString(productId)
                writeString(offerId)
                // Dates go through Java serialization, and a null date reads back as null through
                // readSerializable.
                writeSerializable(startDate)
                writeSerializable(endDate)
                writeString(status)
                writeString(itemType)
                writeString(productName)
                writeString(productHref)
                // nullable values are written as a presence flag followed by the value
                if (productCanActivate == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (productCanActivate) 1 else 0)
                }
                writeString(productActivateLabel)
                writeString(productRegion)
                writeString(productType)
                writeString(productPlatform)
                if (outOfStock == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (outOfStock) 1 else 0)
                }
                // A stock value of 0 is written as 1, 0, so zero stock stays distinct from an
                // unknown count, which is written as a single 0.
                if (stockAvailable == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(stockAvailable)
                }
                if (stockLimit == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(stockLimit)
                }
                writeString(mainImage)
                writeString(verticalProductImageUrl)
                writeString(horizontalProductImageUrl)
                // The nested object is written inline right after its flag, and the reader hands
                // the Parcel straight to HappyHoursPricing.CREATOR.
                if (pricing == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    pricing.writeToParcel(this, flags)
                }
                if (layout == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    layout.writeToParcel(this, flags)
                }
                writeString(discountToken)
                // Stored as a plain int with no presence flag because the property cannot be null.
                writeInt(if (isReminderSet) 1 else 0)
            }

        }

        override fun describeContents(): Int = 0
    }

    /**
     * Price and discount data, all kept as nullable strings, so this code does no number parsing
     * or currency handling.
     */
    @Keep
    data class HappyHoursPricing(
        val currency: String?,
        val basePrice: String?,
        val price: String?,
        val baseMaxPrice: String?,
        val maxPrice: String?,
        val baseDiscountAmount: String?,
        val discountUnit: String?,
        val discountAmount: String?,
        val discountPercent: String?
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<HappyHoursPricing> =
                object : Parcelable.Creator<HappyHoursPricing> {
                    // The nine values map by position only. Because every field is a String,
                    // swapping two writes would silently swap values instead of failing.
                    override fun createFromParcel(parcel: Parcel) = HappyHoursPricing(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int): Array<HappyHoursPricing?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(currency)
            out.writeString(basePrice)
            out.writeString(price)
            out.writeString(baseMaxPrice)
            out.writeString(maxPrice)
            out.writeString(baseDiscountAmount)
            out.writeString(discountUnit)
            out.writeString(discountAmount)
            out.writeString(discountPercent)
        }
    }

    /**
     * Layout data for a deal; its single nullable string is the whole Parcel payload.
     */
    @Keep
    data class HappyHoursLayout(
        val backgroundImage: String?
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<HappyHoursLayout> =
                object : Parcelable.Creator<HappyHoursLayout> {
                    override fun createFromParcel(parcel: Parcel) = HappyHoursLayout(
                        parcel.readString()
                    )

                    override fun newArray(size: Int): Array<HappyHoursLayout?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(backgroundImage)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Entry point for writing the whole tree; each group then writes its own deals into the same
     * Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // presence flag, then size, then each item
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHappyHours> =
            object : Parcelable.Creator<HomeHappyHours> {
                // Mirrors writeToParcel. Example: 1, 3, then three groups restores a list of three
                // HappyHours, and a leading 0 restores items = null without reading a size.
                override fun createFromParcel(parcel: Parcel): HomeHappyHours = HomeHappyHours(
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<HappyHours>(size).apply {
                            repeat(size) { add(HappyHours.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )

                override fun newArray(size: Int): Array<HomeHappyHours?> = arrayOfNulls(size)
            }
    }
}
