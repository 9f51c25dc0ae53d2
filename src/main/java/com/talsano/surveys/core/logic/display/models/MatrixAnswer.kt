/*
 * Records one chosen matrix cell as a row id and column id.
 */
package com.talsano.surveys.core.logic.display.models

data class MatrixAnswer(
    val rowId: Long,
    val columnId: Long,
)
