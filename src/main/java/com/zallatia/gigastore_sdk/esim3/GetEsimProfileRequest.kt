/*
 * Describes a GET request for a single eSIM profile. The base ApiRequest reads the path, the
 * method and the null body. parseResponse uses Jackson to decode the JSON reply into a
 * GigastoreESIMProfile.
 */
package com.zallatia.gigastore_sdk.esim3

import com.zallatia.gigastore_sdk.network.callbacks.ApiRequest
import com.zallatia.gigastore_sdk.network.model.HttpMethod
import com.fasterxml.jackson.databind.ObjectMapper

internal class GetEsimProfileRequest: ApiRequest() {

    /**
     * Set this before the request is sent, because path puts it into the URL exactly as it is.
     */
    var profileId: String? = null

    override val path: String
        get() {
            return "devices/profile/${profileId}"
        }

    override val requestBody: Any?
        get() = null

    override val method: HttpMethod
        get() = HttpMethod.GET

    override fun parseResponse(data: String): Any? {
        val objectMapper = ObjectMapper()
        return objectMapper.readValue(data, GetEsimProfileTypeReference())
    }
}
