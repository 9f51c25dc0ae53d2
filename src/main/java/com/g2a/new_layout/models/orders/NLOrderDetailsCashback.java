/*
 * Immutable cashback state of an order, nested in NLOrderReadyDetails. It combines two progress
 * flags with an amount and a currency that are both kept as text.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderDetailsCashback {
   /**
    * isReceiveRequested and isReceived read as false when the JSON omits them.
    */
   @SerializedName("isReceiveRequested")
   public final boolean isReceiveRequested;
   @SerializedName("isReceived")
   public final boolean isReceived;
   /**
    * amount is a string, so callers must parse it before any arithmetic and read it together with
    * currency.
    */
   @SerializedName("amount")
    public final String amount;
   @SerializedName("currency")
    public final String currency;

    public NLOrderDetailsCashback(boolean isReceiveRequested, boolean isReceived, String amount, String currency) {
      super();
      this.isReceiveRequested = isReceiveRequested;
      this.isReceived = isReceived;
      this.amount = amount;
      this.currency = currency;
   }

    public final String getAmount() {
      return this.amount;
   }

    public final String getCurrency() {
      return this.currency;
   }

    public final boolean isReceiveRequested() {
      return this.isReceiveRequested;
   }

    public final boolean isReceived() {
      return this.isReceived;
   }
}
