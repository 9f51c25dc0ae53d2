/*
 * Product kinds mapped from lowercase JSON strings such as "egoods". Gson yields null for any
 * string not listed.
 */
package com.g2a.new_layout.models.category;

import com.google.gson.annotations.SerializedName;

public enum NLProductType {
   @SerializedName("egoods")
   EGOODS,
   @SerializedName("physical")
   PHYSICAL,
   @SerializedName("giftcard")
   GIFTCARD;

    private NLProductType() {
   }
}
