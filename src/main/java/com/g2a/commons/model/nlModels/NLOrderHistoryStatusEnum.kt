/*
 * Lists the order states Gson accepts for an order's status, each bound by @SerializedName to its
 * exact lower-case JSON value. A status string not listed here deserialises to null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

enum class NLOrderHistoryStatusEnum {
	@SerializedName("complete")
	COMPLETE,
	@SerializedName("processing")
	PROCESSING,
	@SerializedName("closed")
	CLOSED,
	@SerializedName("fraud")
	FRAUD,
	@SerializedName("pending")
	PENDING,
	@SerializedName("holded")
	HOLDED,
	@SerializedName("processing_accepted")
	PROCESSING_ACCEPTED,
	@SerializedName("token_review")
	TOKEN_REVIEW,
	@SerializedName("canceled")
	CANCELED,
	@SerializedName("payment_review")
	PAYMENT_REVIEW,
	@SerializedName("pay_in_cash")
	PAY_IN_CASH,
	@SerializedName("pay_in_cash_old")
	PAY_IN_CASH_OLD
}
