// Stand-in for the raltetia SDK's layout schema node classes (com.raltetia.network.model), which
// the checkout lacks: the bottom sheet and overlay nodes that the display mapper turns into UI
// models, with their own and wrapper styles and their child nodes.
package com.raltetia.network.model

sealed class LayoutSchemaModel {
    data class BottomSheet(val node: OuterLayoutModel<OuterLayoutStyles>) : LayoutSchemaModel()
    data class Overlay(val node: OuterLayoutModel<OuterLayoutStyles>) : LayoutSchemaModel()
}

data class OuterLayoutModel<out S>(
    val styles: LayoutStyle<OuterLayoutElements<S>>? = null,
    val allowBackdropToClose: Boolean = false,
    val children: List<LayoutSchemaModel> = emptyList(),
)

data class LayoutStyle<out E>(val elements: E? = null)

data class OuterLayoutElements<out S>(
    val own: List<BasicStateStylingBlock<S>>? = null,
    val wrapper: List<BasicStateStylingBlock<OverlayWrapperStyles>>? = null,
)

data class OuterLayoutStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
