/*
 * Holds on/off flags for wallet features, read from JSON through Gson using the key names in each
 * SerializedName annotation.
 */
package com.g2a.wallet.models

import com.google.gson.annotations.SerializedName

data class WalletOptions(
    @SerializedName("addfounds") val addFunds: Boolean = false,
    @SerializedName("withdraw") val withdraw: Boolean = false,
    @SerializedName("exchange") val exchange: Boolean = false,
    @SerializedName("history") val history: Boolean = false,
    @SerializedName("accounts") val accounts: Boolean = false,
    @SerializedName("redeemgiftcard") val redeemGiftcard: Boolean = false
)
