/*
 * Parcelable holder of one discount's applied flag, unit and value, written and read in that
 * order.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class AutomaticDiscountDetails(
    val applied: Boolean?,
    val unit: String?,
    val value: String?
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AutomaticDiscountDetails> {
         override fun createFromParcel(parcel: Parcel): AutomaticDiscountDetails =
            AutomaticDiscountDetails(
               if (parcel.readInt() == 0) null else parcel.readInt() != 0,
               parcel.readString(),
               parcel.readString()
            )

         override fun newArray(size: Int): Array<AutomaticDiscountDetails?> =
            arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
         // A nullable Boolean takes up to two ints: 0 alone means null, while 1 followed by 1 or 0
         // means true or false; e.g. applied = false writes 1, 0 and reads back as false.
         if (applied == null) {
            writeInt(0)
         } else {
            writeInt(1)
            writeInt(if (applied) 1 else 0)
         }
         writeString(unit)
         writeString(value)
      }
   }

}
