/*
 * Keeps a lasting map from cart UUID to order id in SharedPreferences. The map is loaded lazily on
 * the first get or set, from a JSON object string encoded with DoubleBase64SaltCoder. Every set
 * rewrites the whole encoded map.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import androidx.core.content.edit
import com.g2a.commons.utils.DoubleBase64SaltCoder
import org.json.JSONObject
import timber.log.Timber

class ApiCartToOrderStorage(
    private val sharedPreferences: SharedPreferences
) {

    private val cartToOrderMap: MutableMap<String, String> by lazy {
        load()
    }

    private val coder = DoubleBase64SaltCoder("Y29tLmcyYS5tYXJrZXRwbGFjZQ", 2)

    private fun load(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        val mapAsString = sharedPreferences.getString(CART_TO_ORDER_PREFS_KEY, null)
        // With no stored value, or with data that fails to decode or parse, the result is an empty
        // map. The failure is logged, and the next set overwrites the stored data.
        mapAsString?.let {
            try {
                val decoded = coder.decode(mapAsString)
                val jsonObject = JSONObject(decoded)
                val keysItr = jsonObject.keys()
                while (keysItr.hasNext()) {
                    val key = keysItr.next()
                    val value = jsonObject.getString(key)
                    map[key] = value
                }
            } catch (e: Exception) {
                Timber.e(e, "Exception during map deserialization")
            }
        }
        return map
    }

    private fun save(map: Map<String, String>) {
        val asJsonObject = JSONObject(map).toString()
        val encoded = coder.encode(asJsonObject)
        sharedPreferences.edit { putString(CART_TO_ORDER_PREFS_KEY, encoded) }
    }

    operator fun get(cartUuid: String?): String? {
        return cartUuid?.let { cartToOrderMap[it] }
    }

    /**
     * A null cart UUID is ignored. An existing entry is replaced.
     */
    operator fun set(cartUuid: String?, orderId: String) {
        cartUuid ?: return
        cartToOrderMap[cartUuid] = orderId
        // The KTX edit applies asynchronously by default.
        save(cartToOrderMap)
    }

    companion object {
        private const val CART_TO_ORDER_PREFS_KEY = "CART_TO_ORDER"
    }
}
