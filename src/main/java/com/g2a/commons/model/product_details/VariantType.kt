/*
 * Lists the variant kinds. TYPE's ordinal, 4, serves as a view type.
 */
package com.g2a.commons.model.product_details

enum class VariantType {
    PLATFORM,
    COUNTRY,
    REGION,
    DEVICE,
    TYPE
}
