package com.g2a.commons.model.order

import com.g2a.commons.model.nlModels.NLOrderItemType

/**
 * This mapping loses detail: EGOODS and GIFTCARD both become DIGITAL, and all three free kinds
 * become REWARD. A null receiver gives UNKNOWN.
 */
fun NLOrderItemType?.toOrderItemTypeEnum(): OrderItemType {
    return when(this) {
        NLOrderItemType.EGOODS -> OrderItemType.DIGITAL
        NLOrderItemType.PHYSICAL -> OrderItemType.PHYSICAL
        NLOrderItemType.GIFTCARD -> OrderItemType.DIGITAL
        NLOrderItemType.FREE_ITEM -> OrderItemType.REWARD
        NLOrderItemType.FREE_REWARD_CHEST -> OrderItemType.REWARD
        NLOrderItemType.FREE_RANDOM_KEY -> OrderItemType.REWARD
        NLOrderItemType.STEAM -> OrderItemType.STEAM_ITEM
        null -> OrderItemType.UNKNOWN
    }
}
