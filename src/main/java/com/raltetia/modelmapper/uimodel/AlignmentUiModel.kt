/*
 * Four alignment singletons, each holding a float bias: -1 for start, 0 for center and 1 for end.
 */
package com.raltetia.modelmapper.uimodel

internal sealed class AlignmentUiModel(val bias: Float) {
    object Start : AlignmentUiModel(bias = -1f)
    object Center : AlignmentUiModel(bias = 0f)
    object End : AlignmentUiModel(bias = 1f)
    /**
     * Stretch's bias of 2 lies outside the -1 to 1 span of the other three cases.
     */
    object Stretch : AlignmentUiModel(bias = 2f)
}
