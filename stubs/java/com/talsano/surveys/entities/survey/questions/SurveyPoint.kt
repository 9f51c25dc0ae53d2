// Stand-in for the surveys SDK's survey point base (outside code, not served by any registry):
// one step of a survey, known by its id, with the answer type it reports. It is Parcelable so that
// fragment configs can carry it in their arguments; the stand-in writes the id and answer type.
package com.talsano.surveys.entities.survey.questions

import android.os.Parcel
import android.os.Parcelable

abstract class SurveyPoint : Parcelable {
    abstract val id: Long
    abstract val answerType: String

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(answerType)
    }
}
