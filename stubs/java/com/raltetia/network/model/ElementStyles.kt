// Stand-in for the raltetia SDK's element style classes and per-state styling block
// (com.raltetia.network.model), which the checkout lacks. Each element style holds the groups its
// selectors read; a group the layout leaves out is null.
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/** One element's style per interaction state; states the layout does not style are null. */
@Serializable
data class BasicStateStylingBlock<out T>(
    val default: T? = null,
    val pressed: T? = null,
    val hovered: T? = null,
    val disabled: T? = null,
)

@Serializable
data class BasicTextStyle(
    val background: BackgroundStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
data class CarouselDistributionStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class CatalogResponseButtonStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class CloseButtonStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class ColumnStyle(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class CreativeResponseStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class DataIconStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
data class DataImageCarouselIndicatorStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class DataImageCarouselStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class DataImageStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class GroupedDistributionStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class IndicatorStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
data class OneByOneDistributionStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class ProgressControlStyle(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class ProgressIndicatorStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class RichTextStyle(
    val background: BackgroundStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
data class RowStyle(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class StaticIconStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null,
)

@Serializable
data class StaticImageStyles(
    val flexChild: FlexChildStylingProperties? = null,
)

@Serializable
data class StaticLinkStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class ToggleButtonStateTriggerStyle(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)

@Serializable
data class ZStackStyle(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ZStackContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
