/*
 * Holds an error response body mapped by Jackson; each field stays null when absent.
 */
package com.zallatia.gigastore_sdk.network.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NetworkError {
    @JsonProperty()
    var status: Int? = null
    @JsonProperty()
    var title: String? = null
    @JsonProperty()
    var detail: String? = null

    @JsonProperty()
    var message: String? = null
}
