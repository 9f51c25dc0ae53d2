/*
 * Describes a POST that installs an eSIM profile for the device named by the inherited sdkKey.
 * Callers set inventoryItemId and metatag first. requestBody reads those two, plus the stored user
 * token, each time it is evaluated. parseResponse decodes the reply into one GigastoreESIMProfile.
 */
package com.zallatia.gigastore_sdk.esim3

import com.zallatia.gigastore_sdk.network.callbacks.ApiRequest
import com.zallatia.gigastore_sdk.network.model.HttpMethod
import com.zallatia.gigastore_sdk.esim2.AppPreferences
import com.fasterxml.jackson.databind.ObjectMapper

internal class InstallEsimProfileRequest: ApiRequest() {

    var inventoryItemId: String? = null
    var metatag: String? = null

    override val path: String
        get() {
            return "devices/${sdkKey}/esim"
        }

    override val requestBody: Any
        get() {
            // The token is read when the body is built, so a token stored after this request was
            // created is still sent.
            val userToken = AppPreferences.userToken
            return mapOf(
                "inventoryItemId" to inventoryItemId,
                "metatag" to metatag,
                "userToken" to userToken,
                "deviceId" to sdkKey)
        }

    override val method: HttpMethod
        get() = HttpMethod.POST

    override fun parseResponse(data: String): Any {
        val objectMapper = ObjectMapper()
        return objectMapper.readValue(data, InstallEsimProfileTypeReference())
    }
}
