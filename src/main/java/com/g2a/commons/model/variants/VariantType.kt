/*
 * Enumerates nine variant categories, PLATFORM through NUMBER_OF_KEYS, with ordinals in
 * declaration order.
 */
package com.g2a.commons.model.variants

enum class VariantType {
    PLATFORM,
    COUNTRY,
    REGION,
    DEVICE,
    TYPE,
    EDITION,
    LICENSE,
    DURATION,
    NUMBER_OF_KEYS
}
