/*
 * One answer row of a micro single-choice list, parcelable so rows can be saved and restored. The
 * comment and isSelected fields are mutable so the adapter can change them in place. Fields are
 * written and read in the same fixed order, with booleans stored as ints. equals and hashCode
 * cover all seven fields, including the mutable ones.
 */
package com.talsano.surveys.presentation.single.micro

import android.os.Parcel
import android.os.Parcelable

internal class MicroSurveyPointSingleAnswerItem(
    val id: Long,
    val title: String,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var comment: String,
    var isSelected: Boolean
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel field for field, or values are read into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Written as 1 or 0 and read back as true when the value is non-zero.
        parcel.writeInt(if (isCommentAvailable) 1 else 0)
        parcel.writeString(commentLabel)
        parcel.writeString(commentHint)
        parcel.writeString(comment)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Two items with the same id but a different comment or selection compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MicroSurveyPointSingleAnswerItem
        if (id != other.id) return false
        if (title != other.title) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (comment != other.comment) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 accumulation. The result changes whenever comment or
     * isSelected is mutated.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isCommentAvailable.hashCode()
        result = 31 * result + commentLabel.hashCode()
        result = 31 * result + commentHint.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicroSurveyPointSingleAnswerItem> = object : Parcelable.Creator<MicroSurveyPointSingleAnswerItem> {
            // Each string read uses !! and throws if a null string is read. writeToParcel only
            // writes the non-null String properties.
            override fun createFromParcel(parcel: Parcel): MicroSurveyPointSingleAnswerItem {
                return MicroSurveyPointSingleAnswerItem(
                    id = parcel.readLong(),
                    title = parcel.readString()!!,
                    isCommentAvailable = parcel.readInt() != 0,
                    commentLabel = parcel.readString()!!,
                    commentHint = parcel.readString()!!,
                    comment = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            // Returns a null-filled array of the requested size, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<MicroSurveyPointSingleAnswerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
