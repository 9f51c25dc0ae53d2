/*
 * Models one eSIM profile decoded from the backend, with its lifecycle state and a nested
 * subscription that carries the install details. The derived checks build on each other.
 * isValidEsimProfile needs a state and an iccid. isInstallable adds a Released or Downloaded state
 * and an address. isInstalled adds the Installed state. address, matchingID and confirmationCode
 * read straight through to the subscription.
 */
package com.zallatia.gigastore_sdk.models

import com.fasterxml.jackson.annotation.JsonProperty

class GigastoreESIMProfile {

    @JsonProperty var eid: String? = null
    @JsonProperty var iccid: String? = null
    @JsonProperty var id: String? = null
    @JsonProperty var imsi: String? = null
    @JsonProperty var state: State? = null
    @JsonProperty var subscription: GigastoreESIMProfileSubscription? = null

    enum class State private constructor(val rawValue: String) {
        @JsonProperty("RELEASED")
        Released("RELEASED"),

        @JsonProperty("INSTALLED")
        Installed("INSTALLED"),

        @JsonProperty("AVAILABLE")
        Available("AVAILABLE"),

        @JsonProperty("ALLOCATED")
        Allocated("ALLOCATED"),

        @JsonProperty("LINKED")
        Linked("LINKED"),

        @JsonProperty("CONFIRMED")
        Confirmed("CONFIRMED"),

        @JsonProperty("UNAVAILABLE")
        Unavailable("UNAVAILABLE"),

        @JsonProperty("CREATED")
        Created("CREATED"),

        @JsonProperty("DISABLED")
        Disabled("DISABLED"),

        @JsonProperty("ENABLED")
        Enabled("ENABLED"),

        @JsonProperty("DELETED")
        Deleted("DELETED"),

        @JsonProperty("UNKNOWN")
        Unknown("UNKNOWN"),

        @JsonProperty("QUARANTINE")
        Quarantine("QUARANTINE"),

        @JsonProperty("ERROR")
        Error("ERROR"),

        @JsonProperty("DOWNLOADED")
        Downloaded("DOWNLOADED");
    }

    private val hasInstallableState: Boolean
        get() {
            // Released and Downloaded are the only installable states, and a null state counts as
            // not installable.
            val state = this.state ?: return false
            return state == State.Released || state == State.Downloaded
        }

    val isValidEsimProfile: Boolean
        get() {
            return this.state != null && this.iccid != null
        }

    val isInstallable: Boolean
        get() {
            return this.isValidEsimProfile && this.hasInstallableState && this.address?.count() != 0
        }

    val isInstalled: Boolean
        get() {
            val state = this.state ?: return false
            // Comparing rawValue strings gives the same result as comparing the enum constants,
            // because each constant has a distinct rawValue.
            return this.isValidEsimProfile && state.rawValue == State.Installed.rawValue
        }

    val address: String?
        get() {
            return this.subscription?.installAddress
        }

    val matchingID: String?
        get() {
            return this.subscription?.activationCode
        }

    val confirmationCode: String?
        get() {
            return this.subscription?.confirmationCode
        }
}
