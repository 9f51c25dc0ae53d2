/*
 * Supplies the WidthUiModel animation spec for a Transition over ConditionalStyleState: a tween of
 * transitionDuration milliseconds, identical for every segment regardless of states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState
import com.raltetia.modelmapper.uimodel.WidthUiModel

internal fun widthTransitionSpec(
    transitionDuration: Int
): @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<WidthUiModel> {
    return { tween(transitionDuration) }
}
