/*
 * Bundles text styling values with the WhenUiPredicate list that gates them and an integer
 * transition duration.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

internal data class ConditionalTransitionTextStyling(
    val textStyles: TextStylingUiProperties,
    val predicates: ImmutableList<WhenUiPredicate>,
    val duration: Int
)
