/*
 * Three arrangement singletons with biases -1, 0 and 1 for start, center and end, with no stretch
 * case.
 */
package com.raltetia.modelmapper.uimodel

internal sealed class ArrangementUiModel(val bias: Float) {
    object Start : ArrangementUiModel(bias = -1f)
    object Center : ArrangementUiModel(bias = 0f)
    object End : ArrangementUiModel(bias = 1f)
}
