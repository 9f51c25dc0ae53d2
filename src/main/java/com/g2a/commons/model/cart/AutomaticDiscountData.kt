/*
 * Holds automatic discount data and moves it through an Android Parcel, so writeToParcel and
 * CREATOR must handle fields in the same order: cheapest, a presence flag with discount, minItems,
 * then plus.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class AutomaticDiscountData(
    val cheapest: String?,
    val discount: AutomaticDiscountDetails?,
    val minItems: String?,
    val plus: AutomaticDiscountPlus
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AutomaticDiscountData> {
         // Reads are positional, so any field added to writeToParcel needs a matching read here at
         // the same point.
         override fun createFromParcel(parcel: Parcel): AutomaticDiscountData =
            AutomaticDiscountData(
               parcel.readString(),
               if (parcel.readInt() == 0) null else AutomaticDiscountDetails.CREATOR.createFromParcel(
                  parcel
               ),
               parcel.readString(),
               AutomaticDiscountPlus.CREATOR.createFromParcel(parcel)
            )

         override fun newArray(size: Int): Array<AutomaticDiscountData?> =
            arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
         writeString(cheapest)
         // A 1 or 0 flag comes before the nested discount so createFromParcel knows whether to
         // build it or pass null.
         discount?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
         } ?: writeInt(0)
         writeString(minItems)
         plus.writeToParcel(this, flags)
      }
   }

}
