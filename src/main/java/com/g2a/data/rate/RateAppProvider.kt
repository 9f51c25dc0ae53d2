/*
 * When a product is redeemed, saves the order item's image URL in shared preferences under one
 * fixed key, overwriting whatever was stored there before.
 */
package com.g2a.data.rate

import android.content.SharedPreferences
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.domain.provider.IRateAppProvider

class RateAppProvider(
    private val remoteConfig: G2ARemoteConfig,
    private val preferences: SharedPreferences
) : IRateAppProvider {

    override fun onProductRedeemed(orderItemVM: OrderItemVM) {
        setRateProductImageUrl(orderItemVM.image)
    }

    private fun setRateProductImageUrl(url: String?) {
        // The apply() call commits asynchronously without reporting failure, and a null url
        // removes the key instead of storing a value.
        preferences.edit().putString(RATE_PRODUCT_IMAGE_KEY, url).apply()
    }

    companion object {
        private const val RATE_PRODUCT_IMAGE_KEY = "RATE_PRODUCT_IMAGE_KEY"
    }
}
