/*
 * Cart states read from JSON. Each serialized name equals its constant name, and the annotation
 * keeps the JSON text fixed even if a constant is renamed.
 */
package com.g2a.new_layout.models.cart;

import com.google.gson.annotations.SerializedName;

public enum NLCartStatus {
   @SerializedName("VALID")
   VALID,
   @SerializedName("INVALID")
   INVALID,
   @SerializedName("COMPLETE")
   COMPLETE;

    private NLCartStatus() {
   }
}
