/*
 * Gives a ConditionalStyleState Transition its DpOffset spec, so both offset axes tween together
 * over transitionDuration milliseconds on every state change.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal fun offsetTransitionSpec(
    transitionDuration: Int
): @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<DpOffset> {
    return { tween(transitionDuration) }
}
