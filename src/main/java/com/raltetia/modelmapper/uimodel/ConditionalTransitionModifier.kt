/*
 * Bundles modifier values with the WhenUiPredicate list that gates them and an integer transition
 * duration.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

internal data class ConditionalTransitionModifier(
    val modifier: ModifierProperties,
    val predicates: ImmutableList<WhenUiPredicate>,
    val duration: Int
)
