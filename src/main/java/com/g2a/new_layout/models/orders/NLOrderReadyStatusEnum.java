/*
 * Shipping and payment statuses mapped from uppercase JSON strings equal to the constant names.
 * This enum is separate from NLOrderHistoryStatusEnum, whose values are lowercase.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public enum NLOrderReadyStatusEnum {
   @SerializedName("SHIPPING_WAITING_FOR_DISPATCH")
   SHIPPING_WAITING_FOR_DISPATCH,
   @SerializedName("SHIPPING_SHIPPED")
   SHIPPING_SHIPPED,
   @SerializedName("SHIPPING_DELIVERED")
   SHIPPING_DELIVERED,
   @SerializedName("PAYMENT_WAITING_FOR_PAYMENT")
   PAYMENT_WAITING_FOR_PAYMENT,
   @SerializedName("PAYMENT_PROCESSING")
   PAYMENT_PROCESSING,
   @SerializedName("PAYMENT_ON_HOLD")
   PAYMENT_ON_HOLD,
   @SerializedName("PAYMENT_CANCELED")
   PAYMENT_CANCELED,
   @SerializedName("PAYMENT_COMPLETED")
   PAYMENT_COMPLETED,
   @SerializedName("PAYMENT_REFUNDED")
   PAYMENT_REFUNDED,
   /**
    * A string outside these ten values deserializes to null, not to PAYMENT_UNKNOWN. This constant
    * only appears when the JSON sends it explicitly.
    */
   @SerializedName("PAYMENT_UNKNOWN")
   PAYMENT_UNKNOWN;

    private NLOrderReadyStatusEnum() {
   }
}
