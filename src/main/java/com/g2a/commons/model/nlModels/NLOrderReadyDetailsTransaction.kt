/*
 * Groups the items bought from one seller under a transaction id. The items list may be absent.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsTransaction(
	@SerializedName("transactionId") val transactionId: String,
	@SerializedName("seller") val seller: NLOrderReadyDetailsTransactionSeller,
	@SerializedName("items") val items: List<NLOrderReadyDetailsTransactionItem>?
)
