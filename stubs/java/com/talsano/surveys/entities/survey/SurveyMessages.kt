// Stand-in for the surveys SDK's configured survey texts (outside code, not served by any registry):
// the texts a survey sets for its buttons and text inputs; null means the bundled default string is used.
package com.talsano.surveys.entities.survey

import android.os.Parcel
import android.os.Parcelable

data class SurveyMessages(
    val submitText: String? = null,
    val navigationBackText: String? = null,
    val inputTextPlaceholder: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(submitText)
        out.writeString(navigationBackText)
        out.writeString(inputTextPlaceholder)
    }

    companion object CREATOR : Parcelable.Creator<SurveyMessages> {
        override fun createFromParcel(parcel: Parcel) = SurveyMessages(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<SurveyMessages?> = arrayOfNulls(size)
    }
}
