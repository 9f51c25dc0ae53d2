/*
 * Order totals kept as strings, so total, subtotal and shipping all need parsing before any
 * comparison or arithmetic.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderReadyDetailsPrice {
   /**
    * total is read as sent. Nothing here checks that it equals subtotal plus shipping.
    */
   @SerializedName("total")
    public final String total;
   @SerializedName("subtotal")
    public final String subtotal;
   @SerializedName("shipping")
    public final String shipping;

    public NLOrderReadyDetailsPrice(String total, String subtotal, String shipping) {
      super();
      this.total = total;
      this.subtotal = subtotal;
      this.shipping = shipping;
   }

    public final String getShipping() {
      return this.shipping;
   }

    public final String getSubtotal() {
      return this.subtotal;
   }

    public final String getTotal() {
      return this.total;
   }
}
