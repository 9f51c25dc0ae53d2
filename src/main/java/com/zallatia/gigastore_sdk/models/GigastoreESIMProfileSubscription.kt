/*
 * Holds the install details of a profile's subscription as Jackson decodes them, and compares two
 * instances by all four fields.
 */
package com.zallatia.gigastore_sdk.models

import com.fasterxml.jackson.annotation.JsonProperty

class GigastoreESIMProfileSubscription {

    @JsonProperty
    var activationCode: String? = null

    @JsonProperty
    var confirmationCode: String? = null

    @JsonProperty
    var encodedActivationCode: String? = null

    @JsonProperty
    var installAddress: String? = null

    /**
     * Two subscriptions are equal only when every field matches, nulls included. != on String? is
     * null-safe, so a null field equals a null field.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GigastoreESIMProfileSubscription)
            return false

        if (this.installAddress != other.installAddress)
            return false

        if (this.activationCode != other.activationCode)
            return false

        if (this.confirmationCode != other.confirmationCode)
            return false

        if (this.encodedActivationCode != other.encodedActivationCode)
            return false

        return true
    }
}
