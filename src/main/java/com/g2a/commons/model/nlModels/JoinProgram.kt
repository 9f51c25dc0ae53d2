/*
 * Holds two optional booleans, render and marketingConsent, parsed from JSON, and parcels each as
 * a presence int followed by 1 or 0.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JoinProgram(
    @SerializedName("render")
    val render: Boolean?,
    @SerializedName("marketingConsent")
    val marketingConsent: Boolean?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if(render == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(render) 1 else 0) }
        if(marketingConsent == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(marketingConsent) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<JoinProgram> {
        override fun createFromParcel(parcel: Parcel): JoinProgram {
            // Each argument reads its own flag and value pair in field order. Null is written as a
            // single 0, false as 1,0 and true as 1,1, so these reads must keep the same order as
            // the writes.
            return JoinProgram(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<JoinProgram?> {
            return arrayOfNulls(size)
        }
    }
}
