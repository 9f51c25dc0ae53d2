/*
 * Holds the pricing fields of a promo calendar deal, all nullable, and lets them pass through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the nine fields in one
 * and the same order, because a Parcel carries no field names and is read back strictly in
 * sequence. Adding or reordering a field means changing both sides together.
 */
package com.g2a.data.entity.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class PricingDTO(
    val currency: String?,
    val basePrice: String?,
    val price: String?,
    val baseMaxPrice: String?,
    val maxPrice: String?,
    val discountUnit: Boolean?,
    val baseDiscountAmount: String?,
    val discountAmount: String?,
    val discountPercent: String?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PricingDTO> = object : Parcelable.Creator<PricingDTO> {
            // Reads the five price strings, the optional boolean and the three discount strings in
            // exactly the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): PricingDTO {
                val currency = source.readString()
                val basePrice = source.readString()
                val price = source.readString()
                val baseMaxPrice = source.readString()
                val maxPrice = source.readString()
                // The first int is the presence marker and must be read before the value. Null was
                // written as 0 and yields null, true as 1,1 and false as 1,0, and the second read
                // turns these back into a Boolean.
                val discountUnit =
                    if (source.readInt() != 0) source.readInt() != 0 else null
                val baseDiscountAmount = source.readString()
                val discountAmount = source.readString()
                val discountPercent = source.readString()
                
                return PricingDTO(
                    currency,
                    basePrice,
                    price,
                    baseMaxPrice,
                    maxPrice,
                    discountUnit,
                    baseDiscountAmount,
                    discountAmount,
                    discountPercent
                )
            }
            
            // Lets the platform create arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<PricingDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    /***************************************************************************************/
    /******************************   PARCELABLE METHODS   *********************************/
    /***************************************************************************************/
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currency)
        writeString(basePrice)
        writeString(price)
        writeString(baseMaxPrice)
        writeString(maxPrice)
        // Presence marker followed by the boolean value as an int
        if (discountUnit == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(if (discountUnit) 1 else 0)
        }
        writeString(baseDiscountAmount)
        writeString(discountAmount)
        writeString(discountPercent)
    }
}
