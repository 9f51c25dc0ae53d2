// Stand-in for the raltetia SDK's layout UI model tree (com.raltetia.modelmapper.uimodel), which
// the checkout lacks: the nodes the display mapper builds, each with its own modifiers and
// container properties per interaction state.
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

internal sealed class LayoutSchemaUiModel(
    open val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
    open val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
    open val conditionalTransitionModifiers: ConditionalTransitionModifier?,
    open val overallModifiedBlock: ImmutableList<StateBlock<ModifierProperties>>?,
) {
    data class ColumnUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val accessibilityGrouped: Boolean,
        val children: ImmutableList<LayoutSchemaUiModel>,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)

    data class BottomSheetUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val allowBackdropToClose: Boolean,
        val child: ColumnUiModel,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)

    data class OverlayUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val allowBackdropToClose: Boolean,
        val child: ColumnUiModel,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)
}
