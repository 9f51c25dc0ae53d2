/*
 * Declares three constants, PLUS, PLUS_FREE and NONE, with no behaviour.
 */
package com.g2a.feature.cart.adapter.main

enum class PlusCellComponent {
    PLUS,
    PLUS_FREE,
    NONE
}
