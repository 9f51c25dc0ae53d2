/*
 * Kinds of key row; each picks its info text and whether an info icon shows.
 */
package com.g2a.feature.order_details.orderDetails.jsonKey

enum class JsonItemType {
    LOGIN,
    PASSWORD,
    EMAIL,
    EMAIL_PASSWORD,
    OPTIONAL,
    BUNDLED_KEY
}
