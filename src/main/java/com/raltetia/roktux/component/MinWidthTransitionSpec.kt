/*
 * Provides a Dp tween of transitionDuration milliseconds to a ConditionalStyleState Transition,
 * ignoring which state the segment starts from or heads to.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal fun minWidthTransitionSpec(
    transitionDuration: Int
): @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Dp> {
    return { tween(transitionDuration) }
}
