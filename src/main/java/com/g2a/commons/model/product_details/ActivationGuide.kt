/*
 * Parcelable holder of the activation guide link, written and read by hand as one string, so a
 * null url comes back as null.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

/**
 * Link to the page that explains how to activate the product.
 */
data class ActivationGuide(
    val url: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivationGuide> {
        /**
         * Reads back the single string that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): ActivationGuide = ActivationGuide(parcel.readString())

        override fun newArray(size: Int): Array<ActivationGuide?> = arrayOfNulls(size)
    }
}
