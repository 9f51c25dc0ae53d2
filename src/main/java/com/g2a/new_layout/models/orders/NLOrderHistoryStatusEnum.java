/*
 * Order statuses mapped from JSON strings through Gson. Each serialized name is the constant name
 * in lowercase.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public enum NLOrderHistoryStatusEnum {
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
   /**
    * Gson matches these wire values, such as "holded" and "pay_in_cash_old", character by
    * character against the JSON text. Any mismatch yields null.
    */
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
   PAY_IN_CASH_OLD;

    private NLOrderHistoryStatusEnum() {
   }
}
