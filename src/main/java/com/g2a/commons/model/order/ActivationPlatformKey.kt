package com.g2a.commons.model.order

import com.g2a.commons.R

/**
 * Platforms whose keys can be redeemed from the order screens: the key is appended to
 * activationPathUrl. platformId matches the platform ids of PlatformIconUtils.
 */
enum class ActivationPlatformKey(
    val platformId: Int,
    val platformName: String,
    val activationPathUrl: String,
    val platformIconRes: Int
) {
    STEAM(1, "Steam", "https://store.steampowered.com/account/registerkey?key=", R.drawable.ic_pl_steam),
    STEAM_GIFT_CARD(1, "Steam", "https://store.steampowered.com/account/redeemwalletcode?code=", R.drawable.ic_pl_steam_gift),
    GOG(272, "GOG", "https://www.gog.com/redeem/", R.drawable.ic_pl_gog),
    PSN(8586, "PlayStation Network", "https://store.playstation.com/redeem?code=", R.drawable.ic_pl_psn);

    /**
     * An item is a gift card when its name says so, e.g. "Steam Gift Card 20 EUR".
     */
    fun isGiftCard(itemName: String?): Boolean =
        itemName?.contains(GIFT_CARD, ignoreCase = true) == true

    private companion object {
        const val GIFT_CARD = "gift card"
    }
}
