/*
 * Request body that carries a single activatePlus flag, serialized through Gson.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class ApiCartActivatePlus(
    @field:SerializedName("activatePlus") val activatePlus: Boolean
)
