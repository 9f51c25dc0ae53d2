package com.raltetia.modelmapper.uimodel

/**
 * This class represents all types of Layout element properties that are related to how the element is displayed
 * within a parent layout element.
 */
internal data class ContainerProperties(
    val weight: Float?,
    val arrangementUiModel: ArrangementUiModel?,
    val alignmentUiModel: AlignmentUiModel?,
    val alignSelfVertical: AlignmentUiModel?,
    val alignSelfHorizontal: AlignmentUiModel?,
    val gap: Float?,
)
