/*
 * Defines the activator contract and maps an order item's platform id to an activation platform
 * key.
 */
package com.g2a.commons.model.order

interface KeyActivator {
    fun isValidKey(orderItemVM: OrderItemVM, key: String?): Boolean
    fun getActivation(orderItemVM: OrderItemVM, key: String?, isFile: Boolean): ActivatorVM?
}

/**
 * Steam items are split by name into gift card or plain Steam; any id other than Steam, GOG and
 * PSN gives null.
 */
fun getActivationPlatformKeyByOrderItem(orderItemVM: OrderItemVM): ActivationPlatformKey? = when (orderItemVM.platformId) {
    ActivationPlatformKey.STEAM.platformId -> {
        if (ActivationPlatformKey.STEAM.isGiftCard(orderItemVM.name)) {
            ActivationPlatformKey.STEAM_GIFT_CARD
        } else {
            ActivationPlatformKey.STEAM
        }
    }
    ActivationPlatformKey.GOG.platformId -> ActivationPlatformKey.GOG
    ActivationPlatformKey.PSN.platformId -> ActivationPlatformKey.PSN
    else -> null
}
