/*
 * Describes a GET request that lists the eSIM profiles under the inherited sdkKey. The base
 * ApiRequest reads the path, the method and the null body. parseResponse decodes the JSON array
 * into a List of GigastoreESIMProfile.
 */
package com.zallatia.gigastore_sdk.esim3

import com.zallatia.gigastore_sdk.network.callbacks.ApiRequest
import com.zallatia.gigastore_sdk.network.model.HttpMethod
import com.fasterxml.jackson.databind.ObjectMapper

internal class GetEsimProfilesRequest: ApiRequest() {

    override val path: String
        get() = "devices/${sdkKey}/esim"

    override val requestBody: Any?
        get() = null

    override val method: HttpMethod
        get() = HttpMethod.GET

    override fun parseResponse(data: String): Any? {
        val objectMapper = ObjectMapper()
        return objectMapper.readValue(data, GetEsimProfilesTypeReference())
    }
}
