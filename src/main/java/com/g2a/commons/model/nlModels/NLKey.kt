/*
 * Holds one key record read from JSON, where the id and the four flags are non-null while the key
 * text, account data and bundled keys may be null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * The JSON name keyAccountData maps to the property keyAccount, so renaming either side changes
 * what is read.
 */
data class NLKey(
    @SerializedName("id") val id: String,
    @SerializedName("isFile") val isFile: Boolean,
    @SerializedName("isReceived") val isReceived: Boolean,
    @SerializedName("isRefunded") val isRefunded: Boolean,
    @SerializedName("key") val key: String?,
    @SerializedName("keyAccountData") val keyAccount: NLKeyAccount?,
    @SerializedName("bundledKeys") val bundledKeys: List<NLBundledKey>?,
)
