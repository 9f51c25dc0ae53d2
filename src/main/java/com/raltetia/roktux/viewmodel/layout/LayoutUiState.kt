/*
 * Pairs a layout schema model with its offer state.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel

internal data class LayoutUiState(
    val model: LayoutSchemaUiModel,
    val offerUiState: OfferUiState
)
