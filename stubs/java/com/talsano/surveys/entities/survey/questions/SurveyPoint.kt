// Stand-in for the surveys SDK's survey point base (outside code, not served by any registry):
// one step of a survey, known by its id, with the answer type it reports and its title and
// introduction. It is Parcelable so that
// fragment configs can carry it in their arguments; the stand-in writes the id and answer type.
package com.talsano.surveys.entities.survey.questions

import android.os.Parcel
import android.os.Parcelable

abstract class SurveyPoint : Parcelable {
    abstract val id: Long
    abstract val answerType: String

    /** Title and introduction shown above the point's content; may hold recall tags. */
    var title: String? = null
    var introduction: String? = null

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(answerType)
    }
}
