/*
 * Gson model holding nullable net and gross strings. As a plain class, it compares by identity.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLCM1(
    @SerializedName("net") val net: String?,
   @SerializedName("gross") val gross: String?
)
