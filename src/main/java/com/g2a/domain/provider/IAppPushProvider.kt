/*
 * Pairs should-show checks with skip-for-now and counter updates for two dialogs. The wishlist
 * counter is read back as a String, not a number.
 */
package com.g2a.domain.provider

interface IAppPushProvider {

    fun shouldShowWishlistAppPushDialog(): Boolean
    fun updateUserWishlistPushDialogShownCounter()
    fun skipForNowWishlistAppPush()

    fun shouldShowEnterAppAppPushDialog(): Boolean
    fun skipForNowEnterAppAppPush()

    fun getUserWishlistPushDialogShownCounterValue(): String
}
