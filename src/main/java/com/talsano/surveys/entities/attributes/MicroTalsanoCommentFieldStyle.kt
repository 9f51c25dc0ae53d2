/*
 * Comment input styles keyed by a stored integer id, each carrying a dimension resource for the
 * field height.
 */
package com.talsano.surveys.entities.attributes

import androidx.annotation.DimenRes
import com.talsano.surveys.R

internal enum class MicroTalsanoCommentFieldStyle(
    val id: Int,
    @DimenRes val height: Int
) {
    NESTED(
        id = 0,
        height = R.dimen.talsano_micro_input_height_comment_nested
    ),

    STANDALONE(
        id = 1,
        height = R.dimen.talsano_micro_input_height_comment_standalone
    );

    companion object {

        /**
         * Unknown ids fall back to STANDALONE; for example, fromId(7) gives STANDALONE.
         */
        fun fromId(id: Int): MicroTalsanoCommentFieldStyle {
            return entries.find {
                it.id == id
            } ?: STANDALONE
        }

    }

}
