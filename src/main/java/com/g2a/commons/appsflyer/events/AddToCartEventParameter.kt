/*
 * Describes an add-to-cart analytics event with price, currency, bundle id and a list of items.
 * Only the nested item type is Parcelable, so items can travel in an Intent or Bundle while the
 * outer event cannot.
 */
package com.g2a.commons.appsflyer.events

import android.os.Parcel
import android.os.Parcelable

data class AddToCartEventParameter(
    val eventName: String = "AddToCart",
    val af_price: String?,
    val af_currency: String?,
    val bundleId: String?,
    val af_content_list: List<AddToCartItemsEventParameter>?) {

    data class AddToCartItemsEventParameter(
        val af_content_type: String?,
        val af_content: String?,
        val af_content_id: String?
    ) : Parcelable {
        /**
         * Reads the three strings in the same order that writeToParcel writes them, so changing
         * either order silently swaps fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(af_content_type)
            parcel.writeString(af_content)
            parcel.writeString(af_content_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel code looks up this CREATOR to rebuild items, and createFromParcel delegates to
         * the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<AddToCartItemsEventParameter> {
            override fun createFromParcel(parcel: Parcel): AddToCartItemsEventParameter {
                return AddToCartItemsEventParameter(parcel)
            }

            override fun newArray(size: Int): Array<AddToCartItemsEventParameter?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
    }
}
