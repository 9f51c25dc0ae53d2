/*
 * Holds a message, a method and an email, and writes them to a Parcel that GAAG embeds inline
 * after its own fields.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GAAGAttributes(
    @SerializedName("message")
    var message: String?,
    @SerializedName("method")
    var method: GAAGMethod?,
    @SerializedName("email")
    var email: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        if(method == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The enum is stored by its constant name, such as EMAIL, not by its slug.
            dest.writeString(method!!.name)
        }
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<GAAGAttributes> {
        override fun createFromParcel(parcel: Parcel): GAAGAttributes {
            // valueOf turns the stored name back into the constant and throws if no constant has
            // that name.
            return GAAGAttributes(parcel.readString(),
                if (parcel.readInt() == 0) null else GAAGMethod.valueOf(parcel.readString()!!),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GAAGAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
