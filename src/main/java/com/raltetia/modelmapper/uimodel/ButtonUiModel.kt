/*
 * Base for button layout nodes that hands its modifier, container and transition properties up to
 * LayoutSchemaUiModel.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

/**
 * Passes overallModifiedBlock as null to LayoutSchemaUiModel in every case, and children is a
 * non-null list that may be empty.
 */
internal sealed class ButtonUiModel(
    override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
    override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
    override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
    val children: ImmutableList<LayoutSchemaUiModel>
) : LayoutSchemaUiModel(
    ownModifiers = ownModifiers,
    containerProperties = containerProperties,
    conditionalTransitionModifiers = conditionalTransitionModifiers,
    overallModifiedBlock = null
)
