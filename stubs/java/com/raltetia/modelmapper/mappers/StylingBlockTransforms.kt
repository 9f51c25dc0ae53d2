// Stand-in for the raltetia SDK's styling block helpers in com.raltetia.modelmapper.mappers, which
// the checkout lacks: narrowing a per-state styling block to one style group, and turning lists of
// such blocks into the per-state modifier and container properties of the UI models.
package com.raltetia.modelmapper.mappers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.ArrangementUiModel
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel
import com.raltetia.modelmapper.uimodel.ContainerProperties
import com.raltetia.modelmapper.uimodel.HeightUiModel
import com.raltetia.modelmapper.uimodel.ModifierProperties
import com.raltetia.modelmapper.uimodel.StateBlock
import com.raltetia.modelmapper.uimodel.ThemeColorUiModel
import com.raltetia.modelmapper.uimodel.WidthUiModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ThemeColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Applies the selector to every state; a state that is unstyled or whose group is unset is null. */
internal fun <T, R : Any> BasicStateStylingBlock<T>.toBasicStateStylingBlock(selector: (T) -> R?): BasicStateStylingBlock<R> =
    BasicStateStylingBlock(
        default = default?.let(selector),
        pressed = pressed?.let(selector),
        hovered = hovered?.let(selector),
        disabled = disabled?.let(selector),
    )

@JvmName("narrowStylingBlock")
internal fun <T, R : Any> toBasicStateStylingBlock(block: BasicStateStylingBlock<T>, selector: (T) -> R?): BasicStateStylingBlock<R> =
    block.toBasicStateStylingBlock(selector)

/**
 * One modifier block per styling block. A non-default state stands when any group styles it, and
 * takes the default state's group for the groups it leaves unset.
 */
internal fun <S> ImmutableList<BasicStateStylingBlock<S>>?.transformModifier(
    transformSpacingModifier: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<SpacingStylingProperties>)? = null,
    transformSizeModifier: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<DimensionStylingProperties>)? = null,
    transformBackgroundModifier: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<BackgroundStylingProperties>)? = null,
    transformBorderModifier: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<BorderStylingProperties>)? = null,
    transformContainerModifier: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<ContainerStylingProperties>)? = null,
): ImmutableList<StateBlock<ModifierProperties>>? = this?.map { block ->
    val spacing = transformSpacingModifier?.invoke(block)
    val size = transformSizeModifier?.invoke(block)
    val background = transformBackgroundModifier?.invoke(block)
    val border = transformBorderModifier?.invoke(block)
    val container = transformContainerModifier?.invoke(block)
    val groups = listOfNotNull(spacing, size, background, border, container)
    fun state(pick: (BasicStateStylingBlock<Any>) -> Any?): ModifierProperties? =
        if (groups.none { pick(it) != null }) null else modifierProperties(
            spacing?.let(pick) as SpacingStylingProperties? ?: spacing?.default,
            size?.let(pick) as DimensionStylingProperties? ?: size?.default,
            background?.let(pick) as BackgroundStylingProperties? ?: background?.default,
            border?.let(pick) as BorderStylingProperties? ?: border?.default,
            container?.let(pick) as ContainerStylingProperties? ?: container?.default,
        )
    StateBlock(
        default = modifierProperties(spacing?.default, size?.default, background?.default, border?.default, container?.default),
        pressed = state { it.pressed },
        hovered = state { it.hovered },
        disabled = state { it.disabled },
    )
}?.toImmutableList()

/** One container block per styling block, from its container and flex-child groups. */
internal fun <S> ImmutableList<BasicStateStylingBlock<S>>?.transformContainer(
    transformOwnStyles: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<ContainerStylingProperties>)? = null,
    transformFlexChildStyles: ((BasicStateStylingBlock<S>) -> BasicStateStylingBlock<FlexChildStylingProperties>)? = null,
): ImmutableList<StateBlock<ContainerProperties>>? = this?.map { block ->
    val own = transformOwnStyles?.invoke(block)
    val flexChild = transformFlexChildStyles?.invoke(block)
    fun state(ownState: ContainerStylingProperties?, flexState: FlexChildStylingProperties?) =
        if (ownState == null && flexState == null) null
        else containerProperties(ownState ?: own?.default, flexState ?: flexChild?.default)
    StateBlock(
        default = containerProperties(own?.default, flexChild?.default),
        pressed = state(own?.pressed, flexChild?.pressed),
        hovered = state(own?.hovered, flexChild?.hovered),
        disabled = state(own?.disabled, flexChild?.disabled),
    )
}?.toImmutableList()

private fun modifierProperties(
    spacing: SpacingStylingProperties?,
    size: DimensionStylingProperties?,
    background: BackgroundStylingProperties?,
    border: BorderStylingProperties?,
    container: ContainerStylingProperties?,
) = ModifierProperties(
    width = size?.width?.let(::toWidth),
    height = size?.height?.let(::toHeight),
    maxWidth = size?.maxWidth?.dp,
    maxHeight = size?.maxHeight?.dp,
    minWidth = size?.minWidth?.dp,
    minHeight = size?.minHeight?.dp,
    rotateZ = size?.rotateZ,
    backgroundColor = background?.backgroundColor?.toUiModel(),
    blurRadius = container?.blur,
    borderRadius = border?.borderRadius?.dp,
    borderColor = border?.borderColor?.toUiModel(),
    borderWidth = border?.borderWidth?.let(::toFloats)?.toImmutableList(),
    borderStyle = border?.borderStyle?.let { if (it == "dashed") BorderStyleUiModel.Dashed else BorderStyleUiModel.Solid },
    padding = spacing?.padding?.let(::toPadding),
    margin = spacing?.margin?.let(::toPadding),
)

private fun containerProperties(own: ContainerStylingProperties?, flexChild: FlexChildStylingProperties?) =
    ContainerProperties(
        weight = flexChild?.weight,
        arrangementUiModel = when (own?.justifyContent) {
            "flex-start" -> ArrangementUiModel.Start
            "center" -> ArrangementUiModel.Center
            "flex-end" -> ArrangementUiModel.End
            else -> null
        },
        alignmentUiModel = own?.alignItems?.let(::toAlignment),
        alignSelfVertical = flexChild?.alignSelf?.let(::toAlignment),
        alignSelfHorizontal = flexChild?.alignSelf?.let(::toAlignment),
        gap = own?.gap,
    )

private fun toAlignment(value: String) = when (value) {
    "flex-start" -> AlignmentUiModel.Start
    "center" -> AlignmentUiModel.Center
    "flex-end" -> AlignmentUiModel.End
    "stretch" -> AlignmentUiModel.Stretch
    else -> null
}

private fun ThemeColor.toUiModel() = ThemeColorUiModel(light, dark)

private fun toFloats(value: String) = value.trim().split(Regex("\\s+")).mapNotNull { it.toFloatOrNull() }

/** CSS order: one value for all sides, two for vertical and horizontal, four from the top clockwise. */
private fun toPadding(value: String): PaddingValues? {
    val v = toFloats(value)
    return when (v.size) {
        1 -> PaddingValues(v[0].dp)
        2 -> PaddingValues(horizontal = v[1].dp, vertical = v[0].dp)
        4 -> PaddingValues(start = v[3].dp, top = v[0].dp, end = v[1].dp, bottom = v[2].dp)
        else -> null
    }
}

private fun toWidth(value: String): WidthUiModel? = when {
    value == "fit-wide" -> WidthUiModel.MatchParent
    value == "wrap-content" -> WidthUiModel.WrapContent
    value.endsWith("%") -> value.dropLast(1).toFloatOrNull()?.let { WidthUiModel.Percentage(it / 100f) }
    else -> value.toFloatOrNull()?.let { WidthUiModel.Fixed(it) }
}

private fun toHeight(value: String): HeightUiModel? = when {
    value == "fit-height" -> HeightUiModel.MatchParent
    value == "wrap-content" -> HeightUiModel.WrapContent
    value.endsWith("%") -> value.dropLast(1).toFloatOrNull()?.let { HeightUiModel.Percentage(it / 100f) }
    else -> value.toFloatOrNull()?.let { HeightUiModel.Fixed(it) }
}
