/*
 * Payment breakdown of an order history entry, read from JSON through Gson. Every field is a
 * String, including the amounts, method, status, id and completion time. No number or date parsing
 * happens on read, so callers convert values as needed.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderHistoryPayment {
   /**
    * paymentFee, discount, vat and shield hold amounts as text and must be parsed before they are
    * summed. For example, "1.50" and "0.25" give 1.75 only after conversion, while string
    * concatenation gives "1.500.25".
    */
   @SerializedName("paymentFee")
    public final String paymentFee;
   @SerializedName("discount")
    public final String discount;
   @SerializedName("vat")
    public final String vat;
   @SerializedName("shield")
    public final String shield;
   @SerializedName("paymentMethod")
    public final String paymentMethod;
   @SerializedName("paymentStatus")
    public final String paymentStatus;
   /**
    * totalOrderPrice is read as sent, not derived from the other amount fields.
    */
   @SerializedName("totalOrderPrice")
    public final String totalOrderPrice;
   @SerializedName("paymentId")
    public final String paymentId;
   /**
    * paymentCompletedAt is kept as raw text, unlike the date object used for createdAt in
    * NLOrderHistory.
    */
   @SerializedName("paymentCompletedAt")
    public final String paymentCompletedAt;

    public NLOrderHistoryPayment(String paymentFee, String discount, String vat, String shield, String paymentMethod, String paymentStatus, String totalOrderPrice, String paymentId, String paymentCompletedAt) {
      super();
      this.paymentFee = paymentFee;
      this.discount = discount;
      this.vat = vat;
      this.shield = shield;
      this.paymentMethod = paymentMethod;
      this.paymentStatus = paymentStatus;
      this.totalOrderPrice = totalOrderPrice;
      this.paymentId = paymentId;
      this.paymentCompletedAt = paymentCompletedAt;
   }

    public final String getDiscount() {
      return this.discount;
   }

    public final String getPaymentCompletedAt() {
      return this.paymentCompletedAt;
   }

    public final String getPaymentFee() {
      return this.paymentFee;
   }

    public final String getPaymentId() {
      return this.paymentId;
   }

    public final String getPaymentMethod() {
      return this.paymentMethod;
   }

    public final String getPaymentStatus() {
      return this.paymentStatus;
   }

    public final String getShield() {
      return this.shield;
   }

    public final String getTotalOrderPrice() {
      return this.totalOrderPrice;
   }

    public final String getVat() {
      return this.vat;
   }
}
