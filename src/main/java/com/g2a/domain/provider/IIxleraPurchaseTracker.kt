/*
 * Declares tracking calls for products, wishlist removal, user agreements, plus-box results and
 * bundles; each returns an RxJava Subscription that the caller can unsubscribe from to stop the
 * pending work.
 */
package com.g2a.domain.provider

import com.g2a.commons.dao.room.ixlera.IxleraProduct
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.wishlist.WishlistProductDetails
import rx.Subscription

interface IIxleraPurchaseTracker {

    // PRODUCT
    fun productViewed(product: IxleraProduct): Subscription

    // WISHLIST
    fun removeFromWishlist(product: IxleraProduct, wishlistProductDetails: List<WishlistProductDetails>): Subscription

    fun updateUserAgreements(screen: String): Subscription
    fun sendPlusBoxResultEvent(discountValue: String?, productId: String?): Subscription
    fun setPlusBoxNotifications(enabled: Boolean): Subscription

    /**
     * isHomeBundle defaults to false here, while bundleClicked requires it and takes a nullable
     * base product id.
     */
    fun bundleViewed(bundle: HorizonBundleItem, baseProductId: String, isHomeBundle: Boolean = false): Subscription
    fun bundleClicked(bundle: HorizonBundleItem, clickedProductId: String?, isHomeBundle: Boolean, baseProductId: String?): Subscription
}
