/*
 * Holds one Boolean flag per wallet feature, which Gson maps from the keys named in
 * @SerializedName. Because every parameter has a default, Kotlin generates a no-arg constructor,
 * so a missing key stays false.
 */
package com.g2a.commons.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletOptions(
        @SerializedName("addfounds")
        val addFunds: Boolean = false,
        @SerializedName("withdraw")
        val withdraw: Boolean = false,
        @SerializedName("exchange")
        val exchange: Boolean = false,
        @SerializedName("history")
        val history: Boolean = false,
        @SerializedName("accounts")
        val accounts: Boolean = false,
        @SerializedName("redeemgiftcard")
        val redeemGiftcard: Boolean = false
)
