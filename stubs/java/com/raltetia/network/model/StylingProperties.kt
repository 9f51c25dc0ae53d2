// Stand-in for the raltetia SDK's styling property groups (com.raltetia.network.model), which the
// checkout lacks: the parts of one element state's style that the layout mappers narrow a styling
// block to. Values arrive as the layout service writes them (colours as hex, sizes in dp).
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColor(val light: String, val dark: String? = null)

@Serializable
data class ContainerStylingProperties(
    val justifyContent: String? = null,
    val alignItems: String? = null,
    val gap: Float? = null,
    val blur: Float? = null,
)

@Serializable
data class BackgroundStylingProperties(val backgroundColor: ThemeColor? = null)

@Serializable
data class DimensionStylingProperties(
    val width: String? = null,
    val height: String? = null,
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val rotateZ: Float? = null,
)

@Serializable
data class SpacingStylingProperties(
    val padding: String? = null,
    val margin: String? = null,
)

@Serializable
data class FlexChildStylingProperties(
    val weight: Float? = null,
    val alignSelf: String? = null,
)

@Serializable
data class BorderStylingProperties(
    val borderRadius: Float? = null,
    val borderColor: ThemeColor? = null,
    val borderWidth: String? = null,
    val borderStyle: String? = null,
)

@Serializable
data class TextStylingProperties(
    val textColor: ThemeColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: String? = null,
    val horizontalTextAlign: String? = null,
)

/** A z-stack's container group; it turns into the common group by dropping nothing but its type. */
@Serializable
data class ZStackContainerStylingProperties(
    val justifyContent: String? = null,
    val alignItems: String? = null,
    val blur: Float? = null,
) {
    fun toContainerStyling() = ContainerStylingProperties(justifyContent = justifyContent, alignItems = alignItems, blur = blur)
}
