/*
 * Holds what the device reports about eSIM support, the OS and app versions, and the model. Values
 * come either from the constructor defaults or from Jackson through the annotated properties.
 */
package com.zallatia.gigastore_sdk.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class EsimCapability (
    isEsimCapable: Boolean = false,
    deviceOperatingSystemVersion: String = "",
    appVersion: String = "",
    deviceModel: String = ""
) {
    @JsonProperty var isEsimCapable: Boolean
    @JsonProperty var deviceOperatingSytemVersion: String
    @JsonProperty var appVersion: String
    @JsonProperty var deviceModel: String

    init {
        this.isEsimCapable = isEsimCapable
        this.deviceOperatingSytemVersion = deviceOperatingSystemVersion
        this.appVersion = appVersion
        this.deviceModel = deviceModel
    }

    val isValid: Boolean
        get() {
            // Valid only when all three strings are non-empty. isEsimCapable is not checked, so a
            // device that is not eSIM capable can still be valid.
            return this.deviceOperatingSytemVersion?.count() ?: 0 > 0 &&
                    this.appVersion?.count() ?: 0 > 0 &&
                    this.deviceModel?.count() ?: 0 > 0
        }
}
