/*
 * Models a JSON object with an allowed flag, an id, a template id and nested attributes, and packs
 * it into a Parcel. Nullable non-string fields get a presence int first, so createFromParcel must
 * read the same ints in the same order. The attributes are written inline by GAAGAttributes and
 * read back by its creator from the same parcel.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GAAG(
    @SerializedName("allowed")
    val allowed: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("templateId")
    var templateId: String?,
    @SerializedName("attributes")
    var attributes: GAAGAttributes?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if(allowed == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if(allowed) 1 else 0) }
        dest.writeString(id)
        dest.writeString(templateId)
        if(attributes == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            attributes?.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GAAG> {
        override fun createFromParcel(parcel: Parcel): GAAG {
            // For example, allowed=true is stored as 1,1 and comes back as true, while a leading 0
            // gives null without reading a second int.
            return GAAG(if (parcel.readInt() == 0) null else parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GAAGAttributes.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GAAG?> {
            return arrayOfNulls(size)
        }
    }
}
