/*
 * Navigation click payload with a navigation name and an optional section; eventVersion defaults
 * to 1f.
 */
package com.g2a.commons.firebase.models

class NavigationClickedParams(
    val navigationName: String,
    val section: String?,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion) {

    /**
     * Fixed names for navigationName, but the constructor accepts any string, so nothing enforces
     * them.
     */
    companion object {
        const val HOME_NAVIGATION_NAME = "Home"
        const val SEARCH_NAVIGATION_NAME = "Search"
        const val CART_NAVIGATION_NAME = "Cart"
        const val WISHLIST_NAVIGATION_NAME = "Wishlist"
        const val PROFILE_NAVIGATION_NAME = "Profile"
    }
}
