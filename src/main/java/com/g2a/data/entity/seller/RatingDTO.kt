/*
 * Holds one seller rating parsed by Gson; seller_comment maps to opinion and created_at to
 * updatedAt.
 */
package com.g2a.data.entity.seller

import com.g2a.commons.serializers.NLDate
import com.google.gson.annotations.SerializedName

data class RatingDTO(
  @SerializedName("id") val id: Long,
  @SerializedName("comment") val comment: String?,
  @SerializedName("seller_comment") val opinion: String?,
  @SerializedName("product_name") val productName: String?,
  @SerializedName("created_at") val updatedAt: NLDate?
)
