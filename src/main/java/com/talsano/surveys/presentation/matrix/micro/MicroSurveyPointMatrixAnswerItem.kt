/*
 * Holds one matrix row's fixed data together with two mutable fields, the chosen column id and the
 * expanded flag, which the adapter changes in place. The selected column is looked up by id on
 * each read rather than stored. Being Parcelable lets the row, including its current selection and
 * expansion, be written into a Parcel.
 */
package com.talsano.surveys.presentation.matrix.micro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MicroSurveyPointMatrixAnswerItem(
    val id: Long,
    val title: String,
    val columns: List<MicroSurveyPointMatrixColumnItem>,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val commentHint: String,
    var selectedColumnId: Long? = null,
    var isExpanded: Boolean = false
) : Parcelable {

    /**
     * Returns null when nothing is chosen or when the id matches no column. For example, with
     * columns 5 and 7 and selectedColumnId 9, the result is null.
     */
    val selectedColumn: MicroSurveyPointMatrixColumnItem?
        get() = columns.firstOrNull { column -> column.id == selectedColumnId }

    /**
     * Equality includes the mutable selectedColumnId and isExpanded, so the same row stops
     * equaling a copy of its earlier state once it is selected or expanded.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicroSurveyPointMatrixAnswerItem

        if (id != other.id) return false
        if (title != other.title) return false
        if (columns != other.columns) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        if (commentLabel != other.commentLabel) return false
        if (commentHint != other.commentHint) return false
        if (selectedColumnId != other.selectedColumnId) return false
        return isExpanded == other.isExpanded
    }

    /**
     * The hash uses the same fields as equals, including the mutable ones, so it changes after
     * selection or expansion.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + isCommentAvailable.hashCode()
        result = 31 * result + commentLabel.hashCode()
        result = 31 * result + commentHint.hashCode()
        // When no column is chosen, this field adds 0 to the hash.
        result = 31 * result + (selectedColumnId?.hashCode() ?: 0)
        result = 31 * result + isExpanded.hashCode()
        return result
    }
}
