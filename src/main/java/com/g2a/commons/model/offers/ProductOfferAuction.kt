/*
 * ProductOfferAuction bundles an auction offer's prices, seller, optional regular and plus
 * discounts and type, and it parcels them by hand in declaration order. The non-null nested prices
 * and user are written straight in with no marker. Discount and plusDiscount each get a 0 or 1
 * marker before their own fields, and the reader follows the same order.
 */
package com.g2a.commons.model.offers

import android.os.Parcel
import android.os.Parcelable

data class ProductOfferAuction(
   val id: String?,
   val delay: Boolean,
   val prices: ProductOfferPrice,
   val offerId: String,
   val user: ProductOfferSeller,
   val discount: ProductDiscount?,
   val plusDiscount: ProductDiscount?,
   val type: String?
) : Parcelable{
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      dest.writeString(id)
      dest.writeInt(if (delay) 1 else 0)
      prices.writeToParcel(dest, flags)
      dest.writeString(offerId)
      user.writeToParcel(dest, flags)
      // The marker must precede the nested fields, because createFromParcel reads the int first to
      // decide whether a ProductDiscount follows.
      discount?.let {
         dest.writeInt(1)
         it.writeToParcel(dest, flags)
      }
      if (discount == null) {
         dest.writeInt(0)
      }
      plusDiscount?.let {
         dest.writeInt(1)
         it.writeToParcel(dest, flags)
      }
      if (plusDiscount == null) {
         dest.writeInt(0)
      }
      dest.writeString(type)
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ProductOfferAuction> = Creator()
   }

   class Creator : Parcelable.Creator<ProductOfferAuction> {
      /**
       * offerId is read with !!, so that slot in the parcel has to hold a non-null string.
       */
      override fun createFromParcel(parcel: Parcel): ProductOfferAuction = with(parcel) {
         ProductOfferAuction(
            readString(),
            readInt() != 0,
            ProductOfferPrice.CREATOR.createFromParcel(this),
            readString()!!,
            ProductOfferSeller.CREATOR.createFromParcel(this),
            if (readInt() == 0) null else ProductDiscount.CREATOR.createFromParcel(this),
            if (readInt() == 0) null else ProductDiscount.CREATOR.createFromParcel(this),
            readString()
         )
      }

      override fun newArray(i: Int): Array<ProductOfferAuction?> {
         return arrayOfNulls(i)
      }
   }
}
