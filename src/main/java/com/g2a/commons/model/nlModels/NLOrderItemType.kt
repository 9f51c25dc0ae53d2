/*
 * Names the item kinds Gson maps from an item's type string. Any other string yields null in the
 * item's type field.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

enum class NLOrderItemType {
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
	FREE_RANDOM_KEY
}
