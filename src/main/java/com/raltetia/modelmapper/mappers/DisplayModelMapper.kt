/*
 * Turns bottom sheet and overlay nodes from the network layout schema into their UI models, and
 * both functions build the result in the same two layers. The node's own styles become the
 * modifiers and containers of an inner column that holds the mapped children. The wrapper styles
 * become the modifier and container of the outer sheet or overlay, and allowBackdropToClose is
 * copied across unchanged. Child nodes go through the caller's transformLayoutSchemaChildren
 * lambda, so nesting depth is handled by the caller.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.network.model.LayoutSchemaModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the inner column from the sheet's own styles and children, then wraps it in a
 * BottomSheetUiModel built from the wrapper styles. This is the one place where it differs from
 * transformOverlay: every own modifier is marked with hideContent.
 */
internal fun transformBottomSheet(
    bottomSheetModel: LayoutSchemaModel.BottomSheet,
    transformLayoutSchemaChildren: (LayoutSchemaModel) -> LayoutSchemaUiModel?,
): LayoutSchemaUiModel.BottomSheetUiModel {
    // Own styles feed five modifier kinds: spacing, dimension, background, border and container.
    // The ?.run step skips the hideContent pass when transformModifier yields null.
    val ownModifiers = bottomSheetModel.node.styles?.elements?.own?.toImmutableList()
        .transformModifier(
            transformSpacingModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.spacing } },
            transformSizeModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.dimension } },
            transformBackgroundModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.background } },
            transformBorderModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.border } },
            transformContainerModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.container } },
        )?.run {
            // Hide content for the sheet's own modifiers
            map {
                // Both states are marked with hideContent. Pressed is optional, so ?.copy leaves a
                // missing pressed state as null instead of creating one.
                it.copy(
                    default = it.default.copy(hideContent = true),
                    pressed = it.pressed?.copy(hideContent = true),
                )
            }.toImmutableList()
        }

    // Only the background and container parts of the wrapper styles are read here. Spacing,
    // dimension and border set on the wrapper are not used for the outer layer.
    val wrapperModifier = bottomSheetModel.node.styles?.elements?.wrapper?.toImmutableList()
        .transformModifier(
            transformBackgroundModifier = { wrapperStyle -> wrapperStyle.toBasicStateStylingBlock { style -> style.background } },
            transformContainerModifier = { wrapperStyle -> wrapperStyle.toBasicStateStylingBlock { style -> style.container } },
        )
    val wrapperContainer = bottomSheetModel.node.styles?.elements?.wrapper?.toImmutableList()
        .transformContainer(
            transformOwnStyles = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.container } },
        )
    val allowBackdropToClose = bottomSheetModel.node.allowBackdropToClose
    val ownContainers =
        bottomSheetModel.node.styles?.elements?.own?.toImmutableList().transformContainer(
            transformFlexChildStyles = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.flexChild } },
            transformOwnStyles = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.container } },
        )

    // mapNotNull drops any child for which the lambda returns null. The remaining children keep
    // their schema order, so an empty or fully unmapped child list gives an empty column.
    val columnModel = LayoutSchemaUiModel.ColumnUiModel(
        ownModifiers,
        ownContainers,
        null,
        false,
        bottomSheetModel.node.children.mapNotNull(transformLayoutSchemaChildren).toImmutableList(),
    )

    return LayoutSchemaUiModel.BottomSheetUiModel(
        wrapperModifier,
        wrapperContainer,
        null,
        allowBackdropToClose,
        columnModel,
    )
}

/**
 * Mirrors transformBottomSheet step for step. The only difference is that own modifiers are passed
 * to the column as transformModifier returns them, with no hideContent marking.
 */
internal fun transformOverlay(
    overlayModel: LayoutSchemaModel.Overlay,
    transformLayoutSchemaChildren: (LayoutSchemaModel) -> LayoutSchemaUiModel?,
): LayoutSchemaUiModel.OverlayUiModel {
    val ownModifiers = overlayModel.node.styles?.elements?.own?.toImmutableList()
        .transformModifier(
            transformSpacingModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.spacing } },
            transformSizeModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.dimension } },
            transformBackgroundModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.background } },
            transformBorderModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.border } },
            transformContainerModifier = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.container } },
        )
    val wrapperModifier = overlayModel.node.styles?.elements?.wrapper?.toImmutableList()
        .transformModifier(
            transformBackgroundModifier = { wrapperStyle -> wrapperStyle.toBasicStateStylingBlock { style -> style.background } },
            transformContainerModifier = { wrapperStyle -> wrapperStyle.toBasicStateStylingBlock { style -> style.container } },
        )
    val wrapperContainer = overlayModel.node.styles?.elements?.wrapper?.toImmutableList()
        .transformContainer(
            transformOwnStyles = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.container } },
        )
    val allowBackdropToClose = overlayModel.node.allowBackdropToClose
    val ownContainers = overlayModel.node.styles?.elements?.own?.toImmutableList()
        .transformContainer(
            transformFlexChildStyles = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.flexChild } },
            transformOwnStyles = { ownStyle -> ownStyle.toBasicStateStylingBlock { style -> style.container } },
        )

    val columnModel = LayoutSchemaUiModel.ColumnUiModel(
        ownModifiers,
        ownContainers,
        null,
        false,
        overlayModel.node.children.mapNotNull(transformLayoutSchemaChildren).toImmutableList(),
    )

    // The wrapper modifier and container style the outer overlay, and the column built from own
    // styles is passed in as its single content.
    return LayoutSchemaUiModel.OverlayUiModel(
        wrapperModifier,
        wrapperContainer,
        null,
        allowBackdropToClose,
        columnModel,
    )
}
