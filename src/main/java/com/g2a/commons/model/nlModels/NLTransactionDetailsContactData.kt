/*
 * Wraps the optional buyer contact found under the JSON key "buyer".
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsContactData(
    @SerializedName("buyer") val buyer: NLTransactionDetailsContact?
)
