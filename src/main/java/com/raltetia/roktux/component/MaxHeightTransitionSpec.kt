/*
 * Gives a Transition over ConditionalStyleState its Dp animation spec, a tween lasting
 * transitionDuration milliseconds whatever the segment's initial and target states are.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal fun maxHeightTransitionSpec(
    transitionDuration: Int
): @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Dp> {
    return { tween(transitionDuration) }
}
