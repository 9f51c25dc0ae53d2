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
        val edgeToEdgeDisplay: Boolean = false,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)

    data class OverlayUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val allowBackdropToClose: Boolean,
        val child: ColumnUiModel,
        val edgeToEdgeDisplay: Boolean = false,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)

    data class ImageUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val lightUrl: String,
        val darkUrl: String?,
        val alt: String?,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)

    data class IconUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val value: String,
        val textStyles: ImmutableList<StateBlock<TextStylingUiProperties>>?,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, null)

    /** A button that buys the catalog item it carries. */
    class CatalogResponseButtonUiModel(
        ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        conditionalTransitionModifiers: ConditionalTransitionModifier?,
        children: ImmutableList<LayoutSchemaUiModel>,
        val catalogItemModel: CatalogItemModel?,
    ) : ButtonUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, children)

    /** A button that flips the offer's custom state under its key between 0 and 1. */
    class ToggleButtonStateTriggerUiModel(
        ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        conditionalTransitionModifiers: ConditionalTransitionModifier?,
        children: ImmutableList<LayoutSchemaUiModel>,
        val customStateKey: String,
    ) : ButtonUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers, children)
}
