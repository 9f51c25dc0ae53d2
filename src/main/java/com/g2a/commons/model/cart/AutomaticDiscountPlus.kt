/*
 * Parcelable wrapper for a single nullable enabled flag, using the same presence-flag scheme as
 * the discount details.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class AutomaticDiscountPlus(
    val enabled: Boolean?
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AutomaticDiscountPlus> {
         override fun createFromParcel(parcel: Parcel): AutomaticDiscountPlus =
            AutomaticDiscountPlus(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

         override fun newArray(size: Int): Array<AutomaticDiscountPlus?> =
            arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
         if (enabled == null) {
            writeInt(0)
         } else {
            writeInt(1)
            writeInt(if (enabled) 1 else 0)
         }
      }
   }

}
