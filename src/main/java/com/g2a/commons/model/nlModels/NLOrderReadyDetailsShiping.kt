/*
 * Wraps the optional shipping address nested under the order's shipping key.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsShiping(
	@SerializedName("address") val address: NLOrderReadyDetailsShipingAddress?
)
