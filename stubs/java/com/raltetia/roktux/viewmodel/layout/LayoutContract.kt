// Stand-in for the raltetia SDK's layout contract (com.raltetia.roktux.viewmodel.layout), which
// the checkout lacks: the events a layout sends its view model and the one-off effects the view
// model asks the layout to carry out.
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.modelmapper.uimodel.CatalogItemModel

interface LayoutContract {
    sealed class LayoutEvent {
        data class CloseSelected(val isSystemGenerated: Boolean) : LayoutEvent()
        data class SetCurrentOffer(val offerIndex: Int) : LayoutEvent()
        object UserInteracted : LayoutEvent()
        data class SetCustomState(val key: String, val value: Int) : LayoutEvent()
        internal data class CartItemInstantPurchaseSelected(val catalogItemId: CatalogItemModel) : LayoutEvent()
    }

    sealed class LayoutEffect {
        data class CloseLayout(val onClose: () -> Unit) : LayoutEffect()
        data class OpenUrlExternal(
            val url: String,
            val id: String,
            val onClose: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : LayoutEffect()
        data class OpenUrlInternal(
            val url: String,
            val id: String,
            val onClose: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : LayoutEffect()
    }
}
