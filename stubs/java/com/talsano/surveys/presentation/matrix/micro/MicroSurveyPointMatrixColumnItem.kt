// Stand-in for the surveys SDK's matrix column item (outside code, not served by any registry):
// one column of a matrix question, with the comment typed for it.
package com.talsano.surveys.presentation.matrix.micro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MicroSurveyPointMatrixColumnItem(
    val id: Long,
    val name: String,
    var comment: String = "",
) : Parcelable
