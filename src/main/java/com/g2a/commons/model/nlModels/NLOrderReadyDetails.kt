/*
 * Models the details of a ready order as Gson reads them: id, date, currency, item count, and
 * nested payment, price, shipping, cashback and margin objects. Plain transactions and bundle
 * transactions arrive in two separate nullable lists, and either may be absent.
 */
package com.g2a.commons.model.nlModels

import com.g2a.commons.model.MagentoDate
import com.google.gson.annotations.SerializedName

class NLOrderReadyDetails(
	@SerializedName("orderIncrementId") val orderIncrementId: String,
	@SerializedName("createdAt") val createdAt: MagentoDate?,
	@SerializedName("currency") val currency: String,
	@SerializedName("payment") val payment: NLOrderReadyDetailsPayment?,
	@SerializedName("itemsTotal") val itemsTotal: Int,
	@SerializedName("price") val price: NLOrderReadyDetailsPrice?,
	@SerializedName("email") val email: String?,
	@SerializedName("shipping") val shipping: NLOrderReadyDetailsShiping?,
	@SerializedName("transactions") val transactions: List<NLOrderReadyDetailsTransaction>?,
	@SerializedName("transactionsBundle") val transactionsBundle: List<NLOrderBundleReadyDetailsTransaction>?,
	@SerializedName("cashback") val cashback: NLOrderDetailsCashback?,
	@SerializedName("contributionMargins") val contributionMargins: ContributionMargins?
)
