/*
 * Order item kinds mapped from lowercase JSON strings. The first, second and fourth values match
 * NLProductType, but this is a distinct enum, and the other four values exist only here.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public enum NLOrderItemType {
   @SerializedName("egoods")
   EGOODS,
   @SerializedName("physical")
   PHYSICAL,
   @SerializedName("steam")
   STEAM,
   @SerializedName("giftcard")
   GIFTCARD,
   @SerializedName("free_item")
   FREE_ITEM,
   @SerializedName("free_reward_chest")
   FREE_REWARD_CHEST,
   @SerializedName("free_random_key")
   FREE_RANDOM_KEY;

    private NLOrderItemType() {
   }
}
