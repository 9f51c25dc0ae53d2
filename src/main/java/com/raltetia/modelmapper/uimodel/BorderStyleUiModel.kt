/*
 * Closed set of two border styles, solid and dashed, as singletons.
 */
package com.raltetia.modelmapper.uimodel

internal sealed interface BorderStyleUiModel {
    object Solid : BorderStyleUiModel
    object Dashed : BorderStyleUiModel
}
