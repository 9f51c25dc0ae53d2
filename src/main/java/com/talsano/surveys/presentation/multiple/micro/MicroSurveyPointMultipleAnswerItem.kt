/*
 * Holds one answer choice of a micro multiple-choice question; only the comment text and the
 * selection flag can change. It is Parcelable, so it can be written to a Parcel and rebuilt from
 * one. writeToParcel and Creator.createFromParcel must handle the seven fields in the same order
 * and types, with booleans stored as the ints 1 and 0. Equality and hashing cover every field,
 * including the mutable ones. So an item's hash changes when it is selected or its comment is
 * edited.
 */
package com.talsano.surveys.presentation.multiple.micro

import android.os.Parcel
import android.os.Parcelable

class MicroSurveyPointMultipleAnswerItem(
    val id: Long,
    val title: String,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var comment: String,
    var isSelected: Boolean
) : Parcelable {

    /**
     * This write order is the parcel format, so adding or reordering a field needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(if (isCommentAvailable) 1 else 0)
        parcel.writeString(commentLabel)
        parcel.writeString(commentHint)
        parcel.writeString(comment)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MicroSurveyPointMultipleAnswerItem
        if (id != other.id) return false
        if (title != other.title) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (comment != other.comment) return false
        return isSelected == other.isSelected
    }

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

    class Creator : Parcelable.Creator<MicroSurveyPointMultipleAnswerItem> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each string is asserted
         * non-null with !!, so a null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): MicroSurveyPointMultipleAnswerItem {
            return MicroSurveyPointMultipleAnswerItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MicroSurveyPointMultipleAnswerItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicroSurveyPointMultipleAnswerItem> = Creator()
    }
}
