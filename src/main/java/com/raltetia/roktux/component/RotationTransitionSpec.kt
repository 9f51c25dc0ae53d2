/*
 * Returns the Float animation spec for a ConditionalStyleState Transition: a tween of
 * transitionDuration milliseconds, applied the same to every segment.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal fun rotationTransitionSpec(
    transitionDuration: Int
): @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Float> {
    return { tween(transitionDuration) }
}
