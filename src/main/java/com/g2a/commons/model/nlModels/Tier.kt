/*
 * Tier holds a tier's id, discount and completion flag, which Gson fills from the serialized
 * names, and it copies itself into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. The id relies on
 * writeString's own null handling, while discount and completed each get an int presence marker
 * first.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tier(
   @SerializedName("id")
   val id: String?,
   @SerializedName("discount")
   val discount: DiscountDetails?,
   @SerializedName("completed")
   val completed: Boolean?
):Parcelable{
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeString(id)
         if (discount == null) {
            dest.writeInt(0)
         }else{
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
         }

         if (completed == null) {
            dest.writeInt(0)
         }else{
            // presence marker followed by the value
            dest.writeInt(1)
            dest.writeInt(if (completed) 1 else 0)
         }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Tier> = Creator()
   }

   class Creator : Parcelable.Creator<Tier> {
      /**
       * For completed, the first readInt is the marker and the second is the value, so a parcel
       * holding 1 then 0 gives false, not null.
       */
      override fun createFromParcel(parcel: Parcel): Tier = with(parcel) {
         Tier(
            readString(),
            if (readInt() == 0) null else parcelableCreator<DiscountDetails>().createFromParcel(this),
            if (readInt() == 0) null else readInt() != 0
         )
      }

      override fun newArray(i: Int): Array<Tier?> {
         return arrayOfNulls(i)
      }
   }
}
