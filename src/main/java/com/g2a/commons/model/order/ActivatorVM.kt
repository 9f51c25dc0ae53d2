/*
 * A Parcelable value holding a platform name, a key, three Int fields and an optional
 * ActivationPlatformKey. The constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class ActivatorVM(
    val platformName: String?,
    val key: String?,
    val activationTitleRes: Int?,
    val activationClipboardMsgRes: Int,
    val platformIconRes: Int?,
    val type: ActivationPlatformKey?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
            .takeIf { i -> i != 0 }?.let { ActivationPlatformKey.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platformName)
        parcel.writeString(key)
        // A nullable Int is written as 0, or as 1 followed by its value; activationClipboardMsgRes
        // is non-null, so it is written without a flag.
        if (activationTitleRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activationTitleRes)
        }
        parcel.writeInt(activationClipboardMsgRes)
        if (platformIconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(platformIconRes)
        }

        // A null type writes only 0. Otherwise it writes 1 and then the constant's name, which the
        // constructor turns back into a constant with valueOf. Renaming a constant therefore makes
        // parcels written under the old name fail to read.
        when (type) {
            null -> parcel.writeInt(0)
            else -> parcel.writeInt(1).also { parcel.writeString(type.name) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivatorVM> {
        override fun createFromParcel(parcel: Parcel): ActivatorVM {
            return ActivatorVM(parcel)
        }

        override fun newArray(size: Int): Array<ActivatorVM?> {
            return arrayOfNulls(size)
        }
    }
}
