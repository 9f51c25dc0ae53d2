/*
 * Coarse kinds of order item; UNKNOWN is what a null source type maps to.
 */
package com.g2a.commons.model.order

enum class OrderItemType {
    DIGITAL, PHYSICAL, STEAM_ITEM, REWARD, UNKNOWN
}
