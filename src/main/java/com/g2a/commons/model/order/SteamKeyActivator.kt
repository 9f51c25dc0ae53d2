/*
 * Recognises Steam items by comparing their platform id with the Steam constant. It then builds
 * the Steam ActivatorVM, including a fixed name, icon and copied-key message.
 */
package com.g2a.commons.model.order

import com.g2a.commons.R

object SteamKeyActivator : KeyActivator {
    private const val PLATFORM_ID_STEAM = 1
    const val KIND_ID_STEAM_ACCOUNT = 9

    /**
     * The key argument is ignored, so only the item's platform id decides validity.
     */
    override fun isValidKey(orderItemVM: OrderItemVM, key: String?): Boolean {
        return orderItemVM.platformId == PLATFORM_ID_STEAM
    }

    /**
     * The title is download/scan for files, and copy for the Steam-account kind. It is null when
     * getActivationPlatformKeyByOrderItem finds a type, and download/scan otherwise.
     */
    override fun getActivation(orderItemVM: OrderItemVM, key: String?, isFile: Boolean): ActivatorVM =
        ActivatorVM(
            platformName = "Steam",
            key = key,
            activationTitleRes = when {
                isFile -> R.string.order_action_download_scan_key
                orderItemVM.kindId == KIND_ID_STEAM_ACCOUNT -> R.string.order_action_copy
                getActivationPlatformKeyByOrderItem(orderItemVM) != null -> null
                else -> R.string.order_action_download_scan_key
            },
            activationClipboardMsgRes = R.string.order_key_copied,
            platformIconRes = R.drawable.ic_pl_steam,
            type = getActivationPlatformKeyByOrderItem(orderItemVM)
        )

    private fun isSteamPlatform(platformId: Int): Boolean {
        return platformId == PLATFORM_ID_STEAM
    }
}
