/*
 * Adapts a catalog-response button model to the shared ButtonComponent and turns a click into a
 * cart instant-purchase event for the model's catalog item.
 */
package com.raltetia.roktux.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.CatalogResponseButtonUiModel
import com.raltetia.roktux.component.ComposableComponent
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent.CartItemInstantPurchaseSelected
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Keeps the layout and modifier factories so the button's children are rendered and styled through
 * the same pipeline as the rest of the layout.
 */
internal class CatalogResponseComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<CatalogResponseButtonUiModel> {

    /**
     * Press state reaching the children comes from ButtonComponent's own interaction source.
     */
    @Composable
    override fun Render(
        model: CatalogResponseButtonUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // Children are always hidden from accessibility here. A click sends
        // CartItemInstantPurchaseSelected with catalogItemModel as its catalogItemId. When
        // catalogItemModel is null the click is still consumed by the clickable Row, but no event
        // is sent.
        ButtonComponent(
            model = model,
            factory = factory,
            modifierFactory = modifierFactory,
            modifier = modifier,
            offerState = offerState,
            isDarkModeEnabled = isDarkModeEnabled,
            breakpointIndex = breakpointIndex,
            ignoreChildrenForAccessibility = true,
            onEventSent = onEventSent,
            onClicked = {
                model.catalogItemModel?.let { catalogItemModel ->
                    onEventSent(
                        CartItemInstantPurchaseSelected(
                            catalogItemId = catalogItemModel,
                        ),
                    )
                }
            },
        )
    }
}
