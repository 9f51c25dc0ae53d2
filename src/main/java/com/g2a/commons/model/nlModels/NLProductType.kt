/*
 * Maps lowercase JSON product type strings to constants; any other string parses as null under
 * Gson.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

enum class NLProductType {
    @SerializedName("egoods")
    EGOODS,
    @SerializedName("physical")
    PHYSICAL,
    @SerializedName("giftcard")
    GIFTCARD,
}
