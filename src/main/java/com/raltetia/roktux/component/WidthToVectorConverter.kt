/*
 * Lets Compose animate a nullable WidthUiModel by packing it into one float: fixed and percentage
 * widths keep their own value, while the other cases get reserved markers that decoding checks
 * first. Markers are matched by exact float equality before the greater-than-one split.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

import com.raltetia.modelmapper.uimodel.WidthUiModel

// 0 encodes null, -1 match parent, -2 wrap content, values above 1 a fixed width, the rest a percentage.
internal val widthToVectorConverter: TwoWayConverter<WidthUiModel?, AnimationVector1D> =
    TwoWayConverter(
        convertToVector = {
            when (it) {
                is WidthUiModel.Fixed -> AnimationVector(it.value)
                is WidthUiModel.Percentage -> AnimationVector(it.value)
                WidthUiModel.MatchParent -> AnimationVector(-1f)
                WidthUiModel.WrapContent -> AnimationVector(-2f)
                null -> AnimationVector(0f)
            }
        },
        convertFromVector = {
            return@TwoWayConverter if (it.value == 0f) {
                null
            } else if (it.value == -1f) {
                WidthUiModel.MatchParent
            } else if (it.value == -2f) {
                WidthUiModel.WrapContent
            } else if (it.value > 1) {
                // For example 240f decodes to Fixed(240f), while 0.5f or exactly 1f falls through
                // to Percentage.
                WidthUiModel.Fixed(it.value)
            } else {
                WidthUiModel.Percentage(it.value)
            }
        }
    )
